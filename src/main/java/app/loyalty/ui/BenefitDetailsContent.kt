/*
 * Renders a badge's benefit details through a class that implements the composable function type,
 * so an instance can be used wherever a no-argument composable lambda is expected. invoke lays out
 * a centered column with the badge icon loaded asynchronously, a bold heading in the given text
 * color, and one row per entry in the badge's benefits list, each pairing the entry's name with a
 * chip in the badge's own color.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loyalty.bo.CustomerBadgeBo
import coil.compose.AsyncImage
import app.ui.components2.ChipText
import ro.ixnenia.bringo.ma.R

internal class BenefitDetailsContent(
    private val benefit: CustomerBadgeBo,
    private val textColor: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.Companion.fillMaxWidth().padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AsyncImage(
                model = benefit.iconFilePath,
                contentDescription = null,
                modifier = Modifier.Companion.size(40.dp),
            )

            // Next section
            Text(
                text = stringResource(R.string.loyalty_client_benefits_next),
                color = textColor,
                modifier = Modifier.Companion.padding(top = 12.dp, bottom = 4.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge,
            )

            // New benefits list
            benefit.benefits.forEach { benefitBo ->
                Row(
                    modifier = Modifier.Companion.fillMaxWidth().padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                        // weight(1f) gives the name all the width left after the chip is measured,
                        // so the chip stays at the row's end and a long name wraps instead of
                        // pushing the chip out.
                        Text(
                            text = benefitBo.name,
                            modifier = Modifier.Companion.weight(1f).padding(end = 8.dp),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // Color(Int) reads colorInt as a packed ARGB value, so its alpha byte
                        // decides how opaque the chip background is.
                        ChipText(
                            text = benefit.name,
                            backgroundColor = Color(benefit.colorInt),
                        )

                }
            }
        }
    }
}
