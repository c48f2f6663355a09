/*
 * Builds a new mutable boolean state, with structural equality, on each invocation. The state is
 * true only when the view state's review-alert pair exists and its second element holds non-blank
 * text.
 */
package app.orders.ui;

import app.orders.data.OrderViewState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class HasTextProvider implements Function0 {
    public final OrderViewState $viewModel;

    public HasTextProvider(OrderViewState orderViewState) {
        this.$viewModel = orderViewState;
    }

    @Override
    public final Object invoke() {
        boolean z;
        // Example: a null pair gives false, a pair whose second element is "  " gives false, and a
        // pair whose second element is "Thanks" gives true.
        Pair alert = this.$viewModel.getAskForReviewAlertMessage();
        if (alert != null) {
            String text = (String) alert.getSecond();
            // Text that is null, or for which StringsKt.isBlank holds, counts as having no text.
            if (text == null || StringsKt.isBlank(text)) {
                z = false;
            } else {
                z = true;
            }
        } else {
            z = false;
        }
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.valueOf(z), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
