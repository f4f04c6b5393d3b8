/*
 * Converts dp to pixels rounded to the nearest whole pixel: 16 dp at density 2.625 gives 42 px.
 */
package tv.melsadex.sdk.utils

import android.content.Context
import kotlin.math.roundToInt

object ViewUtils {
    fun dpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()
}
