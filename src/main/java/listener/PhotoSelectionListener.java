/*
 * No argument carries the choice, only the news that it changed.
 */
package listener;

/**
 * Told by PhotoAdapter's rows each time a photo is chosen or released, so the screen can update
 * its confirm button.
 */
public interface PhotoSelectionListener {
    void onPhotoSelectionChanged();
}
