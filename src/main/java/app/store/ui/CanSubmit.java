/*
 * Yields true only when the count is positive, the view state has type items and the text input is
 * empty; for example, count 2, one item and input "" give true, but input "a" gives false. The
 * input state must hold a non-null String.
 */
package app.store.ui;

import androidx.compose.runtime.MutableState;
import app.stores.data.StoresViewState;
import kotlin.jvm.functions.Function0;

public final class CanSubmit implements Function0 {
    public final int count;
    public final MutableState input;
    public final StoresViewState items;

    public CanSubmit(int count, StoresViewState storesViewState, MutableState mutableValue) {
        this.count = count;
        this.items = storesViewState;
        this.input = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z;
        if (this.count > 0 && !this.items.getTypeItems().isEmpty() && ((String) this.input.getValue()).length() == 0) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
