/*
 * Ad dismiss listener whose onDismiss has no effect, for callers that must pass some callback.
 */
package app.pdf.ui;

import com.lorranix.pool.tools.PdfDetails;

import listener.AdDismissListener;

public final class PdfDetailsNoopAction implements AdDismissListener {

    /**
     * 无操作逻辑
     */
    @Override
    public final void onDismiss() {
        int valueIndex = PdfDetails.DEFAULT_INDEX;
    }
}
