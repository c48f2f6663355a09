/*
 * Click action for a search field: when the captured search state has no text it calls onEmpty,
 * otherwise it passes onSubmit a new SearchFocusState(null, 0L, 7) in place of the current one.
 */
package countries.ui;

import input.SearchFocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearSearchAction implements Function0 {

    public final SearchFocusState value;
    public final Function0 onEmpty;
    public final Function1 onSubmit;

    public ClearSearchAction(SearchFocusState searchFocusState, Function0 function0, Function1 function1) {
        this.value = searchFocusState;
        this.onEmpty = function0;
        this.onSubmit = function1;
    }

    @Override
    public final Object invoke() {
        // Reads the text held when this action was built, not a live value; SearchField rebuilds
        // the action whenever that state changes.
        if (this.value.content.getText().length() == 0) {
            this.onEmpty.invoke();
        } else {
            SearchFocusState empty = new SearchFocusState(null, 0L, 7);
            this.onSubmit.invoke(empty);
        }
        return Unit.INSTANCE;
    }
}
