/*
 * Lazily opens an EncryptedPrefs file under a keystore alias, stores a fixed string under "key",
 * and returns that entry. AesDecryptor uses the result as its AES key.
 */
package app.util;

import com.lorranix.pool.tools.application.AppApplication;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.Nullable;

import securestore.EncryptedPrefs;
import securestore.KeyStoreHelper;

public final class MasterKeyProvider {

    @Nullable
    public static EncryptedPrefs masterKey;
    @JvmStatic
    @Nullable
    public static final String getMasterKey() {
        // If creation throws, masterKey stays null and the method returns null, so the next call
        // tries again.
        if (masterKey == null) {
            try {
                String alias = KeyStoreHelper.getOrCreate(KeyStoreHelper.keySpec);
                masterKey = EncryptedPrefs.create(alias, AppApplication.appContext,
                        EncryptedPrefs.PrefKeyEncryption.AES256_SIV,
                        EncryptedPrefs.ValueEncryption.AES256_GCM
                );
                // Runs each time the prefs are first opened in a process, overwriting whatever
                // "key" held.
                masterKey.edit().putString("key", "PLACEHOLDER_KEY!").apply();
            } catch (Exception ignored) {
            }
        }
        return masterKey != null ? masterKey.getString("key", "PLACEHOLDER_KEY!") : null;
    }
}
