/*
 * The value is appended straight to the message, with no separator.
 */
package ui

import android.util.Log

/** Logs one ad display condition and its value under the screen's tag. */
fun logCondition(message: String, value: Boolean, tag: String) {
    Log.i(tag, message + value)
}
