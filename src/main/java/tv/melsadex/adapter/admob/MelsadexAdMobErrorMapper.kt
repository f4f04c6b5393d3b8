/*
 * Maps an SDK failure text to an AdMob error code by case-insensitive substring search, tried in
 * order, so a text holding several markers gets the first match's code.
 */
package tv.melsadex.adapter.admob

import com.google.android.gms.ads.AdRequest
import tv.melsadex.sdk.MelsadexSDK

/** Maps the SDK's failure texts to AdMob error codes. */
object MelsadexAdMobErrorMapper {
    /**
     * e.g. "No fill for placement 9999" gives ERROR_CODE_NO_FILL, and a text with no marker gives
     * ERROR_CODE_INTERNAL_ERROR.
     */
    fun getAdMobErrorCode(reason: String): Int = when {
        reason.contains(MelsadexSDK.NO_FILL, ignoreCase = true) -> AdRequest.ERROR_CODE_NO_FILL
        reason.contains(MelsadexSDK.NETWORK_ERROR, ignoreCase = true) -> AdRequest.ERROR_CODE_NETWORK_ERROR
        reason.contains(MelsadexSDK.INVALID_REQUEST, ignoreCase = true) -> AdRequest.ERROR_CODE_INVALID_REQUEST
        else -> AdRequest.ERROR_CODE_INTERNAL_ERROR
    }
}
