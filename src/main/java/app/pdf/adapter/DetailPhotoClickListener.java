/*
 * Click handler for a detail-screen photo that flips the photo's chosen flag and swaps the overlay
 * background to match, but only while the adapter is in selection mode; otherwise clicks do
 * nothing.
 */
package app.pdf.adapter;

import android.view.View;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

/**
 * 详情图片事件监听
 */
public final class DetailPhotoClickListener implements View.OnClickListener {
    public final PdfDetailAdapter adapter;
    public final PdfDetailAdapter.DetailViewHolder holder;
    public final DetailPhotoInfo info;

    @Override
    public void onClick(View view) {
        // showSelection is read at click time, so switching the mode also affects listeners
        // attached earlier.
        if (adapter.showSelection) {
            if (info.isChoose()) {
                info.setChoose(false);
                holder.binding.scrollText.setBackgroundResource(R.mipmap.bg_pdf_detail_default);
            } else {
                info.setChoose(true);
                holder.binding.scrollText.setBackgroundResource(R.mipmap.bg_pdf_detail_selected);
            }
        }
    }

    public DetailPhotoClickListener(PdfDetailAdapter adapter, PdfDetailAdapter.DetailViewHolder holder, DetailPhotoInfo info) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
    }
}
