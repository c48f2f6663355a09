/*
 * Composable body for a search button: it remembers a ClearSearchAction built from the captured
 * search state and two callbacks, then draws ButtonCompose.button with that action and
 * EmptyStateLambdas.noMessagesLambda as its content.
 */
package countries.ui;

import androidx.compose.runtime.Composer;

import app.ui.support.ButtonCompose;

import input.SearchFocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchField implements Function2 {

    public final SearchFocusState value;
    public final Function0 onClear;
    public final Function1 onChange;

    public SearchField(SearchFocusState searchFocusState, Function0 function0, Function1 function1) {
        this.value = searchFocusState;
        this.onClear = function0;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        int i = ((Integer) obj2).intValue();
        if (composer.E(1 & i, (i & 3) != 2)) {
            SearchFocusState searchFocusState = this.value;
            // Bitwise | calls M on all three inputs instead of stopping at the first true result,
            // so each input is compared on every pass.
            boolean changed = composer.M(searchFocusState) | composer.M(this.onClear) | composer.M(this.onChange);
            // On first composition the slot holds Composer.Companion.a, so the action is always
            // built the first time.
            Object nextSlot = composer.h();
            // Remember the click action until one of its inputs changes
            if (changed || nextSlot == Composer.Companion.a) {
                nextSlot = new ClearSearchAction(searchFocusState, this.onClear, this.onChange);
                composer.G(nextSlot);
            }
            // Pressing the button runs the remembered action, which calls onClear on empty text
            // and otherwise sends a new state to onChange.
            ButtonCompose.button((Function0) nextSlot, null, false, null, null, EmptyStateLambdas.noMessagesLambda, composer, 1572864, 62);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
