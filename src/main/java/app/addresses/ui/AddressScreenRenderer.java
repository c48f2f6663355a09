/*
 * Renderer extension with two Composer-taking methods that each return a ComposableBlock: one
 * binds a click callback to an action button, the other takes a modifier, points, zoom level and
 * interaction flag for a map.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import common.Renderer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import runtime.ComposableBlock;

public interface AddressScreenRenderer extends Renderer {
    @NotNull
    ComposableBlock actionButton(@NotNull Function0 onClick, Composer composer);

    @NotNull
    ComposableBlock addressMap(@NotNull Modifier modifier, @NotNull List points, float zoomLevel, boolean interactionEnabled, Composer composer);
}
