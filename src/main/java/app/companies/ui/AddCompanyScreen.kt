/*
 * Lays out the companies screen as a full-width add button above a scrolling list, with one
 * CompanyCard per entry in viewModel.companyList. The same onAddClick callback serves both the
 * button, wrapped in a NavigationAction, and every card, so all user actions on this screen reach
 * one handler as UiEvents.
 */
package app.companies.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.companies.CompaniesListViewState
import app.ui.components2.PrimaryButton
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

@Composable
fun BoxScope.AddCompanyScreen(
    onAddClick: (UiEvent) -> Unit,
    viewModel: CompaniesListViewState
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(modifier = Modifier.height(20.dp))

        PrimaryButton(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = stringResource(R.string.companies_add_action),
            enabled = true,
            onClick = remember(onAddClick) { NavigationAction(0, onAddClick) }
        )

        Spacer(modifier = Modifier.height(12.dp))

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
            content = { items(viewModel.companyList) { item -> CompanyCard(item, onAddClick) } }
        )
    }
}
