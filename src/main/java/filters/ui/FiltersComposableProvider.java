package filters.ui;

import n1.u1_2;

import org.jetbrains.annotations.NotNull;

import provider.ComposableProvider;

import app.runtime.i_2;

/**
 * Compose entry points for filter values, filters with sorting, and applied filters and sorting.
 * Every method returns a non-null result.
 */
public interface FiltersComposableProvider extends ComposableProvider {
    @NotNull
    u1_2 provideFilterValues(@NotNull androidx.navigation.d_2 navigation, String value, androidx.compose.runtime.a_2 composer, int changed);

    @NotNull
    i_2 provideFiltersAndSorting(@NotNull androidx.navigation.d_2 navigation, @NotNull String value, boolean enabled, androidx.compose.runtime.a_2 composer);

    @NotNull
    u1_2 provideAppliedFilters(@NotNull androidx.navigation.d_2 navigation, androidx.compose.runtime.a_2 composer);

    @NotNull
    u1_2 provideAppliedSorting(@NotNull androidx.navigation.d_2 navigation, androidx.compose.runtime.a_2 composer);
}
