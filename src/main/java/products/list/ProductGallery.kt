/*
 * Shows promotional banners in a horizontal pager. ProductGalleryRoute gets a BannerViewModel,
 * asks it once to load banners for the given list type, collects its promo state and passes that
 * state to ProductGalleryPager. A banner click is turned into an open-product action on the same
 * view model, but only when the banner carries a product. The caller is told the banner count once
 * the list is non-null. The pager draws nothing when there are no banners, and adds indicator dots
 * when there is more than one page.
 */
package products.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.banner2.ApiEndpoint
import compose.navigation.NavDestination
import androidx.compose.runtime.mutableStateOf
import app.banner.BannerProduct
import app.banner2.ProductNavigation
import products.BannerViewModel
import products.ProductsPromoViewState

/**
 * Creates [BannerViewModel] and builds the screen contents showing the banner gallery.
 *
 * @param productListType Type of product list
 */
@Composable
fun ProductGalleryRoute(
    navDestinations: Map<Class<out NavDestination>, @JvmSuppressWildcards NavDestination>,
    productListType: ApiEndpoint.BannersCart,
    contentPadding: PaddingValues,
    onBannersLoaded: (Int) -> Unit,
) {
    val bannerViewModel: BannerViewModel = hiltViewModel()
    val promoViewState by bannerViewModel.promoState.collectAsState()

    // The key is a constant null, so the load request runs once when the route enters composition
    // and is not repeated on recomposition.
    LaunchedEffect(key1 = null) {
        bannerViewModel.submitAction(ProductNavigation.GetProductsPromo(productListType))
    }

    // This is re-evaluated whenever banners changes.
    val vendorDataLoaded = remember(promoViewState.bannerProducts) { mutableStateOf(promoViewState.bannerProducts != null) }
    // Both states are rebuilt only when the banner list instance changes. The effect below
    // relaunches only when the loaded flag or count differs. When a three-banner list arrives,
    // onBannersLoaded(3) fires once; a new list of the same size does not fire it again.
    val itemCount = remember (promoViewState.bannerProducts) { mutableIntStateOf(promoViewState.bannerProducts?.size?:0) }
    LaunchedEffect(key1 = vendorDataLoaded.value, key2 = itemCount.value) {
        if (vendorDataLoaded.value) onBannersLoaded(itemCount.value)
    }
    ProductGalleryPager(
        contentPadding,
        promoViewState,
        { banner -> banner.product?.let { bannerViewModel.submitAction(openProductAction(it, banner.banner?.adId)) } }
    )
}

@Composable
fun ProductGalleryPager(
    contentPadding: PaddingValues,
    state: ProductsPromoViewState,
    onBannerClick: (BannerProduct) -> Unit,
) {
    val banners = state.bannerProducts
    // A null or empty list draws nothing at all, not even the spacer below.
    if (!banners.isNullOrEmpty()) {
        // The image flag is taken from the first banner alone and passed to every page.
        val hasImage = remember(banners) {
            !banners.firstOrNull()?.banner?.backgroundImage.isNullOrEmpty()
        }
        // The count lambda rereads state, so the page count follows the current list size.
        val pagerState = rememberPagerState { state.bannerProducts?.size ?: 0 }
        HorizontalPager(state = pagerState) { page ->
            BannerPage(state, page, hasImage, pagerState, onBannerClick)
        }
        if (pagerState.pageCount > 1) {
            // page indicator dots
            Row(
                modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                repeat(pagerState.pageCount) { index ->
                    val color = if (pagerState.currentPage == index) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f)
                    }
                    Box(Modifier.padding(2.dp).clip(CircleShape).background(color).size(8.dp))
                }
            }
        } else {
            // A single page gets a blank spacer with the same vertical padding as the dot row, in
            // place of the dots.
            Spacer(Modifier.padding(vertical = 8.dp))
        }
    }
}
