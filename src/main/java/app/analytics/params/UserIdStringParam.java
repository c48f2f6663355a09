/*
 * Returns user_id paired with the captured string as is, so the same key can carry a text id
 * instead of a number.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class UserIdStringParam implements Function0 {
    public final String $userId;

    public UserIdStringParam(String $param) {
        this.$userId = $param;
    }

    @Override
    public final Object invoke() {
        return new Pair("user_id", this.$userId);
    }
}
