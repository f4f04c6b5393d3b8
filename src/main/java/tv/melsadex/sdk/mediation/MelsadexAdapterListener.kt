/*
 * Receives the tracker view; adapters find it by the key given to registerPublisherListener.
 */
package tv.melsadex.sdk.mediation

import tv.melsadex.sdk.AdOpportunityTrackerView

/** What a publisher hears from a mediation adapter. */
interface MelsadexAdapterListener {
    fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView)
}
