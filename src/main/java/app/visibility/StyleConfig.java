/*
 * Immutable bundle of text style, shape and colors for list items. CardDefaults.createDefaults
 * builds it, and the renderers read itemShape and itemColors from it.
 */
package app.visibility;

import app.ui.support.ColorSet;
import app.ui.support.ShapeSet;
import app.ui.support.TextStyleSet;

import org.jetbrains.annotations.NotNull;

public final class StyleConfig {
    @NotNull
    public final TextStyleSet itemTextStyle;
    @NotNull
    public final ShapeSet itemShape;
    @NotNull
    public final ColorSet itemColors;

    public StyleConfig(@NotNull TextStyleSet textStyleSet, @NotNull ShapeSet shapeSet, @NotNull ColorSet colorSet) {
        this.itemTextStyle = textStyleSet;
        this.itemShape = shapeSet;
        this.itemColors = colorSet;
    }
}
