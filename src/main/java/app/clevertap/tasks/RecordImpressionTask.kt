/*
 * Records one impression of a campaign when called. It updates an in-memory total and per-campaign
 * time list, appends the time to the device cache's list when a cache exists, raises the
 * campaign's two counters and adds one to a global stored count.
 */
package app.clevertap.tasks

import android.content.Context
import java.util.concurrent.Callable

class RecordImpressionTask(
    private val repository: ProductSectionLayout,
    private val campaignId: String,
    private val context: Context
) : Callable<Void?> {
    override fun call(): Void? {
        val impressionStore = repository.impressionStore
        impressionStore.impressionCount++
        val now = impressionStore.clock.currentTime()
        impressionStore.impressionsByCampaign.getOrPut(campaignId) { ArrayList() }.add(now)
        val cache = impressionStore.deviceInfo.cache
        // Without a cache only the in-memory record changes; otherwise the stored list is rebuilt
        // from its entries plus now, so "100,200" becomes "100,200,350".
        if (cache != null) {
            val impressions = cache.getImpressions(campaignId).toMutableList()
            impressions.add(now)
            cache.store.writeString("__impressions_$campaignId", impressions.joinToString(","))
        }

        val counts = repository.counts(campaignId)
        // Both counters rise together, so counts 2 and 5 are saved as "3,6".
        counts[0]++
        counts[1]++
        val editor = PrefsHelper.getPreferences(
            repository.context,
            repository.key(ProductSectionLayout.globalKey("counts_per_inapp", repository.accountId))
        ).edit()
        editor.putString(campaignId, "${counts[0]},${counts[1]}")
        PrefsHelper.persist(editor)

        val globalKey = ProductSectionLayout.globalKey("istc_inapp", repository.accountId)
        val currentCount = repository.loadCount(0, globalKey)
        val totalKey = repository.key(ProductSectionLayout.globalKey("istc_inapp", repository.accountId))
        PrefsHelper.save(context, currentCount + 1, totalKey)
        return null
    }
}
