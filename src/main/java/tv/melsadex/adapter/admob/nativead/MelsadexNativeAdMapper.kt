/*
 * Converts a Melsadex SDK native ad into an AdMob unified native ad during mediation, then links
 * the views AdMob renders back to that SDK ad. Mapping runs as soon as the mapper is built and
 * reports its outcome through NativeAdMapperListener. That report comes either right away or, when
 * the icon bitmap must be downloaded, later from a coroutine. Once the app has laid out the ad,
 * AdMob calls trackViews, which binds each clickable asset view to its Melsadex component. It also
 * registers the container and, after the first layout pass, gives the SDK ad the view's lifecycle.
 */
package tv.melsadex.adapter.admob.nativead

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import tv.melsadex.sdk.NativeAd
import tv.melsadex.sdk.android.R
import tv.melsadex.sdk.renderer.MediaView
import tv.melsadex.sdk.renderer.bind
import tv.melsadex.sdk.utils.CoilLoader
import tv.melsadex.sdk.utils.SafeDispatcherContexts
import tv.melsadex.sdk.utils.ViewUtils
import tv.melsadex.sdk.utils.logger.MelsadexLog
import tv.melsadex.sdk.utils.sumologger.SumoLogger

/**
 *
 * This class is an object responsible for map a Melsadex native ad object into
 * the container view from a google ads mediation request.
 *
 */
class MelsadexNativeAdMapper(
    private val context: Context,
    val nativeAd: NativeAd,
    private val options: NativeAdOptions,
    private val mapperListener: NativeAdMapperListener) : UnifiedNativeAdMapper() {

    // Interface methods
    interface NativeAdMapperListener {
        /**
         * Receives the mapper itself; when the icon is downloaded, this call arrives later on the
         * main dispatcher, after the constructor has returned.
         */
        fun onMappingSuccess(adMapper: MelsadexNativeAdMapper)
        /**
         * Called only when the ad lacks a title or has neither a main image nor a video; the
         * message is then always "no headline found".
         */
        fun onMappingFailed(message: String?)
    }

    /**
     * Because mapping starts inside the constructor, the listener can fire before the caller even
     * holds the new instance, so it should use the adMapper argument.
     */
    init {
        // Tell AdMob that the app is handling the click.
        overrideClickHandling = true
        // Impression handling is left to the SDK ad, which gets the container view and lifecycle
        // in trackViews.
        overrideImpressionRecording = true
        mapNativeAd()
    }

    companion object {

        const val TAG = "MelsadexNativeAdMapper"

        /**
         * Scale reported with every mapped icon, whether it carries only a URL or also a bitmap.
         */
        const val SAMPLE_SDK_IMAGE_SCALE = 1.0

        const val TIMEOUT_FOR_ICON = 1500
    }

    /**
     * Maps a native ad from Melsadex SDK in order to map its metadata into the AdMob ad object.
     */
    private fun mapNativeAd() {
        val titleComponent = nativeAd.title
        // A title plus at least one media source is required: a title with only a video passes,
        // while a title with neither image nor video fails.
        if (titleComponent == null || (nativeAd.mainImage == null && nativeAd.videoComponent == null)) {
            mapperListener.onMappingFailed("no headline found")
        } else {
            titleComponent.let { title ->
                setHeadline(title.text)

                val melsadexMediaView = MediaView(context).apply {
                    adScale = nativeAd.adScale
                    mediaScale = nativeAd.mediaScale
                }
                // The main image takes precedence; the video is bound only when no main image
                // exists.
                nativeAd.mainImage?.run {
                    val uri = Uri.parse(this.url)
                    melsadexMediaView.addImage(uri)
                } ?: run {
                    nativeAd.videoComponent?.let {
                        melsadexMediaView.bind(it)
                    }
                }

                // The same view shows either the image or the video chosen above.
                mediaView = melsadexMediaView

                // Set optional text assets from native ad.
                nativeAd.body?.let { body ->
                    setBody(body.text)
                }

                nativeAd.advertiser?.let { advertiser ->
                    setAdvertiser(advertiser.text)
                }

                nativeAd.callToAction?.apply {
                    setCallToAction(this.text)
                }

                nativeAd.price?.apply {
                    setPrice(this.text)
                }

                // The rating text must parse as a Double, so "4.5" becomes 4.5. Text such as "4,5"
                // throws, gets logged and leaves the rating unset while mapping carries on.
                nativeAd.starRating?.let { component ->
                    try {
                        setStarRating(component.text.toDouble())
                    } catch (e: Exception) {
                        MelsadexLog.e(TAG, "Fail to parse stars rating number: ${e.message}")
                    }
                }

                // Only the presence of adChoices matters here; the view always shows the bundled
                // drawable.
                nativeAd.adChoices?.let {
                    setAdChoicesContent(getAdChoices(context))
                }

                // Without an icon, success is reported at once; otherwise the icon is given as a
                // URL only, or downloaded first.
                if (nativeAd.icon == null) {
                    mapperListener.onMappingSuccess(this)
                } else {
                    // add a Melsadex adapted NativeAd.Image implementation for the icon
                    if (options.shouldReturnUrlsForImageAssets()) {
                        // return the url or uri
                        val uri = Uri.parse(nativeAd.icon?.url)
                        // The app asked for URLs, so no image is fetched and success follows
                        // synchronously.
                        setIcon(
                            MelsadexNativeMappedImage(null, uri, SAMPLE_SDK_IMAGE_SCALE)
                        )
                        mapperListener.onMappingSuccess(this)
                    } else {
                        // The download runs on the IO context, and setIcon is called from there
                        // before success is posted to the main context.
                        CoroutineScope(SafeDispatcherContexts.IO).launch {
                            val loader = CoilLoader.imageLoader(context)
                            val request = ImageRequest.Builder(context)
                                .data(nativeAd.icon?.url)
                                .build()

                            val result = loader.execute(request)
                            if (result is SuccessResult) {
                                // The bitmap is taken only when Coil returned a BitmapDrawable; it
                                // is then rewrapped with the app's resources.
                                val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
                                val icon = BitmapDrawable(context.resources, bitmap)
                                // return url AND bitmap
                                val uri = Uri.parse(nativeAd.icon?.url)
                                setIcon(
                                    MelsadexNativeMappedImage(icon, uri, SAMPLE_SDK_IMAGE_SCALE)
                                )
                            } else if (result is ErrorResult) {
                                // On an error result no icon is set; the failure is only logged
                                // and sent.
                                MelsadexLog.e(
                                    TAG,
                                    "Failed to get icon ${nativeAd.icon?.url} : ${result.throwable.message}"
                                )

                                SumoLogger.latestInstance?.sendError(
                                    "$TAG.mapNativeAd",
                                    "Admob failed to get icon ${nativeAd.icon?.url}",
                                    result.throwable
                                )
                            }

                            // This is reached after either result, so a failed icon download still
                            // reports success.
                            withContext(SafeDispatcherContexts.main) {
                                mapperListener.onMappingSuccess(this@MelsadexNativeAdMapper)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun trackViews(
        containerView: View,
        clickableAssetViews: MutableMap<String, View>,
        nonClickableAssetViews: MutableMap<String, View>
    ) {
        // The superclass call runs before the Melsadex bindings are applied.
        super.trackViews(containerView, clickableAssetViews, nonClickableAssetViews)
        // Each clickable asset key is bound to its matching Melsadex component. Keys not listed skip
        // just that entry, since return@forEach does not stop the loop.
        clickableAssetViews.iterator().forEach {
            // Each key selects a component, which may be null when the ad lacks that asset; bind
            // receives that value unchanged.
            when (it.key) {
                "3001" -> nativeAd.title
                "3004" -> nativeAd.body
                "3005" -> nativeAd.advertiser
                "3002" -> nativeAd.callToAction
                "3003" -> nativeAd.icon
                "3007" -> nativeAd.price
                "3008" -> nativeAd.mainImage
                "3009" -> nativeAd.starRating
                "3011" -> nativeAd.adChoices
                else -> return@forEach
            }.let { asset ->
                it.value.bind(asset)
            }
        }

        // The container is registered immediately, while the lifecycle lookup waits for the first
        // layout pass.
        nativeAd.registerContainerView(containerView)
        containerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so that later layout passes do not register
                // the lifecycle again.
                containerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // By the first layout pass the view is attached, so the tree lifecycle owner can
                // be found; if none exists, null is passed.
                nativeAd.registerLifecycle(containerView.findViewTreeLifecycleOwner()?.lifecycle)
            }
        })
    }

    /**
     * The method creates a `View` from the `AdChoices` icon.
     *
     * @return the [View]
     */
    private fun getAdChoices(context: Context): View {
        return ImageView(context).apply {
            // 8 dp is converted to pixels for the device density and applied on all four sides.
            val paddingValue = ViewUtils.dpToPx(context, 8)
            setPadding(
                paddingValue,
                paddingValue,
                paddingValue,
                paddingValue
            )
            setImageResource(R.drawable.melsadex_ic_adchoices)
        }
    }
}
