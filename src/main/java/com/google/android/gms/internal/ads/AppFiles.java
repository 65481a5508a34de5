/*
 * Builds paths under the app's private files directory, creating folders on demand. It also copies
 * bundled assets out to that directory and deletes files or folder trees. Every path getter
 * returns an absolute path string.
 */
package com.google.android.gms.internal.ads;

import com.lorranix.pool.tools.application.AppApplication;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The app's folders and files: the PDF folder, the folder of edited images, the demo assets.
 */
public final class AppFiles {

    // Creates the folder under the app's files dir when it is missing
    private static String filesDir(String name) {
        File dir = new File(AppApplication.appContext.getFilesDir(), name);
        // mkdirs also creates missing parents, and its result is not checked, so the path comes
        // back either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * The folder that holds every PDF; each file's record is stored under its file name.
     */
    public static String pdfDir() {
        return filesDir("pdf");
    }

    /**
     * The path of the PDF with this file name, inside the PDF folder.
     */
    public static String pdfPath(String pdfName) {
        // A name holding separators points into a subfolder, which this call does not create.
        return new File(pdfDir(), pdfName).getAbsolutePath();
    }

    /**
     * The folder of cropped and edited images, which keep their source file's name.
     */
    public static String imageDir() {
        return filesDir("compress");
    }

    /**
     * Copies the asset at assetPath ("dir/name") to the same path under the files dir, whose
     * folder must exist, and adds the copy to photos.
     */
    public static void copyAsset(String assetPath, ArrayList<DetailPhotoInfo> photos) throws IOException {
        File out = new File(AppApplication.appContext.getFilesDir(), assetPath);
        try (InputStream in = AppApplication.appContext.getAssets().open(assetPath);
             OutputStream os = new FileOutputStream(out)) {
            // Copies in 8 KiB chunks until read returns -1. FileOutputStream truncates an existing
            // file, and both streams close even when a read or write throws.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        }
        // Reached only after a complete copy, so a failed copy leaves photos unchanged.
        DetailPhotoInfo photo = new DetailPhotoInfo();
        photo.setImagePath(out.getAbsolutePath());
        photos.add(photo);
    }

    /**
     * Deletes the file or folder at path with everything inside it.
     */
    public static boolean deleteAll(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        // listFiles returns null for a plain file or an unreadable folder, so such files go
        // straight to delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children's results are dropped, so false here can mean a folder that stayed because one
        // of its children could not be removed.
        return file.delete();
    }
}
