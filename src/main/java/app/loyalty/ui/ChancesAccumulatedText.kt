/*
 * Shows one centred line of text stating the customer's accumulated chances against the
 * experience's maxUsagePerCustomer. The invoke operator is the composable, so an instance is built
 * with both values and then called inside a composition.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.loyalty.bo.ItemSellableBo
import ro.ixnenia.bringo.ma.R

class ChancesAccumulatedText(
    val chances: Int,
    val experience: ItemSellableBo
) {

    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(
                    R.string.loyalty_experience_chances_accumulated,
                    chances,
                    experience.maxUsagePerCustomer
                )
            )
        }
    }
}
