/*
 * Shows the stores of one store type, taken from the shared stores state by matching a group's
 * name to typeSlug. StoreTypeScreen gets the view model through Hilt, collects its state and
 * builds a NavigationActionHandler from the view model, destinations, language, coroutine scope,
 * analytics and that state. StoreTypeContent draws the list and sends every UiEvent, from the
 * store cards and the back chip alike, to that handler. The slug is used both as the lookup key
 * and as the header text, so it shows exactly as passed in.
 */
package app.store.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.LocalAnalytics
import app.languages.LanguageStore
import app.stores.SectionHeaderWithAction
import app.stores.StoreCard
import app.stores.data.StoresViewModel
import app.stores.data.StoresViewState
import app.ui.components.ScrollableBox
import app.ui.components2.ChipButton
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination

/**
 * The stores of one store type (the group whose name is [typeSlug]), from the same state as the
 * stores list; a click on a store is handled like one on the stores list.
 */
@Composable
fun StoreTypeScreen(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    typeSlug: String,
) {
    val viewModel: StoresViewModel = hiltViewModel()
    // The handler receives this State object itself, while the content receives only its current
    // value, so the handler can read the state at the moment an event fires.
    val state = viewModel.state.collectAsState()
    val analytics = LocalAnalytics.current
    val coroutineScope = rememberCoroutineScope()
    // The language name is read from the language store's current value during composition and
    // passed to the handler.
    val language = LanguageStore.languageStore.current.value.getLanguageName()

    // typeSlug goes in as the title, which is then both the group name looked up and the header
    // text.
    StoreTypeContent(
        state.value,
        typeSlug,
        NavigationActionHandler(
            viewModel = viewModel,
            navDestinations = navDestinations,
            language = language,
            coroutineScope = coroutineScope,
            analytics = analytics,
            viewState = state
        )
    )
}

@Composable
fun StoreTypeContent(
    viewState: StoresViewState,
    title: String,
    onClick: (UiEvent) -> Unit,
) {
    // Only the stores of the group named like the type; an unknown type shows an empty list.
    val stores = viewState.unfilteredTypeItems.firstOrNull { it.name == title }?.stores.orEmpty()
    // The top bar holds only the back chip; viewState.loading drives the box's loading display.
    ScrollableBox(
        topAppBar = { ActionButton(onClick) },
        isLoading = viewState.loading
    ) {
        Column {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item {
                    // The count is the matched group's store count: a type with 5 stores shows 5,
                    // and an unknown slug shows 0 over an empty list. The header's action is a
                    // no-op here.
                    SectionHeaderWithAction(title = title, count = stores.size, onClick = {})
                }
                // Every card gets the same onClick, so store clicks reach the
                // NavigationActionHandler built in StoreTypeScreen.
                items(stores) { store ->
                    StoreCard(Modifier.fillMaxWidth(), store, onClick)
                }
            }
        }
    }
}

@Composable
fun ActionButton(onClick: (UiEvent) -> Unit) {
    // The chip only sends UiEvent.Back; leaving the screen depends on how the handler treats Back.
    ChipButton(
        icon = {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        },
        onClick = { onClick(UiEvent.Back) }
    )
}
