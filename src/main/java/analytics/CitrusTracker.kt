/*
 * Turns product ad views, product ad clicks and three product interaction events into Citrus
 * impression or click reports. isAllowed admits only those names, and only when the event is
 * trackable. transformFunc maps each one into a CitrusEvent, and dispatch sends it through
 * citrusRemoteDataSource.sender. The three interaction events all become click_product_ad, so they
 * are reported as ad clicks.
 */
package analytics

import androidx.core.os.bundleOf
import analytics.data.CitrusRemoteDataSource
import analytics.data.SendProductEventBlock
import app.analytics.AnalyticsEvent
import app.analytics.ConsentGivenFunc
import app.analytics.Processor
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.resource.AppDispatchers
import app.settings2.SettingsInteractor
import app.util3.toBundle

internal class CitrusTracker(
    private val settingsInteractor: SettingsInteractor,
    override val dispatchers: AppDispatchers,
    private val citrusRemoteDataSource: CitrusRemoteDataSource,
) : Tracker<CitrusEvent>() {

    override fun isAllowed(event: AnalyticsEvent): Boolean {
        return when {
            event.name == "view_product_ad" ||
                    event.name == "click_product_ad" ||
                    productEventNames.contains(event.name) -> event.trackable
            else -> false
        }
    }

    override val trackerName: String
        get() = "Citrus"

    override val consentGiven: ConsentGivenFunc = {
        true
    }

    override val transformFunc: Processor<CitrusEvent> = {
        if (productEventNames.contains(it.name)) {
            CitrusEvent(
                    name = "click_product_ad",
                    params = bundleOf("ad_id" to it.data["ad_id"]),
            )
        } else {
            CitrusEvent(
                    name = it.name,
                    params = it.data.toBundle(),
            )
        }
    }

    private val productEventNames = listOf(
            "add_to_cart_intent",
            "add_to_wishlist",
            "select_item",
    )

    override suspend fun trackEvent(event: TrackingEvent) {

    }

    override suspend fun dispatch(event: CitrusEvent) {
        // Bundle.getString gives null when the key is absent or its value is not a String, so a
        // non-String ad_id also ends the dispatch here.
        val adId = event.params.getString("ad_id")
        if (adId.isNullOrEmpty()) return
        // Any name other than the two ad names sends nothing.
        when (event.name) {
            "view_product_ad" -> {
                citrusRemoteDataSource.sender.execute({ SendProductEventBlock(citrusRemoteDataSource, "impression", adId)() }) { }
            }
            "click_product_ad" -> {
                citrusRemoteDataSource.sender.execute({ SendProductEventBlock(citrusRemoteDataSource, "click", adId)() }) { }
            }
        }
    }
}
