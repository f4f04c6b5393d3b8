/*
 * Carries settings across AdMob's extras Bundle: toBundle writes only the listener key and the
 * timeout, and fromBundle rebuilds from those two, so context infos never survive the trip.
 */
package tv.melsadex.sdk

import android.os.Bundle

/** The publisher's settings, handed to a mediation adapter as a Bundle. */
class MelsadexMediationSettings(
    val adRequestSettings: AdRequestSettings = AdRequestSettings(),
    val adPlacementSettings: AdPlacementSettings = AdPlacementSettings(),
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_LISTENER, adRequestSettings.listenerKey)
        putInt(KEY_TIMEOUT, adPlacementSettings.timeoutMillis)
    }

    companion object {
        private const val KEY_LISTENER = "melsadex_listener_key"
        private const val KEY_TIMEOUT = "melsadex_timeout_millis"

        /**
         * Missing entries take defaults: e.g. an empty Bundle gives listener key null and a
         * timeout of DEFAULT_TIMEOUT_MILLIS, 5000 ms.
         */
        fun fromBundle(bundle: Bundle) = MelsadexMediationSettings(
            AdRequestSettings(bundle.getString(KEY_LISTENER)),
            AdPlacementSettings(bundle.getInt(KEY_TIMEOUT, DEFAULT_TIMEOUT_MILLIS))
        )
    }
}

/** The key of the publisher's listener, and the context infos sent with each request. */
class AdRequestSettings(val listenerKey: String? = null) {
    /**
     * A mutable map keeps insertion order, which becomes the order of the request's query
     * parameters.
     */
    val contextInfos = mutableMapOf<String, String>()
}

class AdPlacementSettings(val timeoutMillis: Int = DEFAULT_TIMEOUT_MILLIS)

const val DEFAULT_TIMEOUT_MILLIS = 5000
