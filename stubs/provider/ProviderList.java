// Stand-in for CameraX's Quirks (camera-core, an AAR), under the name that the unreferenced
// leftover app/compat/ProviderRegistry uses: the device's list of quirks.
package provider;

import java.util.ArrayList;
import java.util.List;

public final class ProviderList {
    private final List<Provider> providers;

    public ProviderList(List<Provider> providers) {
        this.providers = new ArrayList<>(providers);
    }
}
