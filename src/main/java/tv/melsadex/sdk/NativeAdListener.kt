/*
 * Receives a placement's answer: requestAd calls adOpportunityTrackerView first, then one of the
 * other three methods.
 */
package tv.melsadex.sdk

/** Answers a placement's ad request, on the main thread. */
interface NativeAdListener {
    fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView)

    fun onAdReceived(nativeAd: NativeAd)

    fun onFailToReceiveAd(failReason: String)

    fun onAdError(code: Int, description: String)
}
