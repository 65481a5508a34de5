// Stand-in for CameraX's Quirk (camera-core, an AAR), under the name that the unreferenced
// leftovers in app/compat/ use.
package provider;

public interface Provider {
}
