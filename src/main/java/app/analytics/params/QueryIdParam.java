/*
 * Returns the query_id pair with the string captured at construction; a null id passes through
 * unchanged.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class QueryIdParam implements Function0 {
    public final String $queryId;

    public QueryIdParam(String $param) {
        this.$queryId = $param;
    }

    @Override
    public final Object invoke() {
        return new Pair("query_id", this.$queryId);
    }
}
