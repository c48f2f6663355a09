package app.campaign.ui

import androidx.compose.ui.geometry.Offset
import campaign.mapper.Campaign
import com.google.maps.android.compose.MarkerNode

/**
 * Kind 0 builds the list key of a campaign; any other kind moves a marker's anchor.
 */
internal class CampaignKeyOrUpdater(private val kind: Int) :
    Function2<Any?, Any?, Any> {
    override fun invoke(first: Any?, second: Any?): Any =
        when (kind) {
            0 -> {
                // The index is cast but not used, so the key depends on the id alone.
                first as Int
                val campaign = second as Campaign
                "campaign_" + campaign.id
            }
            else -> {
                val node = first as MarkerNode
                val anchor = second as Offset
                // The update branch returns Unit to satisfy the Any return type.
                node.marker.setAnchor(anchor.x, anchor.y)
                Unit
            }
        }
}
