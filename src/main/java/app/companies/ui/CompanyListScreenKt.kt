/*
 * Shows the company list behind the billing information screen. BillingInfoListRoute reads the
 * view model's state and wraps the view model in CompanyActionRouter, which becomes the single
 * `(UiEvent) -> Unit` callback. CompanyListContent then picks one of two layouts from the state.
 * Either the picker list of company rows is shown, or the add-company screen under its own top
 * bar. Every user action is sent up through the callback and nothing is handled locally: Back from
 * the close or back buttons, and SelectCompany, DeleteCompany or EditCompany from each row.
 */
package app.companies.ui

import analytics.ScreenTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import components.AppTopBar
import components.IconActionButton
import app.companies.CompaniesListViewState
import app.companies.CompanyPickerViewModel
import compose.navigation.NavDestination
import ro.ixnenia.bringo.companies.data.CompanyBoImpl
import ro.ixnenia.bringo.ma.R
import app.ui.components.Screen
import app.ui.lazylist.UiEvent

/**
 * Only `isPicker` picks the branch. The `loading` flag is used only in the non-picker branch,
 * where EmptyContent passes it to Screen.
 */
@Composable fun CompanyListContent(viewState: CompaniesListViewState, callback: (UiEvent) -> Unit) {
  if (viewState.isPicker) LoadedContent(viewState, callback) else EmptyContent(viewState, callback)
}

/**
 * No key is passed to `items`, so rows are identified by their position in `companyList`.
 */
@Composable fun LoadedContent(viewState: CompaniesListViewState, callback: (UiEvent) -> Unit) {
  val modifier = Modifier
  val columnModifier = modifier
  Column(modifier = columnModifier){
    CompanyListTopBar(onClose = {callback.invoke(UiEvent.Back)})
    HorizontalDivider()
    LazyColumn(
      modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
      contentPadding = PaddingValues(vertical = 12.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
      items(viewState.companyList) { item -> CompanyItem(item, callback) }
    }
  }
}

/**
 * `hiltViewModel(entry)` scopes the view model to this back stack entry, so the same instance is
 * returned across recompositions for as long as the entry lives.
 */
@Composable fun BillingInfoListRoute(navDestinations: Map<Class<out NavDestination>, NavDestination>, entry: NavBackStackEntry){
  ScreenTracker.TrackScreen("Billing Information List")
  val viewModel: CompanyPickerViewModel = hiltViewModel(entry)
  // `collectAsState` subscribes to the state flow, so each new emission recomposes the route with
  // the latest value.
  var state = viewModel.state.collectAsState().value
  CompanyListContent(viewState = state, CompanyActionRouter(viewModel))
}

/**
 * CompanyListFooter fills Screen's top bar slot here, so this layout gets an app bar with a back
 * action and a divider above the add-company content.
 */
@Composable fun EmptyContent(viewState: CompaniesListViewState, callback: (UiEvent) -> Unit) {
  Screen(
    topBar = { CompanyListFooter(callback) },
    loading = viewState.loading
  ) {
    Box { AddCompanyScreen(callback, viewState) }
  }
}

// Delete and edit buttons, emitted into the caller's row.
@Composable internal fun CompanyActions(item: CompanyBoImpl, callback: (UiEvent) -> Unit) {
  // The container is the error colour at 5% alpha composited over the background, which gives an
  // opaque light tint. The click handler needs a non-null `item.id`, read only when the button is
  // pressed.
  IconActionButton(
    modifier = Modifier.size(36.dp),
    contentPadding = PaddingValues(6.dp),
    icon = R.drawable.companies_ic_delete_24,
    colors = ButtonDefaults.buttonColors(
      containerColor = MaterialTheme.colorScheme.error.copy(alpha = 0.05f)
        .compositeOver(MaterialTheme.colorScheme.background),
      contentColor = MaterialTheme.colorScheme.error
    ),
    shape = RoundedCornerShape(10.dp),
    onClick = {callback.invoke((CompanyAction.DeleteCompany(item.id!!)))}
  )
  // Keeps an 8dp gap between the two 36dp buttons.
  Spacer(Modifier.width(8.dp))
  val icon = R.drawable.companies_ic_edit_24
  // Styled like the delete button, but tinted from `onBackground` rather than the error colour.
  IconActionButton(
    modifier = Modifier.size(36.dp),
    contentPadding = PaddingValues(6.dp),
    icon = icon,
    colors = ButtonDefaults.buttonColors(
      containerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
        .compositeOver(MaterialTheme.colorScheme.background),
      contentColor = MaterialTheme.colorScheme.onBackground
    ),
    shape = RoundedCornerShape(10.dp),
    onClick = {callback.invoke(CompanyAction.EditCompany(item.id!!))}
  )
}

@Composable internal fun CompanyItem(item: CompanyBoImpl, callback: (UiEvent) -> Unit) {
  val modifier = Modifier.fillMaxWidth()
  val rowModifier = modifier
  // The text column has weight 1f and takes the width left over, so the action buttons keep their
  // fixed size at the end of the row.
  Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
    // Only this column selects the company. Taps on the action buttons send their own events
    // instead.
    Column(modifier = Modifier.weight(1f).clickable { callback.invoke(CompanyAction.SelectCompany(item)) }){
      val missingName = item.company.isBlank()
      val missingCode = item.uniqueRegistrationCode.isBlank()
      // There are three outcomes. If both name and code are blank, only the bold missing-data
      // label shows. If the name is blank and the code is "123", only "123" shows at 30% alpha. If
      // the name is set and the code is blank, the name shows above the error-coloured
      // missing-data text.
      when {
            missingName && missingCode -> Text(
                stringResource(R.string.companies_label_missing_data),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge)
            else -> {
              // In this branch, a blank name means the code is not blank, so the row still shows
              // at least one line.
              if (!item.company.isBlank())
                Text(item.company, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
              when {
                    item.uniqueRegistrationCode.isBlank() -> Text(
                      stringResource(R.string.companies_error_missing_data),
                      color = MaterialTheme.colorScheme.error,
                      style = MaterialTheme.typography.bodyLarge)
                    else -> Text(
                      item.uniqueRegistrationCode,
                      modifier = Modifier.alpha(0.3f),
                      style = MaterialTheme.typography.bodyLarge)
                  }
            }
          }
    }
    CompanyActions(item = item, callback = callback)
  }
}

@Composable internal fun CompanyCard(item: CompanyBoImpl, callback: (UiEvent) -> Unit) {
  // The padding sits outside the card, so the card's shape and 2dp elevation have room around
  // them.
  val cardModifier = Modifier.padding(horizontal = 2.dp, vertical = 8.dp)

  Card(
    modifier = cardModifier,
    shape = RoundedCornerShape(16.dp),
    elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
  ) { CompanyItem(item = item, callback = callback)}
}

@Composable
fun CompanyListTopBar(onClose: () -> Unit) {
  val modifier = Modifier.padding(4.dp)
  // The padding stacks: 4dp on every side plus 20dp more at the start, giving 24dp before the
  // title.
  val rowModifier = modifier.padding(start = 20.dp).fillMaxWidth()
  Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
    // The title takes the width left over, with 12dp kept clear before the close button.
    Text(
      stringResource(R.string.companies_list_title),
      modifier = Modifier.weight(1f).padding(end = 12.dp),
      fontWeight = FontWeight.Bold,
      style = MaterialTheme.typography.titleLarge)
    IconButton(onClick = onClose) {
      Icon(Icons.Default.Close, contentDescription = null)
    }
  }
}
/**
 * Despite the name, this composable is used as a top bar. It stacks the app bar, which sends Back,
 * above a 1dp line drawn in `onBackground` at 20% alpha.
 */
@Composable
internal fun CompanyListFooter(callback: (UiEvent) -> Unit) {
  val modifier = Modifier
  val columnModifier = modifier
  Column(modifier = columnModifier) {
     AppTopBar(
       title = { Text(stringResource(R.string.companies_list_title)) },
       onBack = { callback.invoke(UiEvent.Back) }
     )
     Spacer(
       Modifier.fillMaxWidth()
         .height(1.dp)
         .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f))
     )
  }
}
