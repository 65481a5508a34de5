/*
 * Toggles one PDF entry's chosen flag on click, then renumbers the adapter's whole list and
 * redraws it. Unchosen entries get index "0", and chosen ones get "1", "2" and so on in list
 * order. Last, the adapter's selection listener is told, if one is set.
 */
package app.pdf.adapter;

import android.view.View;

import com.lorranix.pool.tools.entybean.EntityPdfInfo;

/**
 * 选择文件索引事件监听
 */
public final class ChooseIndexClickListener implements View.OnClickListener {
    public final PdfAdapter adapter;
    public final EntityPdfInfo info;

    @Override
    public void onClick(View view) {
        if (info.isChoose()) {
            info.setChoose(false);
        } else {
            info.setChoose(true);
        }
        //清空图片序号，重新排序
        int index = 0;
        // Example: entries A, B and C, with A and C chosen, end with A="1", B="0" and C="2"; every
        // index is reset first, so stale numbers never survive.
        for (EntityPdfInfo pdfInf : adapter.pdfList) {
            pdfInf.setIndex(String.valueOf(0));
            if (pdfInf.isChoose()) {
                index++;
                pdfInf.setIndex(String.valueOf(index));
            }
        }
        //数据更新
        adapter.notifyDataSetChanged();
        if (adapter.selectionListener != null) {
            // 触发监听器的方法
            adapter.selectionListener.onSelectionChanged();
        }
    }

    public ChooseIndexClickListener(PdfAdapter adapter, EntityPdfInfo info) {
        this.adapter = adapter;
        this.info = info;
    }
}
