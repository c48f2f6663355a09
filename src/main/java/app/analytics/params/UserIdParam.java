/*
 * Returns user_id paired with the captured long id, boxed to a Long; a variant class sends the
 * same key with a string.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class UserIdParam implements Function0 {
    public final long $userId;

    public UserIdParam(long $param) {
        this.$userId = $param;
    }

    @Override
    public final Object invoke() {
        return new Pair("user_id", Long.valueOf(this.$userId));
    }
}
