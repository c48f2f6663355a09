/*
 * Renderer contract with four methods. Each takes an endpoint (renderHeader takes the banners-cart
 * endpoint), a map and a Composer, and returns a ComposableLambda for the caller to place in the
 * UI. The endpoint, map and padding parameters carry @NotNull; the callbacks carry no annotation.
 */
package app.banner2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.PaddingValues;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import renderers.BaseRenderer;

public interface CheckoutRenderer extends BaseRenderer {
    @NotNull
    ComposableLambda renderHeader(@NotNull ApiEndpoint.BannersCart bannersCart, @NotNull Map map, @NotNull PaddingValues layoutState, Function1 function1, Composer composer);

    @NotNull
    ComposableLambda renderItem(@NotNull ApiEndpoint apiEndpoint, @NotNull Map map, @NotNull PaddingValues layoutState, Function2 function2, Composer composer);

    @NotNull
    ComposableLambda renderList(@NotNull ApiEndpoint apiEndpoint, @NotNull Map map, @NotNull PaddingValues layoutState, Long l, Function1 function1, ComposableLambda composableLambda, Composer composer);

    @NotNull
    ComposableLambda renderSelector(@NotNull ApiEndpoint apiEndpoint, @NotNull Map map, Function2 function2, Composer composer);
}
