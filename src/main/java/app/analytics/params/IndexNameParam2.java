/*
 * Runs one of two bodies picked by kind: 0 casts target to String and returns an index_name pair,
 * and any other kind ignores target and returns Unit.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class IndexNameParam2 implements Function0 {
    public final int kind;
    public final Object target;

    public IndexNameParam2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the shared lambda bodies runs
        switch (kind) {
            case 0:
                {
                    String indexName = (String) this.target;
                    // A target that is not a String fails here with ClassCastException.
                    return new Pair<>("index_name", indexName);
                }
            default:
                return Unit.INSTANCE;
        }
    }
}
