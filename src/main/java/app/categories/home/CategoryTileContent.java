/*
 * Composable lambda holding every value for one category tile. invoke checks the composer flags
 * and, when drawing is needed, render passes all eleven values to StoreCartRoute together with
 * ComposableLambdas.freeShippingText; otherwise composer.y is called.
 */
package app.categories.home;

import androidx.compose.runtime.Composer;

import app.cart2.StoreCartScreen;
import app.store.ui.ComposableLambdas;

import g0.d2_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryTileContent implements Function2 {
    public final d2_2 colors;
    /**
     * Boxed, so it may be null, unlike the primitive width fields.
     */
    public final Long count;
    public final Map extras;
    public final boolean isEnabled;
    public final String label;
    public final String description;
    public final String imageUrl;
    /**
     * minWidth and maxWidth are kept as raw long values and passed through unchanged.
     */
    public final long minWidth;
    public final long maxWidth;
    public final String name;
    public final String subtitle;

    public CategoryTileContent(String imageUrl, String name, long minWidth, long maxWidth, String subtitle, Long count, String label, String description, boolean isEnabled, Map extras, d2_2 colors) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.subtitle = subtitle;
        this.count = count;
        this.label = label;
        this.description = description;
        this.isEnabled = isEnabled;
        this.extras = extras;
        this.colors = colors;
    }

    static Unit render(String imageUrl, String name, long minWidth, long maxWidth, String subtitle, Long count, String label, String description, boolean isEnabled, Map extras, d2_2 colors, Composer composer, int changed) {
        // freeShippingText is slotted between isEnabled and extras, and flags 0 are passed in
        // place of the received changed value.
        StoreCartScreen.StoreCartRoute(imageUrl, name, minWidth, maxWidth, subtitle, count, label, description, isEnabled, ComposableLambdas.freeShippingText, extras, colors, composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        // The gate sits in invoke rather than render: bit 0 of the flags and whether bits 0–1
        // differ from 2 go to composer.E, and render runs only when it returns true.
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            return CategoryTileContent.render(this.imageUrl, this.name, this.minWidth, this.maxWidth, this.subtitle, this.count, this.label, this.description, this.isEnabled, this.extras, this.colors, composer, intValue);
        }
        composer.y();
        return Unit.INSTANCE;
    }
}
