/*
 * Contract for renderers that turn one category tile's data into a composable lambda.
 */
package app.categories.home;

import androidx.compose.runtime.Composer;

import renderers.BaseRenderer;


import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface CategoryItemFactory extends BaseRenderer {
    /**
     * The parameter names match the fields that CategoryTileContent holds; the Composer is passed
     * last.
     */
    @NotNull
    androidx.compose.runtime.internal.ComposableLambda createContent(@NotNull String imageUrl, @NotNull String name, long minWidth, long maxWidth, String subtitle, Long count, @NotNull String label, String description, boolean isEnabled, @NotNull Map extras, @NotNull androidx.compose.foundation.layout.PaddingValues colors, Composer composer);

}
