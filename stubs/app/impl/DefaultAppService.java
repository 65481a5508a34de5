// Stand-in for the one implementation of app.service.AppService that the dead AppInitializer lists.
package app.impl;

import app.service.AppService;

public final class DefaultAppService implements AppService {
}
