// Stand-in for the Facebook SDK's activity-result parameters (com.facebook.android:facebook-core,
// an AAR) under the name the dead PlaceholderCallback gives them: only the type it casts to.
package app.result;

public final class LauncherResult {
    private LauncherResult() {
    }

    public static final class Payload {
    }
}
