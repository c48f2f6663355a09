package countries.ui;

import androidx.compose.runtime.Composer;

import app.ui.support.ButtonCompose;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws a button whose click either runs onClear or resets the search text.
 */
public final class SearchField implements Function2 {

    public final TextFieldValue value;
    public final Function0 onClear;
    public final Function1 onChange;

    public SearchField(TextFieldValue searchFocusState, Function0 function0, Function1 function1) {
        this.value = searchFocusState;
        this.onClear = function0;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        int i = ((Integer) obj2).intValue();
        if (composer.shouldExecute((i & 3) != 2, 1 & i)) {
            TextFieldValue searchFocusState = this.value;
            // A bitwise | rather than || means all three checks run on every pass, whatever the
            // earlier ones return.
            boolean changed = composer.changed(searchFocusState) | composer.changed(this.onClear) | composer.changed(this.onChange);
            Object nextSlot = composer.rememberedValue();
            // Remember the click action until one of its inputs changes
            if (changed || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new ClearSearchAction(searchFocusState, this.onClear, this.onChange);
                composer.updateRememberedValue(nextSlot);
            }
            // The button's content is noMessagesLambda, which draws the clear-search icon.
            ButtonCompose.button((Function0) nextSlot, null, false, null, null, EmptyStateLambdas.noMessagesLambda, composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
