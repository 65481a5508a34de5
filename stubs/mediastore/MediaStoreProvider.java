// Stand-in for the system media store (authority "media"), which Robolectric lacks: images are
// real files under the external storage folder; their rows (_id, _data, _display_name, mime_type,
// relative_path) live in a small database, and a row whose file is gone is dropped. Register it
// with Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MediaStoreProvider extends ContentProvider {
    private static final String TABLE = "images";
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "media_store.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                        + " _display_name TEXT, mime_type TEXT, relative_path TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The row id of an item Uri (content://media/external/images/media/ID), or -1 for the collection. */
    private static long idOf(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = helper.getWritableDatabase();
        try (Cursor rows = db.query(TABLE, new String[]{"_id", "_data"}, null, null, null, null, null)) {
            while (rows.moveToNext()) {
                if (!new File(rows.getString(1)).exists()) {
                    db.delete(TABLE, "_id = ?", new String[]{rows.getString(0)});
                }
            }
        }
        long id = idOf(uri);
        if (id >= 0) {
            // With an id in the Uri, selection and selectionArgs are dropped, whereas the system
            // store applies them as well.
            return db.query(TABLE, projection, "_id = ?", new String[]{String.valueOf(id)}, null, null, sortOrder);
        }
        // Every media Uri, whether for images, videos or files, reads this same images table.
        return db.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    /** Creates the empty image file (named as MediaStore does, made unique) and its row. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String relativePath = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        if (relativePath == null) {
            relativePath = Environment.DIRECTORY_PICTURES;
            row.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        }
        String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name == null) {
            name = String.valueOf(System.currentTimeMillis());
        }
        String mime = row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        // Any MIME type other than image/png gets .jpg here, whereas the system store picks the
        // extension that matches the MIME type.
        String extension = "image/png".equals(mime) ? ".png" : ".jpg";
        if (!name.contains(".")) {
            name += extension;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), relativePath);
        dir.mkdirs();
        File file = new File(dir, name);
        String base = name.substring(0, name.lastIndexOf('.'));
        String ext = name.substring(name.lastIndexOf('.'));
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, base + " (" + n + ")" + ext);
        }
        try {
            if (!file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        long id = helper.getWritableDatabase().insert(TABLE, null, row);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (idOf(uri) < 0 || !c.moveToFirst()) {
                throw new FileNotFoundException("No media row for " + uri);
            }
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deleting throws here, whereas the system media store removes the rows and their files.
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates throw, whereas the system store changes the rows.
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public String getType(Uri uri) {
        // The system store answers with the item's MIME type rather than throwing.
        throw new UnsupportedOperationException("No external type lookups");
    }
}
