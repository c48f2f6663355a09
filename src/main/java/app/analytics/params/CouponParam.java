/*
 * Yields the pair ("coupon", code) with the string given at construction, which may be null since
 * nothing checks it.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class CouponParam implements Function0 {
    public final String coupon;

    public CouponParam(String str) {
        this.coupon = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Pair("coupon", this.coupon);
    }
}
