/*
 * Captures the fifteen inputs of StoreCardKtKt.StoreCard and its change flags, and on invoke calls
 * StoreCard with them and the given composer, so the card can be redrawn from the same values.
 * Every field is final and set once in the constructor, so repeated calls forward the same
 * objects.
 */
package app.stores;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ProductCardLambda implements Function2 {
    public final Modifier modifier;
    public final String name;
    public final String slug;
    public final String subtitle;
    public final String headline;
    public final boolean isCompact;
    /**
     * The list is stored by reference, not copied, so items added to it later appear on the next
     * call.
     */
    public final ArrayList children;
    /**
     * A long, passed as the eighth argument, after children and before distance.
     */
    public final long priceCents;
    public final int distance;
    public final String todaySchedule;
    public final boolean isOpen;
    /**
     * The pair is passed through unchanged, right after isOpen.
     */
    public final Pair openingHours;
    public final boolean isPreorderable;
    public final boolean showFixedPrice;
    public final Function0 onClick;
    public final int changedFlags;

    public ProductCardLambda(Modifier modifier, String name, String slug,
                             String subtitle, String headline, boolean isCompact,
                             ArrayList children, long priceCents, int distance,
                             String todaySchedule, boolean isOpen, Pair openingHours,
                             boolean isPreorderable, boolean showFixedPrice, Function0 onClick,
                             int changedFlags) {
        this.modifier = modifier;
        this.name = name;
        this.slug = slug;
        this.subtitle = subtitle;
        this.headline = headline;
        this.isCompact = isCompact;
        this.children = children;
        this.priceCents = priceCents;
        this.distance = distance;
        this.todaySchedule = todaySchedule;
        this.isOpen = isOpen;
        this.openingHours = openingHours;
        this.isPreorderable = isPreorderable;
        this.showFixedPrice = showFixedPrice;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 1 is ORed into the stored flags before updateChangedFlags, e.g. 0 becomes 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments follow the constructor order; after the composer and the updated flags, a
        // literal 0 fills the last slot, so no parameter of StoreCard is marked through it on this
        // call.
        StoreCardKtKt.StoreCard(this.modifier, this.name, this.slug, this.subtitle,
                this.headline, this.isCompact, this.children, this.priceCents,
                this.distance, this.todaySchedule, this.isOpen, this.openingHours,
                this.isPreorderable, this.showFixedPrice, this.onClick, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
