// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel, an AAR).
package androidx.lifecycle;

/**
 * Empty here; the AndroidX ViewModel also has onCleared, called when its store clears it.
 */
public abstract class ViewModel {
}
