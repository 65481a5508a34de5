// Stand-in for androidx.navigation.NavController (navigation-runtime, an AAR): only the type that
// NavHostFragment.findNavController returns.
package androidx.navigation;

/**
 * Abstract here, so no instance ever exists; the library's NavController is a concrete class.
 */
public abstract class NavController {
    public abstract void navigate(int resId);
}
