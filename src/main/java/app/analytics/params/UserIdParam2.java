/*
 * Yields ("user_id", id) by boxing the stored long into a Long, e.g. 42 gives ("user_id", 42L) on
 * each call.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class UserIdParam2 implements Function0 {
    public final long userId;

    public UserIdParam2(long userId) {
        this.userId = userId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long userId = this.userId;
        return new Pair("user_id", Long.valueOf(userId));
    }
}
