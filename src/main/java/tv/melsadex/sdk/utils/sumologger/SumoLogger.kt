/*
 * Formats each message with the source and method and writes it through MelsadexLog under the
 * SumoLogger tag; every construction replaces latestInstance.
 */
package tv.melsadex.sdk.utils.sumologger

import tv.melsadex.sdk.utils.logger.MelsadexLog

/** Reports the SDK's warnings and errors, each as one line naming its source. */
class SumoLogger(private val source: String) {
    init {
        latestInstance = this
    }

    fun sendWarning(method: String, message: String) {
        // e.g. source "app", method "load" and message "slow" give "[app] load: slow"; sendError
        // with no throwable ends in ": null".
        MelsadexLog.w(TAG, "[$source] $method: $message")
    }

    fun sendError(method: String, message: String, throwable: Throwable?) {
        MelsadexLog.e(TAG, "[$source] $method: $message: ${throwable?.message}")
    }

    companion object {
        const val TAG = "SumoLogger"

        /** The logger the SDK created last; null before any. */
        @Volatile
        var latestInstance: SumoLogger? = null
            private set
    }
}
