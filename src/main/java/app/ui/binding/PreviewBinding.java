/*
 * Inflates the create_camera_lat layout and gathers a CameraX PreviewView, a DslTabLayout, image
 * buttons, texts and bars into one immutable holder whose root is a RelativeLayout. inflate looks
 * up eleven views by id in a fixed order, recording each id first. The first null breaks out of
 * the labelled block and is reported as a NullPointerException naming that resource. Only after
 * every lookup passes is the root cast and the binding built, so no partial binding escapes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.set.seal.tools.R;

import views.ViewFinder;

public final class PreviewBinding {
    /**
     * The layout's root, which also takes the system bar padding.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RelativeLayout actionBar;

    @NonNull
    public final ImageView flashButton;

    @NonNull
    public final ImageView shutterButton;

    @NonNull
    public final PreviewView cameraPreview;

    /**
     * Besides the root, four ImageView and two RelativeLayout parameters share types, so argument
     * order alone decides where each view lands.
     */
    public PreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
            @NonNull DslTabLayout tabLayout, @NonNull FrameLayout frameContainer,
            @NonNull ImageView coverImage, @NonNull RelativeLayout bottomBar,
            @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText,
            @NonNull RelativeLayout actionBar, @NonNull ImageView flashButton,
            @NonNull ImageView shutterButton, @NonNull PreviewView cameraPreview) {
        // The rootView argument is kept as rootLayout, which getRoot returns.
        this.rootLayout = rootView;
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.frameContainer = frameContainer;
        this.coverImage = coverImage;
        this.bottomBar = bottomBar;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.actionBar = actionBar;
        this.flashButton = flashButton;
        this.shutterButton = shutterButton;
        this.cameraPreview = cameraPreview;
    }

    /**
     * Returns the layout's root view, the one to hand to setContentView.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates create_camera_lat and checks the required views in order; the first missing one is
     * named in the exception, so a partial binding is never returned.
     */
    @NonNull
    public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false makes the returned view the layout's own root, not
        // attached anywhere yet.
        View root = inflater.inflate(R.layout.create_camera_lat, null, false);

        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        // id always names the lookup in progress, so a break reports the first missing view in
        // this order, even if later ones are missing too.
        missingId: {
            id = R.id.back;
            ImageView backImage = (ImageView) ViewFinder.findChildViewById(R.id.back, root);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.dsl_tab;
            DslTabLayout tabLayout = (DslTabLayout) ViewFinder.findChildViewById(R.id.dsl_tab, root);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.frame_ad;
            FrameLayout frameContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.frame_ad, root);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.go_photo;
            ImageView coverImage = (ImageView) ViewFinder.findChildViewById(R.id.go_photo, root);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.mut;
            RelativeLayout bottomBar = (RelativeLayout) ViewFinder.findChildViewById(R.id.mut, root);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.mut_image;
            // A view under mut_image that is a plain ImageView but not a ShapeableImageView fails
            // this cast with ClassCastException rather than reaching the missing-view exception.
            ShapeableImageView avatarImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.mut_image, root);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.mut_text;
            TextView nameText = (TextView) ViewFinder.findChildViewById(R.id.mut_text, root);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.photo_bottom;
            RelativeLayout actionBar = (RelativeLayout) ViewFinder.findChildViewById(R.id.photo_bottom, root);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.splash;
            ImageView flashButton = (ImageView) ViewFinder.findChildViewById(R.id.splash, root);
            if (flashButton == null) {
                break missingId;
            }

            id = R.id.take_photo;
            ImageView shutterButton = (ImageView) ViewFinder.findChildViewById(R.id.take_photo, root);
            if (shutterButton == null) {
                break missingId;
            }

            // viewFinder here is a view id in R, separate from the ViewFinder class that performs
            // the lookups.
            id = R.id.viewFinder;
            PreviewView cameraPreview = (PreviewView) ViewFinder.findChildViewById(R.id.viewFinder, root);
            if (cameraPreview == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout; this is the
            // view getRoot later returns.
            RelativeLayout rootView = (RelativeLayout) root;

            // Arguments must follow the constructor's order; the lookup order matches it apart
            // from rootView, which comes first.
            return new PreviewBinding(rootView, backImage, tabLayout, frameContainer,
                    coverImage, bottomBar, avatarImage, nameText, actionBar, flashButton,
                    shutterButton, cameraPreview);
        }
        // Reached only through break; getResourceName turns the numeric id into its full resource
        // name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
