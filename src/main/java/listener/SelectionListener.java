/*
 * A single method, so a lambda can serve; nothing says what changed.
 */
package listener;

/**
 * Told by PdfAdapter's rows each time the set of chosen PDFs changes, so a screen can update the
 * buttons that act on the choice.
 */
public interface SelectionListener {
    void onSelectionChanged();
}
