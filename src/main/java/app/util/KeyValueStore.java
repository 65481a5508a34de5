/*
 * Wraps two MMKV stores, "count" and "common", and keeps each in a static field. Each store is
 * opened lazily by its getter with double-checked locking. Callers must go through
 * getCountInstance or getCommonInstance before the matching put and get methods, because the
 * instance methods read those static stores and throw NullPointerException while they are null.
 * MMKV must already be initialized when a store is opened.
 */
package app.util;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

public final class KeyValueStore {
    public static KeyValueStore	countInstance;
    public static KeyValueStore	commonInstance;
    public static MMKV 			commonStore;
    public static MMKV 			countStore;
	
    /**
     * Opens no store, so an instance made this way works only if the stores were already opened
     * elsewhere.
     */
    public KeyValueStore() {
	}
	
    /**
     * Each call opens just one store and leaves the other static field as it was.
     */
    public KeyValueStore(boolean isDataAnalysis) {
        if (isDataAnalysis) {
            countStore = MMKV.mmkvWithID("count");
        } else {
            commonStore = MMKV.mmkvWithID("common");
        }
    }
    
    public static KeyValueStore getCountInstance() {
        if (countInstance == null) {
            synchronized (KeyValueStore.class) {
                if (countInstance == null) {
                    countInstance = new KeyValueStore(true);
                }
            }
        }
        return countInstance;
    }
    
    /**
     * The value comes first and the key second, the reverse of MMKV's encode order.
     */
    public void putCountValue(String param, String key) {
        if (param instanceof String) {
            countStore.encode(key, param);
        } else if ((Object) param instanceof Boolean) {
            countStore.encode(key, (Boolean) (Object) param);
        } else if ((Object) param instanceof Long) {
            countStore.encode(key, (Long) (Object) param);
        } else if ((Object) param instanceof Integer) {
            countStore.encode(key, (Integer) (Object) param);
        }
    }
    
    public Object getCountValue(String key) {
        // Returns the stored string, or "" when the key is absent.
        return countStore.decodeString(key, "");
    }
    
    public static KeyValueStore getCommonInstance() {
        if (commonInstance == null) {
            synchronized (KeyValueStore.class) {
                if (commonInstance == null) {
                    commonInstance = new KeyValueStore(false);
                }
            }
        }
        return commonInstance;
    }
    
    /**
     * Values of any other type, and null, are silently dropped.
     */
    public void putCommonValue(Object param, String key) {
        if (param instanceof String) {
            commonStore.encode(key, (String) param);
        } else if (param instanceof Boolean) {
            commonStore.encode(key, (Boolean) param);
        } else if (param instanceof Long) {
            commonStore.encode(key, (Long) param);
        } else if (param instanceof Integer) {
            commonStore.encode(key, (Integer) param);
        }
    }
    
    /**
     * The default's type picks the decoder: getCommonValue(0L, "t") returns a Long. Any other type
     * is read back as a string using its toString form, and a null default throws
     * NullPointerException.
     */
    public Object getCommonValue(Object defValue, String key) {
        if (defValue instanceof String) {
            return commonStore.decodeString(key, (String) defValue);
        } else if (defValue instanceof Boolean) {
            return commonStore.decodeBool(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return commonStore.decodeLong(key, (Long) defValue);
        } else if (defValue instanceof Integer) {
            return commonStore.decodeInt(key, (Integer) defValue);
        }
        return commonStore.decodeString(key, defValue.toString());
    }

    /**
     * Only touches the common store, so count entries can't be removed here.
     */
    public void remove(String key) {
        commonStore.removeValueForKey(key);
    }
    
    public static final boolean isMainThread() {
        // A thread with no Looper gets null here, so it counts as not main.
        return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
    }
}
