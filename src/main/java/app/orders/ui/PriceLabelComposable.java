/*
 * Content lambda that keeps a nickname, two further strings and a float rating, and replays them
 * into one row each time it is invoked.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders ServiceUserInfoRow with nickname, createdAt, stars and comment, passed in that order.
 */
public final class PriceLabelComposable implements Function2 {
    public final float stars;
    public final String createdAt;
    public final String comment;
    public final String nickname;

    /**
     * Three of the four values are Strings, so the compiler cannot catch a mix-up of nickname,
     * createdAt and comment at a call site; only stars is type-checked.
     */
    public PriceLabelComposable(String nickname, String createdAt, float stars, String comment, int changed) {
        this.nickname = nickname;
        this.createdAt = createdAt;
        this.stars = stars;
        this.comment = comment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The callee always gets updateChangedFlags(1), whatever changedArg holds.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ServiceUserScreenKt.ServiceUserInfoRow(this.nickname, this.createdAt, this.stars, this.comment, composer, changed);
        return Unit.INSTANCE;
    }
}
