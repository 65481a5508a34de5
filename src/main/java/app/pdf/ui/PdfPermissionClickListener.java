/*
 * Requests photo access through XXPermissions when tapped, choosing the permission set by Android
 * version.
 */
package app.pdf.ui;

import android.os.Build;
import android.view.View;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lorranix.pool.tools.CreatePdf;

public final class PdfPermissionClickListener implements View.OnClickListener {

    public final CreatePdf pdf;

    public PdfPermissionClickListener(CreatePdf pdf) {
        this.pdf = pdf;
    }

    @Override
    public void onClick(View view) {
        // From Android 13 (TIRAMISU) only READ_MEDIA_IMAGES is requested, with
        // CreatePdfPermissionCallback. Older versions request the STORAGE group and use
        // PdfPermissionCallback instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) XXPermissions.with(pdf)
            .permission(Permission.READ_MEDIA_IMAGES)
            .request(new CreatePdfPermissionCallback(pdf));
        else
            /*动态申请获取权限*/
            XXPermissions.with(pdf)
                    .permission(new String[][]{Permission.Group.STORAGE})
                    .request(new PdfPermissionCallback(pdf));
    }
}
