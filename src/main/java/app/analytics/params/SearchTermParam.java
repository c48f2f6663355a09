/*
 * Yields ("search_term", term), reading the term from the search builder's params when invoked, so
 * it reflects their state at call time.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class SearchTermParam implements Function0 {
    public final SearchEvent.Builder event;

    public SearchTermParam(SearchEvent.Builder builder) {
        this.event = builder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.event.params.getSearchTerm();
        return new Pair("search_term", str);
    }
}
