/*
 * Lazily builds one Coil ImageLoader from the application context and reuses it; @Synchronized
 * stops concurrent first calls from each building one.
 */
package tv.melsadex.sdk.utils

import android.content.Context
import coil.ImageLoader

/** The SDK's one Coil image loader. */
object CoilLoader {
    private var imageLoader: ImageLoader? = null

    @Synchronized
    fun imageLoader(context: Context): ImageLoader =
        imageLoader ?: ImageLoader.Builder(context.applicationContext).build().also { imageLoader = it }
}
