package countries.ui

import app.addresses.ui.ActionDispatcher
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
import app.compose.PositiveCheckOrDismiss
import app.ui.components.ScrollableBox
import app.countries.picker.CountryPickerViewModel
import app.countries.picker.CountryPickerViewState
import compose.navigation.NavDestination
import app.ui.support.bk_2
import app.ui.support.kk_2
import navbar.TopNavBar
import p0.m2_2
import ro.ixnenia.bringo.ma.R
import app.ui.lazylist.UiEvent

@Composable
fun CountriesRoute(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry,
) {
    // Scoping the view model to this back stack entry keeps one instance for the whole time the
    // destination is on the stack.
    val vm = hiltViewModel<CountryPickerViewModel>(entry)
    val state = vm.state.collectAsState().value

    // Keyed on vm so child composables get the same dispatcher across recompositions and are not
    // handed a new callback each time.
    val actions = remember(vm) { ActionDispatcher(vm, 1) }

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
        topBar = {
            CountriesTopBar(
                viewState = viewState,
                callback = callback,
            )
        },
        loading = viewState.loading,
        colors = MaterialTheme.colorScheme.background,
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
    // The search text lives only here, not in the view state, and is lost once this bar leaves
    // composition.
    val searchState = remember { mutableStateOf(TextFieldValue()) }
    val hexagon = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current

    // Rebuilt whenever viewState, callback or hexagon changes, so a submit never acts on a stale
    // state.
    val onSearchSubmit = remember(viewState, callback, hexagon) {
        SearchSubmitAction(viewState, callback, hexagon, searchState)
    }
    TopNavBar(
        content = {
            // Collapsed search shows only the button, otherwise the search field
            when {
                viewState.searchCollapsed -> {
                    androidx.compose.material3.IconButton(
                        onClick = remember(callback) {
                            SearchCallback(callback, 0)
                        },
                        content = EmptyStateLambdas.clearSearchLambda
                    )
                }

                else -> {
                    CountriesSearchField(
                        value = searchState.value,
                        onValueChange = remember(callback) {
                            // Only callback is a key because searchState is the same remembered
                            // instance for the life of this bar.
                            CountrySelectHandler(
                                callback = callback,
                                searchState = searchState
                            )
                        },
                        onDismiss = remember(callback) {
                            PositiveCheckOrDismiss(callback, 1)
                        },
                        hint = stringResource(R.string.countries_search),
                        style = m2_2(1, 0, 122)
                    )
                }
            }
        },
        onDelete = onSearchSubmit
    )
}

@Composable
fun CountriesSearchField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onDismiss: (() -> Unit)?,
    hint: String,
    style: m2_2,
    textFieldDefaults: KeyboardActions = KeyboardActions(),
) {
    // Remembered so the modifier and the launched effect share one requester.
    val focusRequester = remember { FocusRequester() }
    val fieldModifier = modifier.focusRequester(focusRequester)
    val colors = bk_2.d(
        Color.Transparent,
        Color.Transparent,
        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f).compositeOver(MaterialTheme.colorScheme.background),
        Color.Transparent,
        MaterialTheme.colorScheme.onBackground,
        Color.Transparent,
        Color.Transparent,
        Color(0UL)
    )

    val leadingIcon: @Composable () -> Unit = { CaptionText(hint) }

    val trailingIcon: @Composable () -> Unit = {
        SearchField(
            activeSearchText = value,
            onSearchDismissed = onDismiss,
            onValueChange = onValueChange
        )
    }

    kk_2.b(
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
    // Keyed on Unit, this runs once each time the field enters composition, which happens on every
    // expansion, not on recomposition.
    LaunchedEffect(
        Unit,
        SearchTextFieldEffect(
            focusRequester = focusRequester
        )
    )
}
