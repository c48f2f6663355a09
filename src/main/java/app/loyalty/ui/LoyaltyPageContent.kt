/*
 * Picks one of two page bodies by an integer kind: kind 0 shows the loyalty points list, and any
 * other kind shows a scrollable contact-us link. The payload's type depends on kind, so callers
 * must pair them correctly.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.screen.AccountHelpComposables
import app.orders.ui.ActionDispatcher
import ro.ixnenia.bringo.ma.R

@Composable
fun LoyaltyPageContent(kind: Int, payload: Any) {
    when (kind) {
        0 -> {
            // Kind 0 needs a VouchersViewState payload; any other type throws ClassCastException
            // here.
            val pointsViewState = payload as VouchersViewState
            Column(modifier = Modifier.fillMaxWidth()) {
                LoyaltyScreens.LoyaltyPointsList(
                    pointsViewState.points
                )
            }
        }
        else -> {
            // The unchecked cast checks only that the payload is a one-argument function, so a
            // callback expecting a narrower parameter type fails later, when it is invoked.
            @Suppress("UNCHECKED_CAST")
            val onContact = payload as (Any?) -> Unit
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 16.dp)
            ) {
                AccountHelpComposables.LinkRow(
                    text = stringResource(R.string.account_help_contact_us),
                    onClick = remember(onContact) { ActionDispatcher(kind = 1, callback = onContact) },
                    showDivider = false,
                )
            }
        }
    }
}
