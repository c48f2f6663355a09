/*
 * Renders a product's review summary. On the left it shows the average rating with a star, and the
 * review count. On the right it shows five rating bars. An optional add-review button sits below.
 * The review count is drawn with reduced alpha, and the level depends on how the current content
 * colour compares with the theme.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.support.dm_2
import app.ui.support.z1_2
import app.orders.mapping.ReviewSummary
import app.ui.lazylist.LocalDarkTheme
import o3.e0_2
import ro.ixnenia.bringo.ma.R
import app.ui.components.formatPrice
import app.ui.components2.TextButton
import java.util.Locale

@Composable
fun ReviewsSummaryContent(
    isAddReviewEnabled: Boolean,
    onAddReviewClick: () -> Unit,
    product: ReviewSummary
) {
    val overviewRating = product.averageRating
    val overviewRatingCount = product.reviewCount
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(20.dp)) {
        // IntrinsicSize.Max makes the row as tall as its tallest child. The left column's
        // fillMaxHeight then lets it centre the rating against the bars.
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An average of zero or less hides the star and the number, leaving only the
                // review count.
                if (overviewRating > 0) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = d1.e_2.a(),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(20.dp),
                            tint = z1_2.a.current.a,
                        )
                        // Formatting uses a fixed Locale.US instead of the device locale.
                        Text(
                            text = overviewRating.formatPrice(Locale.US),
                            fontWeight = e0_2.f,
                            style = dm_2.a.current.g,
                        )
                    }
                }
                // Medium emphasis: stronger alpha when the content colour contrasts with the theme
                val contentLuminance = LocalContentColor.current.luminance()
                // In a light theme, white content (luminance 1.0) counts as high contrast and gets
                // alpha 0.74, while black (0.0) gets 0.6. A dark theme reverses the test.
                val highContrast = if (!LocalDarkTheme.current) contentLuminance > 0.5 else contentLuminance < 0.5
                // The count is passed twice: the first picks the plural form and the second fills
                // the format argument.
                Text(
                    text = pluralStringResource(
                        R.plurals.orders_reviews,
                        overviewRatingCount,
                        overviewRatingCount
                    ),
                    modifier = Modifier.alpha(if (highContrast) 0.74f else 0.6f),
                    fontWeight = e0_2.f,
                    style = dm_2.a.current.k,
                )
            }
            // Index 0..4 gives bars labelled "1" to "5" in ascending order. Each bar receives the
            // total review count plus the count of the first entry whose stars equal index + 1. A
            // missing level gives 0, and a duplicate level's later entries are ignored.
            repeat(5) { index ->
                ProgressBar(
                    rating = overviewRatingCount,
                    stars = product.ratingCounts.firstOrNull { it.stars.toInt() == index + 1 }?.count ?: 0,
                    label = (index + 1).toString(),
                )
            }
        }
        // The 12 dp spacer is shown only with the button, so no empty gap is left when reviews
        // can't be added.
        if (isAddReviewEnabled) {
            Spacer(modifier = Modifier.height(12.dp))
            TextButton(
                text = stringResource(id = R.string.orders_label_add_review),
                icon = R.drawable.orders_ic_outline_star_24,
                onClick = onAddReviewClick,
            )
        }
    }
}
