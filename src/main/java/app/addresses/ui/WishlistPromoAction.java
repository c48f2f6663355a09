/*
 * Zero-argument callback that branches on kind. Kind 0 sends AddressAction.AddNew to a Function1
 * target and returns Unit. Any other kind reads promoCodeDiscount from the params of an
 * AddToWishlistBuilder target and returns it paired with the key "promo_code_discount".
 */
package app.addresses.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ro.ixnenia.bringo.analytics.events.AddToWishlistEvent;

public final class WishlistPromoAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * target must suit kind, because invoke casts it without checks.
     */
    public WishlistPromoAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(AddressAction.AddNew.INSTANCE);
                return Unit.INSTANCE;
            default:
                String promoCodeDiscount = ((AddToWishlistEvent.Params) ((AddToWishlistEvent.AddToWishlistBuilder) this.target).params).promoCodeDiscount;
                return new Pair<>("promo_code_discount", promoCodeDiscount);
        }
    }
}
