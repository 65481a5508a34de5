// Stand-in for the master-key half of androidx.security-crypto (MasterKeys), under the names the
// app uses. No Android key store here: the key is named by its alias only.
package securestore;

public final class KeyStoreHelper {
    /** The spec of the app's master key: here just its alias. */
    public static final String keySpec = "secure_store_master_key";

    private KeyStoreHelper() {
    }

    /** Returns the alias of the master key for the spec. */
    public static String getOrCreate(String spec) {
        // No key is created, unlike MasterKeys.
        return spec;
    }
}
