/*
 * Renders one store as a clickable card: a banner image with badges and logo, the store name, and,
 * unless compact, delivery details, today's schedule and up to four child-store thumbnails. A
 * store counts as closed only when it is neither open nor preorderable, and that one condition
 * dims the card, inverts text colors, grays the images and swaps the offers badge for a closed
 * label. The offer count comes from a CampaignsProvider found through
 * LocalComposableInstancesProvider, so the card must be composed under that local with the
 * provider registered. All data arrives as parameters, and the only outgoing action is
 * onOpenStore.
 */
package app.stores

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components2.LabeledText
import app.stores.screens.CampaignsProvider
import composables.LocalComposableInstancesProvider
import app.time.TimeInterval
import coil3.compose.AsyncImage
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.zIndex
import components.StoreLogo
import store.BasicStoreBo
import java.time.ZonedDateTime
import ro.ixnenia.bringo.ma.R

/**
 * Every value arrives precomputed; isCompact removes the offers badge and everything below the
 * store name, while the banner image, logo, fixed-price label and name stay.
 */
@Composable
fun StoreCard(
    modifier: Modifier,
    storeName: String,
    storeSlug: String,
    subtitle: String?,
    headline: String?,
    isCompact: Boolean,
    children: List<BasicStoreBo>,
    priceCents: Long,
    distance: Int,
    todaySchedule: String,
    isOpen: Boolean,
    openingHours: Pair<ZonedDateTime, TimeInterval?>?,
    isPreorderable: Boolean,
    showFixedPrice: Boolean,
    onOpenStore: () -> Unit,
) {

    // Throughout the card, closed means !isOpen && !isPreorderable, so a store that is not open
    // but takes preorders is styled exactly like an open one.
    val shape = RoundedCornerShape(16.dp)

    // Closed stores get a dimmed card; otherwise the card defaults apply
    val cardContainerColor = if (!isOpen && !isPreorderable) {
        // Mixes onBackground at 70% alpha onto surface, so the fill leans toward the text color
        // and is as opaque as surface itself.
        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f).compositeOver(MaterialTheme.colorScheme.surface)
    } else {
        Color.Unspecified
    }
    // Closed cards paint content in the background color, the inverse of the usual onBackground,
    // so it reads against the onBackground-tinted fill above.
    val cardContentColor = if (!isOpen && !isPreorderable) MaterialTheme.colorScheme.background else Color.Unspecified

    // The caller's modifier comes before fillMaxWidth, so any width the caller sets first bounds
    // how far the card stretches.
    Card(
        modifier = modifier.then(Modifier.fillMaxWidth()),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = cardContainerColor,
            contentColor = cardContentColor,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        // The tap target is this Column, which holds all card content, so a tap anywhere inside
        // the card calls onOpenStore.
        Column(
            modifier = Modifier
                .clickable(onClick = onOpenStore)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This lookup runs on every recomposition. A missing CampaignsProvider throws
            // IllegalStateException instead of just hiding the badge.
            val offersProvider = LocalComposableInstancesProvider.current.providers[CampaignsProvider::class.java] as? CampaignsProvider
                ?: throw IllegalStateException("Unable to find '${CampaignsProvider::class.java}' provider.")
            // Looked up by storeSlug; its value is compared in the badge condition below, so the
            // badge depends on the current count for this store.
            val offersCount = offersProvider.getStoreCampaignCountState(storeSlug)

            // The banner is a fixed 112.dp Box; the image is pushed behind the other children by
            // zIndex rather than by declaration order.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(112.dp),
            ) {
                // Compact cards skip this badge entirely, even when the store is closed.
                if (!isCompact) {
                    // Open stores without offers show no badge
                    if (offersCount.value > 0 || (!isOpen && !isPreorderable)) {
                        // Closed wins over offers: a closed store with campaigns still shows the
                        // closed label, as onBackground text on background, and it keeps the
                        // discount icon.
                        LabeledText(
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .align(Alignment.BottomEnd),
                            text = if (!isOpen && !isPreorderable) {
                                stringResource(R.string.stores_label_closed)
                            } else {
                                stringResource(R.string.stores_label_offers)
                            },
                            textColor = if (!isOpen && !isPreorderable) {
                                MaterialTheme.colorScheme.onBackground
                            } else {
                                MaterialTheme.colorScheme.onPrimary
                            },
                            backgroundColor = if (!isOpen && !isPreorderable) {
                                MaterialTheme.colorScheme.background
                            } else {
                                MaterialTheme.colorScheme.primary
                            },
                            cornerRadius = 8.dp,
                            iconRes = R.drawable.stores_ic_discount_24,
                        )
                    }
                }

                // Shown whenever showFixedPrice is set, in compact and closed cards too, always
                // black on white regardless of theme.
                if (showFixedPrice) {
                    LabeledText(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .align(Alignment.TopEnd),
                        text = stringResource(R.string.stores_label_fixed_price),
                        fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                        textColor = Color.Black,
                        backgroundColor = Color.White,
                        cornerRadius = 8.dp,
                        iconRes = R.drawable.stores_ic_same_price_24,
                    )
                }

                // zIndex(-1f) draws the image under the labels declared before it and the logo
                // declared after it; Crop fills the 112.dp box, and a saturation of 0 turns closed
                // banners gray.
                AsyncImage(
                    model = headline,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().zIndex(-1f),
                    contentScale = ContentScale.Crop,
                    colorFilter = if (!isOpen && !isPreorderable) ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }) else null,
                )

                // The logo URL is taken from subtitle; because padding comes before fillMaxHeight,
                // the logo fills 112 - 2 × 16 = 80.dp of height.
                StoreLogo(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(16.dp)
                        .fillMaxHeight(),
                    url = subtitle,
                    grayscale = !isOpen && !isPreorderable,
                )
            }

            // Uses the same closed rule as cardContentColor, and a long name is cut to one line
            // with an ellipsis.
            Text(
                text = storeName,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .align(Alignment.Start),
                color = if (!isOpen && !isPreorderable) {
                    MaterialTheme.colorScheme.background
                } else {
                    MaterialTheme.colorScheme.onBackground
                },
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 15.sp),
            )

            if (!isCompact) {
                // deliveryMinutes receives priceCents only while isOpen, so any store that is not
                // open passes 0 whether or not it takes preorders; shippingCost receives distance
                // as is, and freeShipping is true only for an open store that is not preorderable.
                DeliveryInfo(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .align(Alignment.Start),
                    deliveryMinutes = priceCents.takeIf { isOpen } ?: 0L,
                    shippingCost = distance,
                    tint = if (!isOpen && !isPreorderable) {
                        MaterialTheme.colorScheme.background.copy(alpha = 0.7f)
                    } else {
                        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f)
                    },
                    accentColor = MaterialTheme.colorScheme.onError,
                    freeShippingColor = MaterialTheme.colorScheme.error,
                    freeShipping = isOpen && !isPreorderable,
                )

                // Closed cards draw the divider in half-transparent surface, otherwise in
                // onSurface at 12% alpha.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = if (!isOpen && !isPreorderable) {
                        MaterialTheme.colorScheme.surface.copy(alpha = 0.5f)
                    } else {
                        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
                    },
                )

                // openingHours is passed through unchanged as nextAvailableSlot; the pair may be
                // null, and so may its TimeInterval.
                StoreSchedule(
                    modifier = Modifier
                        .padding(start = 16.dp, bottom = 8.dp)
                        .align(Alignment.Start),
                    todaySchedule = todaySchedule,
                    isOpenToday = isOpen,
                    nextAvailableSlot = openingHours,
                    canPreOrder = isPreorderable,
                    tint = if (!isOpen && !isPreorderable) {
                        MaterialTheme.colorScheme.background.copy(alpha = 0.7f)
                    } else {
                        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.55f)
                    },
                )

                // With no children the row is skipped, so no empty 8.dp bottom padding is added.
                if (children.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, bottom = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // At most four thumbnails, then a "+N" counter for the rest
                        children.forEachIndexed { index, thumb ->
                            if (index < 4) {
                                // Each thumbnail URL is built from the child's image with the
                                // cache path prefix given here, shown at 40.dp and grayed when the
                                // parent store is closed.
                                StoreLogo(
                                    modifier = Modifier
                                        .padding(4.dp)
                                        .size(40.dp),
                                    url = thumb.image.buildUrl("cache/sylius_medium/"),
                                    grayscale = !isOpen && !isPreorderable,
                                )
                            } else if (index == 4) {
                                // Reached only once, at index 4, so it shows children.size - 4:
                                // seven children give four logos and "+3", and five give "+1" in
                                // place of a fifth logo; weight(1f) gives the counter the row's
                                // remaining width.
                                Text(
                                    text = "+${children.size - index}",
                                    modifier = Modifier
                                        .padding(start = 4.dp)
                                        .weight(1f),
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
