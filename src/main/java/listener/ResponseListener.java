/*
 * Has two abstract methods, so it cannot be written as a lambda.
 */
package listener;

/**
 * The outcome of a request: the answer text, or the error message.
 */
public interface ResponseListener {
    void onSuccess(String result);

    void onFailure(String message);
}
