/*
 * Forwards errors and warnings unchanged to Android's Log under the caller's tag.
 */
package tv.melsadex.sdk.utils.logger

import android.util.Log

/** The SDK's log. */
object MelsadexLog {
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }
}
