/*
 * Returns the coupon string stored at construction as a "coupon" key/value pair each time it is
 * called.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class CouponParam2 implements Function0 {
    public final String coupon;

    public CouponParam2(String coupon) {
        this.coupon = coupon;
    }

    @Override
    public final Object invoke() {
        return new Pair<>("coupon", coupon);
    }
}
