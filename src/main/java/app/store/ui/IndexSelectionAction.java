/*
 * Reports a fixed index: each call boxes the stored id and passes it to the callback, so id 3
 * sends Integer 3.
 */
package app.store.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexSelectionAction implements Function0 {
    public final Function1<Integer, Unit> _id;
    public final int id;

    public IndexSelectionAction(int id, Function1 _id) {
        this._id = _id;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Integer num = this.id;
        this._id.invoke(num);
        return Unit.INSTANCE;
    }
}
