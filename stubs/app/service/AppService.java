// Stand-in for the service type whose ServiceLoader lookup the dead AppInitializer holds (library
// code, an AAR), under the name it uses.
package app.service;

public interface AppService {
}
