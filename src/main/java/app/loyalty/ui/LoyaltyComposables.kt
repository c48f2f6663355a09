/*
 * Builds the loyalty store picker and its logo tiles. VendorList draws a bordered header with the
 * selected card's logo and name, or a placeholder, plus an arrow. Tapping the header toggles a
 * local expanded flag, which animates DropdownWithLogos in below it. Picking a row there collapses
 * the list and then passes the item to the caller. CachedImage loads every logo into a white
 * square tile, and StoreCard is a separate clickable row for one card.
 */
package app.loyalty.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.loyalty.bo.LoyaltyCardBo
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import ro.ixnenia.bringo.ma.R

/**
 * A null card gives an empty image url and an empty name. The enabled flag only changes the
 * clipping, since clickable here takes no enabled argument.
 */
@Composable
internal fun StoreCard(
    card: LoyaltyCardBo?,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Only the enabled card gets rounded bottom corners
    val rowModifier = if (enabled) {
        // clip comes before clickable in the chain, so the press ripple is cut to the rounded
        // bottom corners.
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
    } else {
        Modifier.fillMaxWidth()
    }
    Row(
        modifier = rowModifier
            .clickable { onClick() }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CachedImage(
            modifier = Modifier
                .padding(start = 20.dp)
                .size(44.dp),
            url = card?.image?.buildUrl("cache/sylius_medium/").orEmpty(),
        )
        // weight(1f) gives the name all the width left after the 20dp padding and the 44dp logo.
        Text(
            text = card?.name.orEmpty(),
            modifier = Modifier
                .weight(1f)
                .padding(start = 20.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

@Composable
public fun VendorList(
    cards: List<LoyaltyCardBo>,
    card: LoyaltyCardBo?,
    placeholder: String = stringResource(R.string.loyalty_select_store),
    enabled: Boolean,
    onItemClick: (LoyaltyCardBo) -> Unit,
) {
    // The flag is remembered inside this composable and not hoisted, so the caller cannot close
    // the list. It resets to false if VendorList leaves the composition.
    var expanded by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(16.dp)
    val borderColor = if (enabled) {
        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f)
    } else {
        // Compositing 5% over 5% of the same color gives an alpha of 0.05 + 0.05 × 0.95 = 0.0975,
        // so the disabled border is roughly 10% onBackground.
        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
            .compositeOver(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f))
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .background(MaterialTheme.colorScheme.background, shape)
            .border(1.dp, borderColor, shape),
    ) {
        Row(
            modifier = Modifier
                .clip(if (expanded) RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp) else shape)
                .clickable(enabled = enabled) {
                    if (enabled) expanded = !expanded
                }
                .padding(vertical = 8.dp)
                .defaultMinSize(minHeight = 44.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val logoContent: String = card?.name ?: placeholder
            // No logo tile is drawn without a selected card, so the placeholder text starts right
            // after its own 20dp padding.
            if (card != null) {
                CachedImage(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .size(44.dp),
                    url = card.image?.buildUrl("cache/sylius_medium/"),
                    compact = enabled,
                )
            }

            // Disabled content is drawn dimmed over the background
            val contentColor = if (enabled) {
                MaterialTheme.colorScheme.onBackground
            } else {
                // Blending 40% onBackground over the background gives an opaque dimmed color that
                // is used for both the text and the arrow tint.
                MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f)
                    .compositeOver(MaterialTheme.colorScheme.background)
            }

            // Store name
            Text(
                text = logoContent,
                modifier = Modifier
                    .padding(start = 20.dp)
                    .weight(1f),
                color = contentColor,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyLarge,
            )

            Icon(
                painter = painterResource(R.drawable.loyalty_ic_expand_vendors),
                contentDescription = stringResource(R.string.loyalty_cd_vendors_expand),
                modifier = Modifier
                    .padding(end = 16.dp)
                    .rotate(if (expanded && enabled) 180f else 0f), // Rotate the icon if expanded
                tint = contentColor,
            )
        }

        // Both flags must be true. If enabled turns false while the list is open, the list hides
        // but expanded stays true, so it shows again once enabled returns.
        AnimatedVisibility(visible = enabled && expanded) {
            DropdownWithLogos(cards) { item ->
                expanded = false
                onItemClick(item)
            }
        }
    }
}

/**
 * Draws a square logo tile sized from the height constraint, on white, with a 12dp rounded border.
 * If the image fails to load, the url is shown as its label.
 */
@Composable
internal fun CachedImage(modifier: Modifier, url: String?, compact: Boolean = true) {
    // matchHeightConstraintsFirst makes the width follow the height. With size(44.dp) this gives a
    // 44 × 44 tile.
    Surface(
        modifier = modifier
            .border(0.5.dp, MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .aspectRatio(1f, matchHeightConstraintsFirst = true),
        shape = RoundedCornerShape(12.dp),
        color = Color.White,
    ) {
        // The url is both the model and the content description. In the error slot, a null url
        // shows an empty label.
        SubcomposeAsyncImage(
            model = url,
            contentDescription = url,
            contentScale = ContentScale.Fit,
            success = {
                SubcomposeAsyncImageContent(modifier = Modifier.fillMaxSize())
            },
            error = {
                Text(url.orEmpty(), style = if (compact) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium)
            },
        )
    }
}

/** The vendors of the opened [VendorList], one row each with its logo and name. */
@Composable
internal fun DropdownWithLogos(cards: List<LoyaltyCardBo>, onItemClick: (LoyaltyCardBo) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        // Every card is listed, including the one already selected, in a plain Column with no
        // scrolling.
        cards.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // compact is left at its default of true here, so a failed logo label in the
                // dropdown uses bodySmall.
                CachedImage(Modifier.padding(start = 20.dp).size(44.dp), item.image?.buildUrl("cache/sylius_medium/"))
                Text(item.name, Modifier.padding(start = 20.dp), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
