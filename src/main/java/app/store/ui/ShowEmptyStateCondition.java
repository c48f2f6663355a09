package app.store.ui;

import kotlin.jvm.functions.Function0;

public final class ShowEmptyStateCondition implements Function0 {
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final androidx.compose.runtime.MutableState query;
    public final androidx.compose.runtime.MutableState enabled;

    public ShowEmptyStateCondition(androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.runtime.MutableState query, androidx.compose.runtime.MutableState enabled) {
        this.listState = listState;
        this.query = query;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // True only when the first visible item index is below 1, the query is an empty string and enabled holds
        // true. A null query throws.
        return Boolean.valueOf(this.listState.getFirstVisibleItemIndex() < 1 && ((String) this.query.getValue()).length() == 0 && ((Boolean) this.enabled.getValue()).booleanValue());
    }
}
