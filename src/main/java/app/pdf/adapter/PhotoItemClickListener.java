/*
 * Toggles a photo's chosen flag when its row is tapped. It redraws that row through
 * PhotoAdapter.updateChooseState, then tells the adapter's selectionListener, if one is set.
 */
package app.pdf.adapter;

import android.net.Uri;
import android.view.View;

import com.lorranix.pool.tools.entybean.PhotoEntityInfo;

import listener.PhotoSelectionListener;

public final class PhotoItemClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final PhotoEntityInfo photoInfo;
    public final PhotoAdapter.PhotoViewHolder holder;

    public PhotoItemClickListener(PhotoAdapter adapter, Uri uri, PhotoEntityInfo photoInfo, PhotoAdapter.PhotoViewHolder holder) {
        this.adapter = adapter;
        this.photoInfo = photoInfo;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        PhotoAdapter adapter = this.adapter;
        PhotoEntityInfo photoInfo = this.photoInfo;
        // Flips the flag, so tapping a chosen photo unchooses it and tapping again rechooses it.
        photoInfo.setChoose(!photoInfo.isChoose());
        // The row is redrawn directly from the holder instead of through an adapter notify.
        PhotoAdapter.updateChooseState(holder, photoInfo);
        PhotoSelectionListener selectionListener = adapter.selectionListener;
        // When no listener is set, only the flag and the row change.
        if (selectionListener != null) {
            selectionListener.onPhotoSelectionChanged();
        }
    }
}
