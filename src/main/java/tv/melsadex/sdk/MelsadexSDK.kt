/*
 * Fetches native ads from the configured ad server: requestAd builds the URL on the caller's
 * thread, runs the blocking GET and the JSON parse on the IO dispatcher, and delivers the outcome
 * on the main dispatcher as one deferred listener call built by fetch.
 */
package tv.melsadex.sdk

import android.content.Context
import android.net.Uri
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.melsadex.sdk.utils.SafeDispatcherContexts
import tv.melsadex.sdk.utils.sumologger.SumoLogger
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object MelsadexSDK {
    /** The ad server's base URL, e.g. http://host:port; set by the app before any request. */
    @Volatile
    var adServerUrl: String = ""

    // The SDK's failure texts; adapters map them to their own error codes.
    const val NO_FILL = "No fill"
    const val NETWORK_ERROR = "Network error"
    const val INVALID_REQUEST = "Invalid request"

    internal val moshi: Moshi = Moshi.Builder().build()

    fun createNativePlacement(
        context: Context,
        pid: Int,
        placementSettings: AdPlacementSettings
    ): NativePlacement {
        // Only the first placement creates a logger, named after the package; its constructor sets
        // latestInstance, so later calls keep that logger.
        if (SumoLogger.latestInstance == null) SumoLogger(context.packageName)
        return NativePlacement(context, pid, placementSettings)
    }

    /** Gives the HTTP status and, for 200, the body. */
    internal fun get(url: String, timeoutMillis: Int): Pair<Int, String?> {
        // MalformedURLException is an IOException, so a bad URL reaches fetch's catch just as a
        // failed connection does.
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = timeoutMillis
        connection.readTimeout = timeoutMillis
        try {
            val status = connection.responseCode
            val body = if (status == HttpURLConnection.HTTP_OK) {
                connection.inputStream.bufferedReader().use { it.readText() }
            } else null
            return status to body
        } finally {
            connection.disconnect()
        }
    }
}

/** One ad placement (pid) of the ad server. */
class NativePlacement internal constructor(
    private val context: Context,
    val pid: Int,
    private val placementSettings: AdPlacementSettings
) {
    /** Fetches the ad off the main thread; the listener gets the tracker view, then the answer. */
    fun requestAd(requestSettings: AdRequestSettings, listener: NativeAdListener) {
        // e.g. pid 7 with the adapter's two infos appends
        // /ads/7?mediation=AdMob&adapter_version=1.0.0 to the server URL, with the parameters in
        // map order.
        val uri = Uri.parse(MelsadexSDK.adServerUrl).buildUpon()
            .appendPath("ads").appendPath(pid.toString())
        requestSettings.contextInfos.forEach { (key, value) -> uri.appendQueryParameter(key, value) }
        CoroutineScope(SafeDispatcherContexts.IO).launch {
            val answer = fetch(uri.build().toString())
            withContext(SafeDispatcherContexts.main) {
                listener.adOpportunityTrackerView(AdOpportunityTrackerView(context))
                answer(listener)
            }
        }
    }

    /**
     * Returns the listener call instead of making it, so the network work and parsing stay on IO
     * and only the call crosses to main.
     */
    private fun fetch(url: String): (NativeAdListener) -> Unit {
        val (status, body) = try {
            MelsadexSDK.get(url, placementSettings.timeoutMillis)
        } catch (e: IOException) {
            return { it.onAdError(-1, "${MelsadexSDK.NETWORK_ERROR}: ${e.message}") }
        }
        when (status) {
            HttpURLConnection.HTTP_OK -> Unit
            // A 404 counts as no fill: pid 9999 yields "No fill for placement 9999", which the
            // mapper turns into ERROR_CODE_NO_FILL.
            HttpURLConnection.HTTP_NOT_FOUND ->
                return { it.onFailToReceiveAd("${MelsadexSDK.NO_FILL} for placement $pid") }
            HttpURLConnection.HTTP_BAD_REQUEST ->
                return { it.onAdError(status, "${MelsadexSDK.INVALID_REQUEST} for placement $pid") }
            else -> return { it.onAdError(status, "Ad server answered $status") }
        }
        val ad = try {
            // body is non-null here because get reads it whenever the status is 200; a literal
            // null body makes fromJson return null and !! throw, and the catch reports that like
            // malformed JSON.
            MelsadexSDK.moshi.adapter(NativeAd::class.java).fromJson(body!!)!!
        } catch (e: Exception) {
            return { it.onAdError(status, "Invalid ad for placement $pid: ${e.message}") }
        }
        return { it.onAdReceived(ad) }
    }
}
