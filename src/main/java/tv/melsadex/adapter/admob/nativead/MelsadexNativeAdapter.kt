/*
 * Connects a Google Mobile Ads custom-event native request to the Melsadex SDK. requestNativeAd
 * must run first: it sets the lateinit context, request and listener fields that every later
 * callback reads. It then asks for a native placement, with this adapter as the SDK listener. A
 * received ad goes to MelsadexNativeAdMapper, whose callbacks turn into onAdLoaded or
 * onAdFailedToLoad. Every failure is reported once as an AdError whose AdMob code comes from
 * MelsadexAdMobErrorMapper and the failure text.
 */
package tv.melsadex.adapter.admob.nativead

import android.content.Context
import android.os.Bundle

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.NativeMediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventNative
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener

import tv.melsadex.adapter.admob.MelsadexAdMobErrorMapper
import tv.melsadex.adapter.admob.MelsadexContextAdapter
import tv.melsadex.sdk.AdOpportunityTrackerView
import tv.melsadex.sdk.NativeAd
import tv.melsadex.sdk.NativeAdListener
import tv.melsadex.sdk.MelsadexMediationSettings
import tv.melsadex.sdk.MelsadexSDK
import tv.melsadex.sdk.mediation.MelsadexAdapterListener
import tv.melsadex.sdk.utils.logger.MelsadexLog
import tv.melsadex.sdk.utils.sumologger.SumoLogger

class MelsadexNativeAdapter : MelsadexContextAdapter(),
    CustomEventNative, NativeAdListener, MelsadexNativeAdMapper.NativeAdMapperListener {

    private lateinit var context: Context
    private lateinit var nativeMediationAdRequest: NativeMediationAdRequest
    private lateinit var customEventNativeListener: CustomEventNativeListener
    private var publisherListener: MelsadexAdapterListener? = null
    private var trackerView: AdOpportunityTrackerView? = null
    private var nativeAd: NativeAd? = null

    /**
     * Checks run in order: the placement id, then the settings, then the native request type. A
     * failed check ends the request before any SDK call is made.
     */
    @Throws(InterruptedException::class)
    override fun requestNativeAd(
        context: Context,
        customEventNativeListener: CustomEventNativeListener,
        serverParameter: String?,
        nativeMediationAdRequest: NativeMediationAdRequest,
        customEventExtras: Bundle?
    ) {
        this.context = context
        this.nativeMediationAdRequest = nativeMediationAdRequest
        this.customEventNativeListener = customEventNativeListener

        val pid: Int
        try {
            // A null value throws here, and the catch below handles it. A non-null value is
            // smart-cast, so toInt can be called on it. For example, "1234" gives pid 1234, while
            // "abc" throws NumberFormatException and is reported as ERROR_CODE_INVALID_REQUEST.
            serverParameter!!
            pid = serverParameter.toInt()
        } catch (e: Exception) {
            customEventNativeListener.onAdFailedToLoad(
                AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "PID is null. aborted.", TAG)
            )
            return
        }

        // Missing extras do not stop the request. The fallback logs an error, sends a warning and
        // continues with default MelsadexMediationSettings.
        val settings = customEventExtras?.let { MelsadexMediationSettings.fromBundle(it) } ?: let {
            MelsadexLog.e(TAG, "No Settings were found, using default")
            SumoLogger.latestInstance?.sendWarning("$TAG.requestNativeAd", "Admob no publisher settings found")
            MelsadexMediationSettings()
        }

        // Only unified native requests are served. Any other request fails with
        // ERROR_CODE_INVALID_REQUEST.
        if (!nativeMediationAdRequest.isUnifiedNativeAdRequested()) {
            customEventNativeListener.onAdFailedToLoad(
                AdError(
                    AdRequest.ERROR_CODE_INVALID_REQUEST,
                    "Request is not a native one",
                    TAG
                )
            )
            return
        }

        addingContextInfos(settings)
        // This may be null. Later calls go through a safe call, so a missing publisher listener is
        // not an error.
        publisherListener = setupPublisherListenerIfAvailable(settings.adRequestSettings.listenerKey)
        MelsadexSDK.createNativePlacement(context, pid, settings.adPlacementSettings)
            .requestAd(settings.adRequestSettings, this)

    }

    override fun onAdReceived(nativeAd: NativeAd) {
        // The ad is kept so that onDestroy can release it.
        this.nativeAd = nativeAd

        // The mapper instance is not stored. It reports its result back through onMappingSuccess
        // or onMappingFailed.
        MelsadexNativeAdMapper(
            context, nativeAd,
            nativeMediationAdRequest.getNativeAdRequestOptions(), this
        )
    }

    override fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView) {
        this.trackerView = trackerView
        // The tracker view is kept here and also handed to the publisher listener, if one was set
        // up.
        publisherListener?.adOpportunityTrackerView(trackerView)
    }

    override fun onFailToReceiveAd(failReason: String) {
        customEventNativeListener.onAdFailedToLoad(
            AdError(
                MelsadexAdMobErrorMapper.getAdMobErrorCode(failReason),
                failReason,
                TAG
            )
        )
    }

    /**
     * The numeric code from the SDK is ignored. The AdMob code is derived from the description
     * alone.
     */
    override fun onAdError(code: Int, description: String) {
        customEventNativeListener.onAdFailedToLoad(
            AdError(
                MelsadexAdMobErrorMapper.getAdMobErrorCode(description),
                description,
                TAG
            )
        )
    }

    /**
     * Nulling after clean makes a second onDestroy do nothing.
     */
    override fun onDestroy() {
        nativeAd?.clean()
        nativeAd = null
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    /**
     * The mapper itself is the object passed to AdMob as the loaded ad.
     */
    override fun onMappingSuccess(adMapper: MelsadexNativeAdMapper) {
        customEventNativeListener.onAdLoaded(adMapper)
    }

    /**
     * A null message is replaced by "Mapping failed" for both the mapped code and the error text.
     */
    override fun onMappingFailed(message: String?) {
        if (message != null) {
            customEventNativeListener.onAdFailedToLoad(
                AdError(
                    MelsadexAdMobErrorMapper.getAdMobErrorCode(message),
                    message,
                    TAG
                )
            )
        } else {
            customEventNativeListener.onAdFailedToLoad(
                AdError(
                    MelsadexAdMobErrorMapper.getAdMobErrorCode("Mapping failed"),
                    "Mapping failed",
                    TAG
                )
            )
        }
    }

    companion object {
        const val TAG = "MelsadexNativeAdapter"
    }
}
