/*
 * Supplies default styling for cards and item lists, read from the current theme through the
 * Composer. defaultColors resolves the surface, body and card tokens to colors and pairs each one
 * with its content color, together with a default elevation. createDefaults builds a StyleConfig
 * and swaps in the theme's text style or shape where the caller's mask asks for them.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import app.ui.support.CartScreenComponents;
import app.ui.support.ColorDefaults;
import app.ui.support.ColorScheme;
import app.ui.support.ColorSet;
import app.ui.support.Elevation;
import app.ui.support.Elevations;
import app.ui.support.ShapeDefaults;
import app.ui.support.ShapeSet;
import app.ui.support.Sizes;
import app.ui.support.TextStyleDefaults;
import app.ui.support.TextStyleSet;
import app.ui.support.ThemeColors;
import layout.ArrangementKt;
import tokens.ColorToken;
import tokens.ColorTokens;
import tokens.ShapeTokens;
import tokens.TypeTokens;

import org.jetbrains.annotations.NotNull;

public final class CardDefaults {
    @NotNull
    public static final ArrangementKt.ArrangementHorizontal defaultArrangement = ArrangementKt.Start;

    @NotNull
    public static ActivityRetainedComponentBase defaultColors(Composer composer) {
        ColorToken surface = ColorTokens.surface;
        // The content color is derived from the surface color, so container and content colors
        // stay matched.
        long contentColor = ThemeColors.contentColorFor(ThemeColors.color(surface, composer), composer);
        long containerColor = ThemeColors.color(surface, composer);
        Elevation elevation = Elevations.defaultElevation(0, composer);
        float size = Sizes.defaultSize;
        long surfaceColor = ThemeColors.color(surface, composer);
        long onSurfaceColor = ThemeColors.contentColorFor(surfaceColor, composer);
        long bodyColor = ThemeColors.color(TypeTokens.body, composer);
        long onBodyColor = ThemeColors.contentColorFor(bodyColor, composer);
        float cardPadding = CartScreenComponents.cardPadding;
        long cardColor = ThemeColors.color(ShapeTokens.card, composer);
        long onCardColor = ThemeColors.contentColorFor(cardColor, composer);
        // The nine values go in a fixed order: container, content, elevation, then surface, body
        // and card, each followed by its content color. Swapping two longs would still compile but
        // would mix up the colors.
        return new ActivityRetainedComponentBase(containerColor, contentColor, elevation, surfaceColor, onSurfaceColor, bodyColor, onBodyColor, cardColor, onCardColor);
    }

    // bit 1 of n takes the default text style, bit 2 the default shape
    @NotNull
    public static StyleConfig createDefaults(TextStyleSet textStyleSet, ShapeSet shapeSet, Composer composer, int n) {
        // Example: n = 3 replaces both the passed text style and the passed shape with theme
        // defaults, n = 0 keeps both, and n = 2 keeps the text style but replaces the shape.
        TextStyleSet itemTextStyle = (n & 1) != 0 ? TextStyleDefaults.defaultTextStyle((ColorScheme)composer.P(ThemeColors.localColorScheme)) : textStyleSet;
        ShapeSet itemShape = (n & 2) != 0 ? ShapeDefaults.defaultShape((ColorScheme)composer.P(ThemeColors.localColorScheme)) : shapeSet;
        // Item colors never come from the arguments; they always come from ColorDefaults.
        ColorSet itemColors = ColorDefaults.defaultColors(0L, 0L, 0L, 0L, 0L, composer, 255);
        return new StyleConfig(itemTextStyle, itemShape, itemColors);
    }
}
