package tv.melsadex.sdk

import android.content.Context
import android.view.View

/** Marks an ad opportunity; the publisher may place it where the ad would show. */
class AdOpportunityTrackerView(context: Context) : View(context)
