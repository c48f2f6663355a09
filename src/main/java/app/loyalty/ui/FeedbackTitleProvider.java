/*
 * Callback whose action depends on kind. Kind 0 sends a back event to an event handler, and kind 1
 * sets a state to null. Any other kind builds the starting title state for a contact form from its
 * topic list. Each branch casts source directly, so the object passed must match the kind.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import app.account.help.ContactUsState;
import app.ui.lazylist.UiEvent;

public final class FeedbackTitleProvider implements Function0 {
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function1 onEvent = (Function1) source;
                onEvent.invoke(UiEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState state = (MutableState) source;
                state.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                ContactUsState state = (ContactUsState) source;
                int availableTopics = state.getTopics().size();
                String initialValue;
                // No topics gives "Feedback", exactly one topic such as ["Order"] gives "Order",
                // and two or more give an empty string.
                if (availableTopics == 0) {
                    initialValue = "Feedback";
                } else if (availableTopics != 1) {
                    initialValue = "";
                } else {
                    String firstOption = (String) CollectionsKt.first(state.getTopics());
                    initialValue = firstOption;
                }
                // A fresh state is made on every call; writing the same string into it later
                // changes nothing under structural equality.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            }
        }
    }

    public final int kind;
    public final Object source;

    public FeedbackTitleProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
