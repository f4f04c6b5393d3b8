/*
 * Shows media at a fixed aspect ratio: addImage and addVideo each add a child that fills the
 * frame, and onMeasure derives the height from the width and adScale.
 */
package tv.melsadex.sdk.renderer

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import kotlin.math.roundToInt

/** Shows a native ad's media: its main image, or its video. */
class MediaView(context: Context) : FrameLayout(context) {
    /** Width-to-height ratio: the view's height follows its width by it. */
    var adScale: Float = 1f

    /** How an image fills the view. */
    var mediaScale: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER

    fun addImage(uri: Uri) {
        // mediaScale is read when the image is added, so later changes leave existing images
        // unchanged; each call adds a further child.
        val imageView = ImageView(context).apply { scaleType = mediaScale }
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        imageView.loadImage(uri)
    }

    fun addVideo(uri: Uri) {
        val videoView = VideoView(context).apply { setVideoURI(uri) }
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        videoView.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpec = if (width > 0) {
            // e.g. width 300 with adScale 1.5 gives an exact height of 200, and a width of 0 keeps
            // the parent's height spec.
            MeasureSpec.makeMeasureSpec((width / adScale).roundToInt(), MeasureSpec.EXACTLY)
        } else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
