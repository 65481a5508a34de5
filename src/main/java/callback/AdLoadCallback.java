/*
 * Neither method carries data; AdRequestEvent implements both as empty.
 */
package callback;

/**
 * The outcome of an ad load started by AdLoadTools.
 */
public interface AdLoadCallback {
    void onLoadSuccess();

    void onLoadFailed();
}
