/*
 * Gives AdMob adapters two helpers: addingContextInfos stamps the mediation name and adapter
 * version into a request's context infos, and setupPublisherListenerIfAvailable looks a key up in
 * one process-wide map that registerPublisherListener fills.
 */
package tv.melsadex.adapter.admob

import tv.melsadex.sdk.MelsadexMediationSettings
import tv.melsadex.sdk.mediation.MelsadexAdapterListener
import java.util.concurrent.ConcurrentHashMap

/** Base of the AdMob adapters: the mediation context and the publisher's listeners. */
abstract class MelsadexContextAdapter {

    /** The request comes through AdMob, from this adapter version. */
    protected fun addingContextInfos(settings: MelsadexMediationSettings) {
        // These are plain map writes, so calling again, or meeting an existing entry under either
        // key, overwrites that entry.
        settings.adRequestSettings.contextInfos[KEY_MEDIATION] = MEDIATION
        settings.adRequestSettings.contextInfos[KEY_ADAPTER_VERSION] = ADAPTER_VERSION
    }

    /** The listener the publisher registered under this key, if any. */
    protected fun setupPublisherListenerIfAvailable(key: String?): MelsadexAdapterListener? =
        key?.let { publisherListeners[it] }

    companion object {
        const val MEDIATION = "AdMob"
        const val ADAPTER_VERSION = "1.0.0"
        private const val KEY_MEDIATION = "mediation"
        private const val KEY_ADAPTER_VERSION = "adapter_version"

        /**
         * ConcurrentHashMap rejects null keys, which is why lookups go through key?.let;
         * registering a key again replaces its listener.
         */
        private val publisherListeners = ConcurrentHashMap<String, MelsadexAdapterListener>()

        /** The publisher's call: requests with this listener key reach this listener. */
        @JvmStatic
        fun registerPublisherListener(key: String, listener: MelsadexAdapterListener) {
            publisherListeners[key] = listener
        }
    }
}
