/*
 * Builds the scrolling body of the loyalty benefits sheet from the customer's current tier and the
 * list of all levels. It shows the tier's icon and colored name, then walks the levels in list
 * order. Each level whose number is at or below the tier's number adds one checked row per
 * benefit, with no per-level header. Each higher level is handed to LockedLevelBenefits inside a
 * faint rounded surface. A single secondary text color is computed once and shared by the caption
 * and every locked level.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loyalty.BenefitsViewState
import app.loyalty.bo.CustomerBadgeBo
import app.ui.common.LocalDarkTheme
import app.ui.components.LevelLabel
import coil.compose.AsyncImage
import ro.ixnenia.bringo.ma.R

/** Body of the loyalty benefits bottom sheet. */
@Composable
internal fun ColumnScope.LoyaltyBenefitsSheetContent(
    state: BenefitsViewState,
    tier: CustomerBadgeBo
) {
    // The vertical scroll keeps a long list of levels reachable inside the sheet. Horizontal
    // padding applies to everything below, including the benefit rows.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.loyalty_client_benefits_info),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(8.dp))
        Column(
            modifier = Modifier.padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content description is null because the tier's name is shown right below in
            // LevelLabel.
            AsyncImage(
                model = tier.iconUrl,
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
            // The label color is built from tier.color as a packed ARGB value, so the badge keeps
            // its own color in both themes.
            LevelLabel(
                modifier = Modifier.padding(top = 4.dp),
                text = tier.name,
                color = Color(tier.color)
            )
        }
        Text(
            text = stringResource(R.string.loyalty_client_benefits_active),
            modifier = Modifier.padding(bottom = 4.dp),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
        val onBackground = MaterialTheme.colorScheme.onBackground
        val contentColor = LocalContentColor.current
        // Stronger alpha when the content color contrasts with the current theme
        val highContrast = if (!LocalDarkTheme.current) {
            contentColor.luminance() > 0.5
        } else {
            contentColor.luminance() < 0.5
        }
        // Only the alpha depends on the contrast check. The base color is always the theme's
        // onBackground.
        val secondaryTextColor = onBackground.copy(alpha = if (highContrast) 0.74f else 0.6f)
        // The "continue" caption is shown once, above the first level not yet reached
        var showContinueLabel = true
        // Reached and locked levels are told apart by number, not by position. The layout
        // therefore follows the order of state.levels, and if reached and locked levels are mixed
        // in that list, their sections are mixed too.
        for (level in state.levels) {
            // A level equal to the customer's own tier counts as reached. For example, with
            // tier.level 2, levels 1 and 2 list their benefits and level 3 is locked.
            if (level.level <= tier.level) {
                for (benefit in level.benefits) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1f gives the title all the width the check icon leaves, so long
                        // titles wrap and the check stays at the row's end.
                        Text(
                            text = benefit.title,
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 8.dp),
                            style = MaterialTheme.typography.bodySmall
                        )
                        Surface(
                            shape = CircleShape,
                            color = MaterialTheme.colorScheme.secondary
                        ) {
                            Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                        }
                    }
                }
            } else {
                // This is a plain local flag, not remembered state. It works because the whole
                // loop runs again from true on every recomposition.
                if (showContinueLabel) {
                    Text(
                        text = stringResource(R.string.loyalty_client_benefits_continue),
                        modifier = Modifier.padding(top = 16.dp),
                        color = secondaryTextColor,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    showContinueLabel = false
                }
                Surface(
                    modifier = Modifier.padding(vertical = 12.dp),
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
                ) {
                    LockedLevelBenefits(level, secondaryTextColor)
                }
            }
        }
        Spacer(Modifier.height(8.dp))
    }
}
