/*
 * Builds the company form screen. ShowCompanyRoute gets a CompanyFormViewModel for the back stack
 * entry, collects its state, and passes that state and submitAction to CompanyContent.
 * CompanyContent wraps CompanyFormScreen in a ScrollableBox with BottomBar as its top bar. Every
 * user event goes back to the view model through that one callback. ResourceText draws a string
 * resource as a heading with fixed space above and below.
 */
package app.companies.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import app.ui.components2.ChipButton
import app.companies.CompanyFormState
import app.companies.CompanyFormViewModel
import app.ui.lazylist.UiEvent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Spacer
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R
import app.ui.components.ScrollableBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

@Composable
fun ShowCompanyRoute(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry
) {
    // The view model is scoped to the back stack entry
    val viewModel: CompanyFormViewModel = hiltViewModel(entry)
    // collectAsState recomposes this route each time the view model emits a new state.
    val viewState by viewModel.state.collectAsState()
    CompanyContent(viewState, viewModel::submitAction)
}

@Composable
fun CompanyContent(
    viewState: CompanyFormState,
    callbacks: (UiEvent) -> Unit
) {
    // The composable named BottomBar fills the topAppBar slot, and isLoading is passed as
    // ScrollableBox's second argument by position.
    ScrollableBox(
        topAppBar = { BottomBar(callbacks) },
        viewState.isLoading
    ) {
        CompanyFormScreen(viewState, callbacks)
    }
}

@Composable
private fun BottomBar(onAction: (UiEvent) -> Unit) {
    Column {
        // The chip always sends RequestInfo with an empty string argument, through the same
        // callback the form uses.
        ChipButton(
            onClick = { onAction(CompanyFormAction.RequestInfo("")) },
            content = { Text(text = stringResource(R.string.companies_check)) }
        )
        // A full-width 1dp line in the outline colour at 20% opacity is drawn under the chip.
        Spacer(
            Modifier
                .fillMaxWidth(1f)
                .height(1.dp)
                .background(MaterialTheme.colorScheme.outline.copy(alpha = 0.2f), RectangleShape)
        )
    }
}

@Composable
fun ResourceText(titleRes: Int) {
    // Gaps of 28dp above and 12dp below frame the title.
    Spacer(Modifier.height(28.dp))
    val theInviteTitle = stringResource(titleRes)
    val inviteTextStyle = MaterialTheme.typography.titleMedium
    // The explicit fontSize and fontWeight take precedence over the values in titleMedium.
    Text(
        text = theInviteTitle,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        style = inviteTextStyle
    )
    Spacer(Modifier.height(12.dp))
}
