/*
 * Turns a BenefitsViewState into a composable lambda that shows one bold, centered headline with
 * the birthday points. The points come from the first birthday program whose type is
 * "birthday_present". The view state is read when the lambda runs, not when toContent is called.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.loyalty.BenefitsViewState
import ro.ixnenia.bringo.ma.R

public fun BenefitsViewState.toContent(): @Composable () -> Unit = {
    Box(modifier = Modifier.padding(20.dp)) {
        Text(
            text = stringResource(
                R.string.loyalty_benefits_bday_points,
                birthdayPrograms?.firstOrNull { it.type == "birthday_present" }?.numberOfPoints
                    ?: 0,
            ),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
        )
    }
}
