package app.stores;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Reruns StoreCard with its fifteen captured values, in the callee's parameter order, followed by
 * the composer and the flags.
 */
public final class ProductCardLambda implements Function2 {
    public final Modifier modifier;
    public final String name;
    public final String slug;
    public final String imageUrl;
    public final String vendorName;
    public final boolean isForDonations;
    /**
     * Holds the list reference it was given, so entries added or removed later are seen when the
     * card reruns.
     */
    public final ArrayList stores;
    public final long backgroundColor;
    public final int badgeRes;
    public final String badgeText;
    public final boolean isFlashCart;
    public final Pair schedule;
    public final boolean isOpenNow;
    public final boolean isDisabled;
    public final Function0 onClick;
    public final int changedFlags;

    public ProductCardLambda(Modifier modifier, String name, String slug,
                             String imageUrl, String vendorName, boolean isForDonations,
                             ArrayList stores, long backgroundColor, int badgeRes,
                             String badgeText, boolean isFlashCart, Pair schedule,
                             boolean isOpenNow, boolean isDisabled, Function0 onClick,
                             int changedFlags) {
        this.modifier = modifier;
        this.name = name;
        this.slug = slug;
        this.imageUrl = imageUrl;
        this.vendorName = vendorName;
        this.isForDonations = isForDonations;
        this.stores = stores;
        this.backgroundColor = backgroundColor;
        this.badgeRes = badgeRes;
        this.badgeText = badgeText;
        this.isFlashCart = isFlashCart;
        this.schedule = schedule;
        this.isOpenNow = isOpenNow;
        this.isDisabled = isDisabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only the captured changedFlags are forwarded, with bit 1 forced on. The Integer argument
        // is cast and ignored, so a non-Integer throws ClassCastException.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        StoreCardKtKt.StoreCard(this.modifier, this.name, this.slug, this.imageUrl,
                this.vendorName, this.isForDonations, this.stores, this.backgroundColor,
                this.badgeRes, this.badgeText, this.isFlashCart, this.schedule,
                this.isOpenNow, this.isDisabled, this.onClick, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
