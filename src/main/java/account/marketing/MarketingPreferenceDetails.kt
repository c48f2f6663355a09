package account.marketing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

/**
 * What the user agrees to on the marketing preference screen: the consent text, scrollable
 * inside the card that holds it.
 */
@Composable
internal fun MarketingPreferenceDetails() {
    Text(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        text = stringResource(R.string.account_accept_marketing_policy),
        style = MaterialTheme.typography.bodyLarge,
    )
}
