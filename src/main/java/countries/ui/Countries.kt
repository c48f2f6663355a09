/*
 * Builds the country picker screen and feeds every user action back to one view model as a
 * UiEvent. CountriesRoute gets the view model for the back stack entry, reads its state and passes
 * both down through CountriesScreen to the top bar and list content. The top bar keeps the search
 * text in local Compose state, not in the view state, and switches between a search button and a
 * search field on searchCollapsed. Opening, clearing and closing the search all go out as
 * CountryPickerEvent.Filter through the same callback.
 */
package countries.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.ui.components.ScrollableBox
import app.countries.picker.CountryPickerViewModel
import app.countries.picker.CountryPickerViewState
import compose.navigation.NavDestination
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.text.input.ImeAction
import components.AppTopBar
import ro.ixnenia.bringo.ma.R
import app.ui.lazylist.UiEvent

@Composable
fun CountriesRoute(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry,
) {
    // Scoped to the navigation entry, so the same view model is returned on every recomposition
    // until that entry leaves the back stack.
    val vm = hiltViewModel<CountryPickerViewModel>(entry)
    // Reading value here subscribes this composable, so each new state from the view model
    // recomposes the screen.
    val state = vm.state.collectAsState().value

    // Keyed on vm, so children get the same lambda instance between recompositions instead of a
    // new one each time.
    val actions: (UiEvent) -> Unit = remember(vm) { { action -> vm.submitAction(action) } }

    CountriesScreen(
        viewState = state,
        callback = actions,
    )
}


@Composable
fun CountriesScreen(
    viewState: CountryPickerViewState,
    callback: (UiEvent) -> Unit,
) {
    ScrollableBox(
        topAppBar = {
            CountriesTopBar(
                viewState = viewState,
                callback = callback,
            )
        },
        isLoading = viewState.loading,
        backgroundColor = MaterialTheme.colorScheme.background,
        content = {
            CountryScreenContent(
                viewState = viewState,
                callback = callback,
            )
        },
    )
}

@Composable
fun CountriesTopBar(
    viewState: CountryPickerViewState,
    callback: (UiEvent) -> Unit,
) {
    // Plain remember keeps the typed text across recompositions but not across a configuration
    // change.
    val searchState = remember { mutableStateOf(TextFieldValue()) }
    // May be null when no keyboard controller is available; the safe call then skips hiding.
    val hexagon = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current

    // Keyed on viewState so the lambda sees the current searchCollapsed; searchState is read when
    // the lambda runs, so it needs no key. Example with "ro" typed: the first back press clears
    // the field and sends Filter(""), the second finds it empty, sends Filter(null) and hides the
    // keyboard, and once the state reports collapsed a third sends Back.
    val onSearchSubmit: () -> Unit = remember(viewState, callback, hexagon) {
        {
            // Collapsed search only navigates back; an empty query collapses the search and hides
            // the keyboard; otherwise the query is reset and the reset (empty) text is sent.
            if (viewState.searchCollapsed) {
                callback(UiEvent.Back)
            } else if (searchState.value.text.isEmpty()) {
                callback(CountryPickerEvent.Filter(null))
                hexagon?.hide()
            } else {
                // The reset comes first, so the text sent is "" and not the typed query.
                searchState.value = TextFieldValue()
                callback(CountryPickerEvent.Filter(searchState.value.text))
            }
        }
    }
    // The top bar's back action runs the three-way logic above instead of always navigating back.
    AppTopBar(
        title = {
            // Collapsed search shows only the button, otherwise the search field
            when {
                viewState.searchCollapsed -> {
                    // Opening sends an empty string, while the closing paths send null; the view
                    // model decides what each means.
                    androidx.compose.material3.IconButton(
                        onClick = remember(callback) {
                            { callback(CountryPickerEvent.Filter("")) }
                        },
                        content = { Icon(Icons.Filled.Search, contentDescription = null) }
                    )
                }

                else -> {
                    CountriesSearchField(
                        value = searchState.value,
                        onValueChange = remember(callback) {
                            // Gets the same remembered searchState, so it can write the field's
                            // text, and the callback to report changes.
                            CountrySelectHandler(
                                onCountryChanged = callback,
                                selectedState = searchState
                            )
                        },
                        onDismiss = remember(callback) {
                            { callback(CountryPickerEvent.Filter(null)) }
                        },
                        hint = stringResource(R.string.countries_search),
                        style = KeyboardOptions(imeAction = ImeAction.Search)
                    )
                }
            }
        },
        onBack = onSearchSubmit
    )
}

/**
 * The hint is drawn as the placeholder, so it shows only while the field is empty. The trailing
 * button clears the text, or calls onDismiss if there is none.
 */
@Composable
fun CountriesSearchField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onDismiss: (() -> Unit)?,
    hint: String,
    style: KeyboardOptions,
    textFieldDefaults: KeyboardActions = KeyboardActions(),
) {
    val focusRequester = remember { FocusRequester() }
    val fieldModifier = modifier.focusRequester(focusRequester)
    // Blends 5% onBackground over background into an opaque tint, and uses it for both focus
    // states so focusing does not change the fill.
    val fieldBackground = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f).compositeOver(MaterialTheme.colorScheme.background)
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = fieldBackground,
        unfocusedContainerColor = fieldBackground,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        cursorColor = MaterialTheme.colorScheme.onBackground,
    )

    // Passed as the placeholder, not as a leading icon, with the hint at 40% alpha.
    val leadingIcon: @Composable () -> Unit = {
        Text(hint, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f))
    }

    val trailingIcon: @Composable () -> Unit = {
        // An empty field has nothing to clear, so the click closes the search instead.
        androidx.compose.material3.IconButton(
            onClick = { if (value.text.isEmpty()) onDismiss?.invoke() else onValueChange(TextFieldValue()); Unit },
            content = { Icon(Icons.Filled.Clear, contentDescription = null) }
        )
    }

    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = fieldModifier,
        placeholder = leadingIcon,
        trailingIcon = trailingIcon,
        keyboardOptions = style,
        keyboardActions = textFieldDefaults,
        singleLine = true,
        maxLines = 1,
        colors = colors
    )
    // Runs when the field enters composition, after the focusRequester modifier is attached.
    // Because the field is removed while search is collapsed, every reopening requests focus
    // again.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
