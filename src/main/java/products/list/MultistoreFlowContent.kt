/*
 * Renders one promoted product card inside a flow row, and records an ad-view analytics event once
 * a provider-driven flag has stayed true for a second. Card clicks go through a remembered
 * StoreSelectHandler. View tracking is coordinated through the caller-owned activeJobs map and
 * launchedSlugs set, both keyed by ad id, so each ad is tracked at most once for as long as the
 * same instances are passed in.
 */
package products.list

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import app.banner.BannerProduct
import app.banner2.ProductNavigation
import app.analytics.Analytics
import app.products.card.ProductCardContent
import app.products.card.trackViewProductAd
import products.ProductsPromoViewState
import ju.ComposableLambda3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import l0.z0_2

/**
 * activeJobs and launchedSlugs are held by reference and mutated here, so the caller must keep the
 * same instances across recompositions.
 */
class MultistoreFlowContent(
  enabled: Boolean,
  private val state: BannerProduct,
  private val navigator: z0_2,
  private val cacheTtl: Int,
  private val activeJobs: MutableMap<String, Job>,
  private val launchedSlugs: MutableSet<String>,
  private val scope: CoroutineScope,
  private val cart: Analytics,
  private val uiState: ProductsPromoViewState,
  private val onStoreSelected: (ProductNavigation.OpenProduct) -> Unit
) : ComposableLambda3 {
  @Composable
  override operator fun invoke(flowRowScope: FlowRowScope) {
    val product = state.product
    if (product != null) {
      val adId = product.adId
      val modifier = androidx.compose.foundation.layout.g_2.u(
        with(flowRowScope) { Modifier.weight(1f, false) },
        300,
        450
      )
      // True only when some entry in vendorsWithCards equals the product's vendor code; an empty
      // list gives false.
      val hasCart = uiState.vendorsWithCards.any { it == product.vendorCode }
      val ttl = cacheTtl.toLong()
      val dp = RoundedCornerShape(15)
      val onStoreSelected = onStoreSelected
      // Keyed on every captured input, so the card receives the same callback instance until one
      // of them changes.
      val callback = remember(onStoreSelected, product, cart, scope, cacheTtl) {
        StoreSelectHandler(onStoreSelected, product, cart, scope, cacheTtl)
      }
      ProductCardContent(modifier, product, hasCart, false, ttl, true, dp, callback)
      // Tracks the ad view after a delay; a pending job is cancelled once the flag turns false
      if (adId != null) {
        val navigator = navigator
        // collectAsState starts at false, so the first composition never launches a tracking job.
        val isScrolling = snapshotFlow(
          remember(navigator, cacheTtl) { CartStateProvider(navigator, cacheTtl) }
        ).collectAsState(false)
        val activeJobs = activeJobs
        val alreadyActive = activeJobs.containsKey(adId)
        val launchedSlugs = launchedSlugs
        val hasLaunched = launchedSlugs.contains(adId)
        // Example: the flag turns true for ad "a" with no map entry, so a job starts; on the next
        // recomposition alreadyActive blocks a second launch.
        if (isScrolling.value && !alreadyActive && !hasLaunched) {
          val msg = "XYZ launch ".plus(adId)
          println(msg)
          activeJobs[adId] = this@MultistoreFlowContent.scope.launch {
            delay(1000L)
            // A job cancelled during the wait stops here and never marks the ad, so a later true
            // flag can start a new attempt.
            ensureActive()
            launchedSlugs.add(adId)
            trackViewProductAd(cart, this@MultistoreFlowContent.scope, product)
          }
        }
        if (!isScrolling.value) {
          // Only a still-running job is cancelled and removed; a finished job's entry stays in the
          // map.
          val job = activeJobs[adId]
          if (job != null && job.isActive) {
            activeJobs[adId]?.cancel(null)
            activeJobs.remove(adId)
          }
        }
      }
    }
  }
}
