package app.ui;

import com.facebook.login.widget.ProfilePictureView;

import app.image.PictureRequest;

/**
 * Picture request callback bound to the {@link ProfilePictureView} it serves.
 */
public final class ProfilePictureListener
        implements PictureRequest.Callback {
    /**
     * The callback keeps the ProfilePictureView it was created for.
     */
    public final ProfilePictureView profilePictureView;

    public ProfilePictureListener(final ProfilePictureView profilePictureView) {
        this.profilePictureView = profilePictureView;
    }


}
