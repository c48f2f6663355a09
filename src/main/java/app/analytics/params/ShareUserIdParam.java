/*
 * Pairs share_user_id with the user id passed in as a long, which Long.valueOf boxes to a Long
 * when invoke runs.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ShareUserIdParam implements Function0 {
    public final long $builder;

    public ShareUserIdParam(long userId) {
        this.$builder = userId;
    }

    @Override
    public final Object invoke() {
        return new Pair("share_user_id", Long.valueOf($builder));
    }
}
