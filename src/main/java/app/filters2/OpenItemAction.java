/*
 * Action that builds a SortBy from the stored SortingBo's query string and item id, then hands it
 * to the selection callback.
 */
package app.filters2;

import app.filters.SortingBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenItemAction implements Function0 {
    public final SortingBo repository;
    public final Function1 onSelect;
    public final String itemId;

    public OpenItemAction(Function1 function1, SortingBo sortingBo, String str) {
        this.onSelect = function1;
        this.repository = sortingBo;
        this.itemId = str;
    }

    @Override
    public final Object invoke() {
        // getQueryString is read when the action fires, not at construction, so a later change in
        // the SortingBo is picked up.
        this.onSelect.invoke(new SortBy(this.repository.getQueryString(), this.itemId));
        return Unit.INSTANCE;
    }
}
