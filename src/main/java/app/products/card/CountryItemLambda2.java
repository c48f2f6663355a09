/*
 * Replays one ProductCardLayout call. The constructor records the modifier, product, cart item,
 * country data, pricing, lists, flags and click callback, and invoke passes them back with the
 * composer it is given. It takes the same parameter list as CountryItemLambda1 but calls
 * ProductCardLayout, which receives its change flags in two words rather than five.
 */
package app.products.card;

import app.cart.CartProductBo;
import app.pricing.ProductBo;
import graphics.ShapeSpec;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlagsUpdater;
import products.ComputedPricing;
import ro.ixnenia.bringo.countries.data.CountryBo;

/** Restart lambda that calls ProductCardLayout again with the captured arguments and updated changed flags. */
public final class CountryItemLambda2 implements Function2 {

    public final androidx.compose.ui.e_2 modifier;

    public final ProductBo state;

    public final CartProductBo style;

    public final Long countryId;

    public final String code;

    public final String name;

    public final String shortName;

    public final int index;

    public final String label;

    public final boolean selected;

    public final String description;

    public final boolean enabled;

    public final String tag;

    public final int position;

    public final double weight;

    public final boolean expanded;

    public final String title;

    public final String subtitle;

    public final ComputedPricing icon;

    public final List options;

    public final Integer selectedIndex;

    public final String hint;

    public final boolean checked;

    public final List items;

    public final Boolean isDefault;

    public final CountryBo country;

    public final boolean visible;

    public final Long timestamp;

    public final ShapeSpec theme;

    public final Function0 onClick;

    /**
     * Changed-flag words captured from the original call, in the order ProductCardLayout takes
     * them.
     */
    public final int changedFlags0;

    public final int changedFlags1;

    /**
     * Fields are plain assignments of the arguments, so mutable lists stay shared with the caller.
     * countryId and timestamp are boxed Longs, so null can be captured and forwarded.
     */
    public CountryItemLambda2(androidx.compose.ui.e_2 modifier, ProductBo state, CartProductBo style, Long countryId, String code, String name, String shortName, int index, String label, boolean selected, String description, boolean enabled, String tag, int position, double weight, boolean expanded, String title, String subtitle, ComputedPricing icon, List options, Integer selectedIndex, String hint, boolean checked, List items, Boolean isDefault, CountryBo country, boolean visible, Long timestamp, ShapeSpec theme, Function0 onClick, int changedFlags0, int changedFlags1) {
        this.modifier = modifier;
        this.state = state;
        this.style = style;
        this.countryId = countryId;
        this.code = code;
        this.name = name;
        this.shortName = shortName;
        this.index = index;
        this.label = label;
        this.selected = selected;
        this.description = description;
        this.enabled = enabled;
        this.tag = tag;
        this.position = position;
        this.weight = weight;
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.hint = hint;
        this.checked = checked;
        this.items = items;
        this.isDefault = isDefault;
        // Like every object field, country is stored and passed on without any null check in this
        // class.
        this.country = country;
        this.visible = visible;
        this.timestamp = timestamp;
        this.theme = theme;
        // The click callback is only stored and forwarded, never invoked here.
        this.onClick = onClick;
        this.changedFlags0 = changedFlags0;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        // The boxed Integer from the caller is read and thrown away.
        int unused = ((Integer) changedArg).intValue();
        // Only the first word gets bit 0 set, so 8 becomes 9. Both words then pass through
        // ChangedFlagsUpdater.updateChangedFlags.
        int updatedFlags0 = ChangedFlagsUpdater.updateChangedFlags(changedFlags0 | 1);
        int updatedFlags1 = ChangedFlagsUpdater.updateChangedFlags(changedFlags1);
        // Positional arguments must stay in constructor order. Adjacent Strings, booleans and
        // Longs would accept swapped values without a compile error.
        ProductCardKt.ProductCardLayout(modifier, state, style, countryId, code, name, shortName, index, label, selected, description, enabled, tag, position, weight, expanded, title, subtitle, icon, options, selectedIndex, hint, checked, items, isDefault, country, visible, timestamp, theme, onClick, composer, updatedFlags0, updatedFlags1);
        return Unit.INSTANCE;
    }
}
