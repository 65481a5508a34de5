/*
 * Click handler for a PDF list row that flips the entry's chosen flag and swaps the row's subtitle
 * background to the selected or default image. It then notifies the adapter's selection listener
 * if one is set.
 */
package app.pdf.adapter;

import android.view.View;

import com.set.seal.tools.R;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;

/**
 * 选择文件项目事件监听
 */
public final class PdfItemClickListener implements View.OnClickListener {
    public final PdfAdapter adapter;
    public final EntityPdfInfo info;
    public final PdfAdapter.PdfViewHolder holder;

    @Override
    public void onClick(View view) {
        // 切换选中状态并更新背景
        if (info.isChoose()) {
            info.setChoose(false);
            holder.binding.subtitleText.setBackgroundResource(R.mipmap.bg_scroll_merge_default);
        } else {
            info.setChoose(true);
            holder.binding.subtitleText.setBackgroundResource(R.mipmap.bg_scroll_merge_selected);
        }
        if (adapter.selectionListener != null) {
            adapter.selectionListener.onSelectionChanged();
        }
    }

    public PdfItemClickListener(PdfAdapter adapter, EntityPdfInfo info, PdfAdapter.PdfViewHolder holder) {
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }
}
