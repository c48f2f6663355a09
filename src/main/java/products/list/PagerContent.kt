/*
 * Renders one page of the promo pager as a wrapping row. The content is drawn by drawPage, which
 * receives the page's banner entry, the pager state and per-page helpers.
 */
package products.list

import analytics.LocalAnalytics
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import products.ProductsPromoViewState

@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun PagerScope.PagerContent(
  catalogState: ProductsPromoViewState,
  isSelected: Boolean,
  pagerState: PagerState,
  onPageClick: (Int) -> Unit,
  page: Int
) {
  val analytics = LocalAnalytics.current
  // The scope is cancelled when this page leaves composition, so work launched through it does not
  // outlive the page.
  val scope: CoroutineScope = rememberCoroutineScope()
  // Kept only while this page stays in composition. It is not observable state, so changing it
  // does not trigger recomposition.
  val myMap = remember { mutableMapOf<Int, Any>() }
  // Unlike myMap, this set is restored after activity recreation, so its contents must be storable
  // in a Bundle.
  val set = rememberSaveable {
    mutableSetOf<Any>()
  }
  // Looked up by page number, so bannerProducts needs an entry for each page the pager shows.
  val banner = catalogState.bannerProducts[page]
  FlowRow(
    modifier = Modifier.padding(horizontal = 20.dp).fillMaxSize(),
    horizontalArrangement = Arrangement.SpaceBetween
  ) {
    drawPage(
      isSelected,
      banner,
      pagerState,
      page,
      myMap,
      set,
      scope,
      analytics,
      catalogState,
      onPageClick
    )
  }
}
