/*
 * Holds one static lookup; the private constructor keeps the class from being created.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view of a bound layout by its id, for the bindings and screens that check each view.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Returns the view with this id under one of root's children, or null when root has no
     * children or none of them holds it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Children are searched in order and the first match wins. findViewById on a child also
        // checks the child itself, but root is never matched, so a root carrying the id is not
        // found.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
