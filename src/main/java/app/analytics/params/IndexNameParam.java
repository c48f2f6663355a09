/*
 * Returns the index_name pair with the string captured at construction; a null name passes through
 * unchanged.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class IndexNameParam implements Function0 {
    public final String $indexName;

    public IndexNameParam(String $param) {
        this.$indexName = $param;
    }

    @Override
    public final Object invoke() {
        return new Pair("index_name", this.$indexName);
    }
}
