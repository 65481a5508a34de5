package app.pdf.ui;

import listener.AdDismissListener;

/**
 * Ad dismiss listener whose onDismiss does nothing; it also maps stage codes to names.
 */
public final class CompileDetailStageListener implements AdDismissListener {
    /**
     * Maps codes 1 to 6 to stage names; any other code returns the string "null", not a null
     * reference.
     */
    public static String getStageName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "RESOURCE_CACHE";
        }
        if (i == 3) {
            return "DATA_CACHE";
        }
        if (i == 4) {
            return "SOURCE";
        }
        if (i == 5) {
            return "ENCODE";
        }
        if (i == 6) {
            return "FINISHED";
        }
        return "null";
    }

    @Override
    public void onDismiss() {
        // Nothing to do here.
    }
}
