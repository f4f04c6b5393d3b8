/*
 * Holds one parsed ad and links its components back to it: construction points each non-null
 * component at this ad, and bound views forward clicks to handleClick. clean, called directly or
 * on the registered lifecycle's ON_DESTROY, removes the observer and clears those links, so later
 * clicks do nothing.
 */
package tv.melsadex.sdk

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.melsadex.sdk.utils.SafeDispatcherContexts

/** A native ad as the ad server sends it. Views bound to its components open its click-through URL. */
@JsonClass(generateAdapter = true)
class NativeAd(
    val title: TextComponent? = null,
    val body: TextComponent? = null,
    val advertiser: TextComponent? = null,
    val callToAction: TextComponent? = null,
    val price: TextComponent? = null,
    val starRating: TextComponent? = null,
    val icon: ImageComponent? = null,
    val mainImage: ImageComponent? = null,
    val adChoices: ImageComponent? = null,
    val videoComponent: VideoComponent? = null,
    val adScale: Float = 1f,
    val mediaScale: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
    val clickThroughUrl: String? = null,
    val impressionUrl: String? = null,
) {
    @Transient
    private var impressionRecorded = false

    @Transient
    private var lifecycle: Lifecycle? = null

    @Transient
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) clean()
    }

    /**
     * This must stay above init, because Kotlin runs property initialisers and init blocks in
     * textual order and init needs the list already built.
     */
    @Transient
    private val components = listOfNotNull(
        title, body, advertiser, callToAction, price, starRating, icon, mainImage, adChoices,
        videoComponent
    )

    init {
        components.forEach { it.nativeAd = this }
    }

    internal fun handleClick(context: Context) {
        // An ad with no click-through URL ignores clicks.
        val url = clickThroughUrl ?: return
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context such as the
        // application.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** The container shows the ad: the first registration records the impression. */
    fun registerContainerView(containerView: View) {
        if (impressionRecorded) return
        // The flag is set before the URL check, so an ad without an impression URL is also marked
        // and later calls return at once.
        impressionRecorded = true
        val url = impressionUrl ?: return
        CoroutineScope(SafeDispatcherContexts.IO).launch {
            // The response is ignored; an IOException ends the coroutine and is logged by the IO
            // context's handler.
            MelsadexSDK.get(url, DEFAULT_TIMEOUT_MILLIS)
        }
    }

    /** The ad is cleaned when this lifecycle is destroyed. */
    fun registerLifecycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(lifecycleObserver)
    }

    /** Unhooks the ad: its bound views no longer handle clicks. */
    fun clean() {
        lifecycle?.removeObserver(lifecycleObserver)
        lifecycle = null
        components.forEach { it.nativeAd = null }
    }
}

/** A part of a native ad that a view can be bound to. */
abstract class NativeAdComponent {
    @Transient
    internal var nativeAd: NativeAd? = null
}

@JsonClass(generateAdapter = true)
class TextComponent(val text: String) : NativeAdComponent()

@JsonClass(generateAdapter = true)
class ImageComponent(val url: String) : NativeAdComponent()

@JsonClass(generateAdapter = true)
class VideoComponent(val url: String) : NativeAdComponent()
