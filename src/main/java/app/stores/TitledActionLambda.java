package app.stores;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Reruns SectionHeaderWithAction with the captured title, count and action.
 */
public final class TitledActionLambda implements Function2 {
    public final String title;
    public final int count;
    public final Function0 action;

    public TitledActionLambda(int count, int index, String title, Function0 action) {
        this.title = title;
        this.count = count;
        this.action = action;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order follows the callee: title, count, action, then composer and
        // flags.
        TypeWithStoresCardKt.SectionHeaderWithAction(this.title, this.count, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
