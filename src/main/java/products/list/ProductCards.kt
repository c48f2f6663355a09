package products.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.analytics.LocalAnalytics
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.banner.BannerProduct
import app.banner2.ProductNavigation
import app.pricing.ProductBo
import coil.compose.AsyncImage
import app.products.card.ProductCardContent
import products.ProductsPromoViewState
import ro.ixnenia.bringo.ma.R

/** The navigation action that opens [product] in its store, with its first variant selected. */
internal fun openProductAction(product: ProductBo, adId: String? = product.adId) = ProductNavigation.OpenProduct(
    storeSlug = product.storeSlug,
    mainStoreId = product.resolvedStoreId,
    productId = product.id,
    selectedVariantCode = product.productVariants?.firstOrNull()?.code,
    adId = adId,
)

/**
 * The product card of a list (the first commit's grid card); a tap opens the product and reports
 * the open through [ProductClickHandler].
 */
@Composable
fun ShortProductCard(
    currentProduct: ProductBo,
    onClick: (ProductNavigation) -> Unit,
    modifier: Modifier,
) {
    val analytics = LocalAnalytics.current
    val scope = rememberCoroutineScope()
    ProductCardContent(
        modifier, currentProduct, false, false, 0L, false, null,
        remember(onClick, currentProduct, analytics, scope) { ProductClickHandler(onClick, currentProduct, analytics, scope, 0) },
    )
}

/** Stands in for a card whose page is still loading. */
@Composable
fun PlaceholderShorProductCard() {
    Column(modifier = Modifier.width(160.dp).padding(4.dp)) {
        val shade = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.08f)
        Box(Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp)).background(shade))
        Box(Modifier.padding(top = 8.dp).fillMaxWidth().height(16.dp).background(shade))
    }
}

/** Shown at the end of a list whose loading failed for want of a connection. */
@Composable
fun OfflineTextButton() {
    Text(
        text = stringResource(R.string.app_err_connectivity),
        modifier = Modifier.width(200.dp).padding(8.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * One page of the banner gallery: the banner picture (when the gallery has pictures) with its
 * heading and text; a tap hands the banner to [onBannerClick].
 */
@Composable
fun BannerPage(
    state: ProductsPromoViewState,
    page: Int,
    hasImage: Boolean,
    pagerState: PagerState,
    onBannerClick: (BannerProduct) -> Unit,
) {
    val bannerProduct = state.bannerProducts?.getOrNull(page) ?: return
    val banner = bannerProduct.banner
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).clip(RoundedCornerShape(12.dp))
            .clickable { onBannerClick(bannerProduct) },
    ) {
        if (hasImage) {
            AsyncImage(
                model = banner?.backgroundImage,
                contentDescription = banner?.headingText,
                modifier = Modifier.fillMaxWidth().aspectRatio(2f),
            )
        }
        (banner?.headingText ?: bannerProduct.product?.name)?.let {
            Text(text = it, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.W700)
        }
        banner?.text?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
