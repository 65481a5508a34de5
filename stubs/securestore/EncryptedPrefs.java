// Stand-in for androidx.security-crypto's EncryptedSharedPreferences, under the names the app
// uses: plain SharedPreferences (no Android key store here), so values persist and read back.
package securestore;

import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedPrefs {
    public enum PrefKeyEncryption { AES256_SIV }

    public enum ValueEncryption { AES256_GCM }

    private final SharedPreferences prefs;

    private EncryptedPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Both encryption arguments are ignored, so values are stored in plain text, unlike
     * EncryptedSharedPreferences.
     */
    public static EncryptedPrefs create(String name, Context context, PrefKeyEncryption keyEncryption,
            ValueEncryption valueEncryption) {
        return new EncryptedPrefs(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
