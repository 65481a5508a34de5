// Stand-in for the Facebook SDK's image request (com.facebook.android:facebook-core, an AAR) under
// the name the dead ProfilePictureListener gives it: only its callback type.
package app.image;

public final class PictureRequest {
    private PictureRequest() {
    }

    public interface Callback {
    }
}
