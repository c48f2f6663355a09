/*
 * Stores every argument of a VoucherCardsKt.PromotionCard call together with three Compose flag
 * ints. Invoking it with a Composer and an int repeats that exact call and returns Unit. The int
 * argument is unboxed, but its value is never used; only the stored flags go into the call.
 */
package app.loyalty.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ButtonContentLambda implements Function2 {
    public final Modifier modifier;

    public final String title;

    public final String imageUrl;

    public final String vendorLogoUrl;

    public final int value;

    public final String validUntil;

    public final boolean active;

    public final int points;

    public final Integer usesLeft;

    public final Integer remaining;

    public final String count;

    public final String label;

    public final String categoryName;

    public final boolean highlighted;

    public final Function0 onClick;

    public final Function0 onSecondaryClick;

    public final int changedFlags;

    public final int defaultFlags;

    public final int extraFlags;

    public ButtonContentLambda(Modifier modifier, String title, String imageUrl, String vendorLogoUrl, int value, String validUntil, boolean active, int points, Integer usesLeft, Integer remaining, String count, String label, String categoryName, boolean highlighted, Function0 onClick, Function0 onSecondaryClick, int changedFlags, int defaultFlags, int extraFlags) {
        this.modifier = modifier;
        this.title = title;
        this.imageUrl = imageUrl;
        this.vendorLogoUrl = vendorLogoUrl;
        this.value = value;
        this.validUntil = validUntil;
        this.active = active;
        this.points = points;
        this.usesLeft = usesLeft;
        this.remaining = remaining;
        this.count = count;
        this.label = label;
        this.categoryName = categoryName;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer. Any other type fails this cast with a
        // ClassCastException.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0 is ORed in before updateChangedFlags. A stored changedFlags of 6 therefore arrives
        // as 7, and an odd value such as 7 stays unchanged by the OR.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags goes through updateChangedFlags without bit 0 added. extraFlags is passed on exactly as
        // stored.
        int changedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // Arguments go in the stored order, followed by the composer and the three flag ints.
        // Several neighbours share a type, such as title, imageUrl and vendorLogoUrl, all Strings.
        // Swapping two of them here would still compile but would pass the values in the wrong
        // places.
        VoucherCardsKt.PromotionCard(this.modifier, this.title, this.imageUrl, this.vendorLogoUrl, this.value, this.validUntil, this.active, this.points, this.usesLeft, this.remaining, this.count, this.label, this.categoryName, this.highlighted, this.onClick, this.onSecondaryClick, composer, changed, changedDefaults, this.extraFlags);
        return Unit.INSTANCE;
    }
}
