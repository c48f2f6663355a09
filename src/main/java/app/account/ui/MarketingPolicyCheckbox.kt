/*
 * Renders a consent checkbox bound to a boolean state and labelled with the marketing-policy text;
 * toggling it writes the new checked value straight into that state.
 */
package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

@Composable
fun MarketingPolicyCheckbox(
    modifier: Modifier = Modifier,
    field: MutableState<Boolean>
) {
    // Keyed on field, so the same change lambda is reused across recompositions and rebuilt only
    // when a different state object is passed.
    val state = remember(field) { { checked: Boolean -> field.value = checked } }
    ConsentCheckbox(
        modifier = modifier,
        checked = field.value,
        onCheckedChange = state,
        label = stringResource(R.string.account_accept_marketing_policy),
        onHyperlinkClick = remember { {} }
    )
}
