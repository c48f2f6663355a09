package app.store.ui;

import kotlin.jvm.functions.Function0;

public final class ShowEmptyStateCondition implements Function0 {
    public final i0.k0_2 counter;
    public final n1.u1_2 query;
    public final n1.u1_2 enabled;

    public ShowEmptyStateCondition(i0.k0_2 counter, n1.u1_2 query, n1.u1_2 enabled) {
        this.counter = counter;
        this.query = query;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // True only when counter.h() is below 1, the query is an empty string and enabled holds
        // true. A null query throws.
        return Boolean.valueOf(this.counter.h() < 1 && ((String) this.query.getValue()).length() == 0 && ((Boolean) this.enabled.getValue()).booleanValue());
    }
}
