// Stand-in for androidx.navigation.fragment.NavHostFragment (navigation-fragment, an AAR). The app
// hosts no fragment in a NavHostFragment and ships no navigation graph (aapt v1 does not take
// res/navigation), so, as in the library, no fragment has a NavController.
package androidx.navigation.fragment;

import android.app.Fragment;

import androidx.navigation.NavController;

public class NavHostFragment {
    /**
     * Takes the platform android.app.Fragment here; the library's findNavController takes an
     * androidx.fragment.app.Fragment.
     */
    public static NavController findNavController(Fragment fragment) {
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }
}
