/*
 * Hands AdMob a native ad image: the three getters return exactly the drawable, URI and scale
 * given to the constructor, and nothing is loaded or computed here.
 */
package tv.melsadex.adapter.admob.nativead

import android.graphics.drawable.Drawable
import android.net.Uri
import com.google.android.gms.ads.nativead.NativeAd

/** A native ad image for AdMob: its URI, and its drawable when it was downloaded. */
class MelsadexNativeMappedImage(
    private val drawable: Drawable?,
    private val uri: Uri,
    private val scale: Double
) : NativeAd.Image() {
    override fun getDrawable(): Drawable? = drawable

    override fun getUri(): Uri = uri

    override fun getScale(): Double = scale
}
