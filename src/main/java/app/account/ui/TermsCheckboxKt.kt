package app.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ro.ixnenia.bringo.ma.R

/**
 * Arată casetă pentru termeni.
 */
@Composable
fun showTermsCheckbox (modificator: Modifier = Modifier, field: MutableState<Boolean>, onHyperlinkClick: (String) -> Unit) =
    ConsentCheckbox (
        modificator,
        field.value,
        { field.value = it },
        stringResource (R.string.account_accept_terms_and_privacy_policy),
        onHyperlinkClick = onHyperlinkClick
    )
