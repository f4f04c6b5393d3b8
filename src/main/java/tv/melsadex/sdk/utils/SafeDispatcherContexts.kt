/*
 * Adds one shared handler to the IO and main dispatchers; it sees failures of root coroutines
 * started with launch, such as those in requestAd and registerContainerView, and records only the
 * message.
 */
package tv.melsadex.sdk.utils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import tv.melsadex.sdk.utils.logger.MelsadexLog
import kotlin.coroutines.CoroutineContext

/** Dispatchers whose uncaught errors are logged instead of crashing the app. */
object SafeDispatcherContexts {
    private const val TAG = "SafeDispatcherContexts"

    private val handler = CoroutineExceptionHandler { _, throwable ->
        MelsadexLog.e(TAG, "Uncaught coroutine error: ${throwable.message}")
    }

    val IO: CoroutineContext = Dispatchers.IO + handler

    val main: CoroutineContext = Dispatchers.Main + handler
}
