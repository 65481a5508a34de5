/*
 * Handles clicks in one of two ways, picked by the action code. For a DslSelector it changes the
 * tab selection, but first asks the selector config's item callback and applies the change only if
 * the callback does not intercept it. For a RecycleBinActivity it goes through the adapter's
 * chosen PDFs. For each one it reads the stored JSON record from the common KeyValueStore, removes
 * the file or folder at the recorded path and drops the store entry. It then shows one toast and
 * rebuilds the list.
 */
package tabindicator

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.util.KeyValueStore
import com.angcyo.tablayout.DslSelector
import com.google.android.gms.internal.ads.AppFiles
import com.google.gson.Gson
import com.set.seal.tools.R
import com.lorranix.pool.tools.RecycleBinActivity
import com.lorranix.pool.tools.entybean.EntityPdfInfo
import java.io.File

/**
 * For action 0, `any` must be a DslSelector. For any other action it must be a
 * RecycleBinActivity. A different type throws ClassCastException.
 */
class ActionClickListener(val action:Int,val any:Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action){
            0->{
                val tabs = this.any as DslSelector
                // indexOf gives -1 if the clicked view is not in the visible list.
                val index = tabs.visibleViewList.indexOf(v)
                val config = tabs.selectorConfig
                // without a minimum selection limit a click toggles the current state
                val select = if (config.minSelectLimit < 1) !DslSelector.isSelectedView(v) else true
                // the item callback may intercept the selection
                val intercepted = if (index >= 0 && index < tabs.visibleViewList.size) {
                    config.onSelectItemView(tabs.visibleViewList[index], index, select, true)
                } else {
                    // An index out of range counts as intercepted, so the selection stays as it
                    // is.
                    true
                }
                if (!intercepted) {
                    // indexOf is computed again here, but it gives the same index that was checked
                    // above.
                    tabs.updateSelectionAtMulti(tabs.visibleViewList.indexOf(v), select, true, true, false)
                }
            }
            else->{
                (any as RecycleBinActivity).apply {
                    // delete from internal memory and database
                    val selectedPdfs = adapter?.choosedPdfs
                    // If the selection is null or empty, nothing is deleted, no toast is shown and
                    // the list is not refreshed.
                    if (selectedPdfs != null && selectedPdfs.size > 0) {
                        val stringKey: KeyValueStore
                        var jsonString: String
                        // The !! throws NullPointerException if there is no common store instance.
                        stringKey = KeyValueStore.getCommonInstance()!!
                        for (pdfInfo in selectedPdfs) {
                            jsonString =
                                stringKey.getCommonValue("", pdfInfo.pdfName) as String
                            // An entry with an empty record is skipped whole, so neither its file
                            // nor its store key is removed.
                            if (!TextUtils.isEmpty(jsonString)) {
                                val database_entity: EntityPdfInfo? =
                                    Gson().fromJson<EntityPdfInfo>(
                                        jsonString,
                                        EntityPdfInfo::class.java
                                    )
                                var pdfPath: String? = database_entity?.pdfPath
                                var file = File(pdfPath)
                                if (file.exists()) {
                                    // A plain file is deleted directly. A path that exists but is
                                    // not a file goes to deleteAll.
                                    if (file.isFile) {
                                        file = File(pdfPath)
                                        if (file.isFile && file.exists()) {
                                            file.delete()
                                        }
                                    } else {
                                        // Any other existing path, such as a folder, is handed to
                                        // AppFiles.deleteAll.
                                        AppFiles.deleteAll(pdfPath)
                                    }
                                }
                                KeyValueStore.getCommonInstance()
                                // The key removed is the name stored inside the JSON record, not
                                // the selected item's pdfName.
                                stringKey.remove(database_entity?.pdfName)
                            }
                        }
                        // The toast is shown once, after the loop, whatever the result of each
                        // delete.
                        Toast.makeText(
                            this, R.string.delete_succes,
                            Toast.LENGTH_SHORT
                        ).show()
                        // Refresh list
                        setupList()
                    }
                }
            }
        }

    }
}
