/*
 * Feature API offering two composable image loaders for a URL, one of which also takes a content
 * description. Each takes the caller's Modifier and Composer and returns a ComposableLambda.
 */
package app.barcode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;
import feature.FeatureApi;

import org.jetbrains.annotations.NotNull;

public interface ImageLoaderFactory extends FeatureApi {
    @NotNull
    ComposableLambda loadImage(@NotNull Modifier modifier, @NotNull String imageUrl, @NotNull String contentDescription, Composer composer);

    @NotNull
    ComposableLambda loadImagePainter(@NotNull Modifier modifier, @NotNull String imageUrl, Composer composer);
}
