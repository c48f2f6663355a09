/*
 * Handler that hides the review form by writing false to its state and then runs onToggle.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ToggleOffAction implements Function0 {
    public final MutableState showReviewForm;
    public final Function0 onToggle;

    public ToggleOffAction(MutableState showReviewForm, Function0 onToggle) {
        this.showReviewForm = showReviewForm;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke() {
        Boolean hidden = Boolean.FALSE;
        // The state is written before onToggle runs, so onToggle already sees the form as hidden.
        showReviewForm.setValue(hidden);
        this.onToggle.invoke();
        return Unit.INSTANCE;
    }
}
