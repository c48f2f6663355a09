/*
 * Back or submit handler for the country picker's search bar. With search collapsed it emits
 * UiEvent.Back. Otherwise an empty query emits FilterChanged(null) and cancels the focus manager
 * if one is present. A non-empty query is replaced in the shared MutableState, then a
 * FilterChanged carrying the text read back from that state is emitted.
 */
package countries.ui;

import app.countries.picker.CountryPickerViewState;
import app.ui.lazylist.UiEvent;

import androidx.compose.runtime.MutableState;

import core.CacheException;

import input.SearchFocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import platform.Cancelable;

public final class SearchSubmitAction implements Function0 {
    public final CountryPickerViewState state;
    public final Function1 onResult;
    public final Cancelable focusManager;
    public final MutableState query;

    public SearchSubmitAction(CountryPickerViewState state, Function1 onResult, Cancelable focusManager, MutableState query) {
        this.state = state;
        this.onResult = onResult;
        this.focusManager = focusManager;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        // Read from the view state captured when the action was built, not from a live source.
        boolean searchCollapsed = this.state.searchCollapsed;
        Function1 onResult = this.onResult;
        if (searchCollapsed) {
            onResult.invoke(UiEvent.Back.instance);
        } else if (!searchCollapsed) {
            // The query is read live from the MutableState, so text typed after the action was
            // built still decides the branch.
            if (((SearchFocusState) this.query.getValue()).content.getText().length() == 0) {
                onResult.invoke(new CountryPickerEvent.FilterChanged(null));
                Cancelable focusManager = this.focusManager;
                // focusManager may be null; in that case only the filter event is sent.
                if (focusManager != null) {
                    focusManager.cancel();
                }
            } else {
                // The state is replaced before it is read again, so the event carries the text of
                // the new SearchFocusState(null, 0L, 7), not the text that was in the field.
                this.query.setValue(new SearchFocusState(null, 0L, 7));
                onResult.invoke(new CountryPickerEvent.FilterChanged(((SearchFocusState) this.query.getValue()).content.getText()));
            }
        } else {
            throw new CacheException(0);
        }
        return Unit.INSTANCE;
    }
}
