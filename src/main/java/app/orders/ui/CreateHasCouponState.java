/*
 * Produces the initial Compose state for whether the order view has alert text. It is true only
 * when the alert message pair exists and its second element is a non-null, non-blank string.
 */
package app.orders.ui;

import app.orders.data.OrderViewState;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class CreateHasCouponState implements Function0 {
    public final OrderViewState viewState;

    public CreateHasCouponState(OrderViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        Pair message = this.viewState.getOrderInfoAlertMessage();
        boolean hasText = false;
        if (message != null) {
            String text = (String)message.getSecond();
            // For example, a second element of "  " counts as blank, so the state stays false.
            if (text != null && !StringsKt.isBlank(text)) {
                hasText = true;
            }
        }

        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(hasText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
