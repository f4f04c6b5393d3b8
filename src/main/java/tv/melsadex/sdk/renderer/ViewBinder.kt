/*
 * Binds ad components to views: bind fills a view of the matching kind and routes its clicks to
 * the component's ad, while loadImage queues an asynchronous Coil download into the view.
 */
package tv.melsadex.sdk.renderer

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.request.ImageRequest
import tv.melsadex.sdk.ImageComponent
import tv.melsadex.sdk.NativeAdComponent
import tv.melsadex.sdk.TextComponent
import tv.melsadex.sdk.VideoComponent
import tv.melsadex.sdk.utils.CoilLoader

/** Shows the component in a view of its kind, whose clicks the SDK then handles. */
fun View.bind(component: NativeAdComponent?) {
    // Any other pairing, including a null component, returns before a click listener is set.
    when {
        component is TextComponent && this is TextView -> text = component.text
        component is ImageComponent && this is MediaView -> addImage(Uri.parse(component.url))
        component is ImageComponent && this is ImageView -> loadImage(Uri.parse(component.url))
        component is VideoComponent && this is MediaView -> addVideo(Uri.parse(component.url))
        else -> return
    }
    // nativeAd is read at click time, so once the ad is cleaned the click does nothing.
    setOnClickListener { component.nativeAd?.handleClick(it.context) }
}

internal fun ImageView.loadImage(uri: Uri) {
    CoilLoader.imageLoader(context).enqueue(ImageRequest.Builder(context).data(uri).target(this).build())
}
