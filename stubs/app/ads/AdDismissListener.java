// Stand-in for the Facebook SDK's feature check callback (FeatureManager.Callback, an AAR), under
// the name the dead AppInitializer uses.
package app.ads;

public interface AdDismissListener {
    void onDismiss(boolean enabled);
}
