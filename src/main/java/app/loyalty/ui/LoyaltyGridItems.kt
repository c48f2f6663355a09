/*
 * Provides building blocks for the loyalty grid: a span that stretches an item across the full
 * line, a progress card item, and a row of stat items for a stats card. Each takes the
 * LoyaltyProfileBo and reads only the slice it needs.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loyalty.bo.LoyaltyProfileBo
import app.loyalty.ui.components.LoyaltyProgressCard
import app.loyalty.ui.components.LoyaltyStatItem

/** Makes a grid item take the whole line. */
internal val fullLineSpan: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }

/**
 * Renders the profile's progress as a full-width card with 8dp vertical spacing. Only
 * profile.progress is passed on.
 */
@Composable
internal fun LazyGridItemScope.LoyaltyProgressItem(profile: LoyaltyProfileBo) {
    LoyaltyProgressCard(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        profile.progress
    )
}

/**
 * Lays out every stat in one non-wrapping row, spaced 6dp apart, in list order. It passes null as
 * the first argument of each LoyaltyStatItem, along with the stat's label, value and description.
 */
@Composable
internal fun ColumnScope.LoyaltyStatsCardContent(profile: LoyaltyProfileBo) {
    Box(Modifier.padding(12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (stat in profile.stats) {
                LoyaltyStatItem(null, stat.label, stat.value, stat.description)
            }
        }
    }
}
