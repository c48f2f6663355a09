package app.categories.home;

import androidx.compose.runtime.Composer;

import app.ui.UiComponent;

import g0.d2_2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface CategoryItemFactory extends UiComponent {
    @NotNull
    v1.i_2 createContent(@NotNull String imageUrl, @NotNull String name, long minWidth, long maxWidth, String subtitle, Long count, @NotNull String label, String description, boolean isEnabled, @NotNull Map extras, @NotNull d2_2 colors, Composer composer);

}
