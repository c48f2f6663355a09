package filters.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.filters.FiltersViewModel
import app.filters2.FiltersAction
import ro.ixnenia.bringo.filters.data.AppliedFiltersBo
import ro.ixnenia.bringo.ma.R

/**
 * The filters of a listing, kept by the FiltersViewModel of the listing's back stack entry. The
 * interface is called the compiled way (the caller's composer last), so each method runs its
 * composable body as a composable lambda in that composer.
 */
class FiltersComposableProviderImpl : FiltersComposableProvider {

    /**
     * Applies the filters given as JSON once (when none are applied yet) and returns the query of
     * the applied filters (what a listing sends as its filters), null when none are applied.
     */
    override fun provideFilterValues(
        navigation: NavBackStackEntry,
        value: String?,
        composer: Composer,
        changed: Int,
    ): MutableState<*> {
        val body: @Composable () -> MutableState<String?> = {
            val viewModel: FiltersViewModel = hiltViewModel(navigation)
            LaunchedEffect(viewModel, value) {
                if (viewModel.appliedFilters == null && value != null) {
                    viewModel.appliedFilters = viewModel.moshi.adapter(AppliedFiltersBo::class.java).fromJson(value)
                    viewModel.dismissRequest.value = true
                }
            }
            val state = viewModel.state.collectAsState()
            // One state for the listing, set anew: the listing reads it, so a change reaches it.
            remember { mutableStateOf<String?>(null) }.also { it.value = state.value.appliedFilters?.queryString }
        }
        return composableLambda(composer, -1504012470, true, body).invoke(composer, changed) as MutableState<*>
    }

    /**
     * The filters bar of a listing: loads the filters of [value] (the listing's filters url) and
     * offers the filters and sorting screens.
     */
    override fun provideFiltersAndSorting(
        navigation: NavBackStackEntry,
        value: String,
        enabled: Boolean,
        composer: Composer,
    ): ComposableLambda {
        val content: @Composable () -> Unit = {
            val viewModel: FiltersViewModel = hiltViewModel(navigation)
            LaunchedEffect(viewModel, value) {
                viewModel.submitAction(FiltersAction.SetFiltersUrl(value))
            }
            val state = viewModel.state.collectAsState().value
            val count = state.appliedFilters?.filterDisplayNum ?: 0
            Row(
                modifier = Modifier.fillMaxWidth().padding(PaddingValues(horizontal = 20.dp, vertical = 8.dp)),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                AssistChip(
                    onClick = { viewModel.navigate("filters/filters") {} },
                    enabled = enabled || state.filters.isNotEmpty(),
                    label = { Text(if (count > 0) stringResource(R.string.filters_filters_screen_title) + " ($count)" else stringResource(R.string.filters_filters_screen_title)) },
                )
                AssistChip(
                    onClick = { viewModel.navigate("filters/sorting") {} },
                    label = { Text(state.appliedSorting?.sortingDisplayName ?: stringResource(R.string.filters_sort_button)) },
                )
            }
        }
        return composableLambda(composer, 1197763514, true, content)
    }

    /** The applied filters as JSON (what a listing hands on to the next one), "" when there are none. */
    override fun provideAppliedFilters(navigation: NavBackStackEntry, composer: Composer): MutableState<*> {
        val body: @Composable () -> MutableState<String> = {
            val viewModel: FiltersViewModel = hiltViewModel(navigation)
            val applied = viewModel.appliedFiltersState.collectAsState().value
            remember(applied) {
                mutableStateOf(applied?.let { viewModel.moshi.adapter(AppliedFiltersBo::class.java).toJson(it) } ?: "")
            }
        }
        return composableLambda(composer, 1840361163, true, body).invoke(composer, 0) as MutableState<*>
    }

    /** The query of the applied sorting, "" when none is applied. */
    override fun provideAppliedSorting(navigation: NavBackStackEntry, composer: Composer): MutableState<*> {
        val body: @Composable () -> MutableState<String> = {
            val viewModel: FiltersViewModel = hiltViewModel(navigation)
            val state = viewModel.state.collectAsState()
            remember { mutableStateOf("") }.also { it.value = state.value.appliedSorting?.queryString ?: "" }
        }
        return composableLambda(composer, -713594231, true, body).invoke(composer, 0) as MutableState<*>
    }
}
