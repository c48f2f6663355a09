/*
 * Returns the query id given at construction as a "query_id" key/value pair every time it is
 * called.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class QueryIdParam2 implements Function0 {
    public final String queryId;

    public QueryIdParam2(String queryId) {
        this.queryId = queryId;
    }

    @Override
    public final Object invoke() {
        return new Pair<>("query_id", queryId);
    }
}
