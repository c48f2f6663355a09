/*
 * Contract for a ComposableProvider that supplies filter UI pieces keyed to a navigation back
 * stack entry. It provides states for filter values, applied filters and applied sorting, plus a
 * composable lambda for the filters and sorting screen. Each method takes a Composer parameter.
 */
package filters.ui;

import androidx.compose.runtime.MutableState;
import org.jetbrains.annotations.NotNull;

import provider.ComposableProvider;

import androidx.compose.runtime.internal.ComposableLambda;
public interface FiltersComposableProvider extends ComposableProvider {
    @NotNull
    MutableState provideFilterValues(@NotNull androidx.navigation.NavBackStackEntry navigation, String value, androidx.compose.runtime.Composer composer, int changed);

    @NotNull
    ComposableLambda provideFiltersAndSorting(@NotNull androidx.navigation.NavBackStackEntry navigation, @NotNull String value, boolean enabled, androidx.compose.runtime.Composer composer);

    @NotNull
    MutableState provideAppliedFilters(@NotNull androidx.navigation.NavBackStackEntry navigation, androidx.compose.runtime.Composer composer);

    @NotNull
    MutableState provideAppliedSorting(@NotNull androidx.navigation.NavBackStackEntry navigation, androidx.compose.runtime.Composer composer);
}
