/*
 * Two-way action chosen by switchIndex: index 0 treats target as a callback and sends
 * HomeAction.SearchByBarcode to it, while other indexes treat target as a Boolean MutableState and
 * set it to false. Both paths return Unit.
 */
package app.categories.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class FlagResetOrClickAction implements Function0 {
    public final int switchIndex;
    public final Object target;

    public FlagResetOrClickAction(Object target, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return sendSearchByBarcode((Function1) target);
            // Every index other than 0 treats target as MutableState and sets it to false, so unexpected
            // indexes are never rejected.
            default:
                FlagResetOrClickAction.resetFlag((MutableState) target);
                return Unit.INSTANCE;
        }
    }

    /**
     * The same SearchByBarcode singleton is sent every time.
     */
    static Unit sendSearchByBarcode(Function1 onAction) {
        onAction.invoke(HomeAction.SearchByBarcode.INSTANCE);
        return Unit.INSTANCE;
    }

    static void resetFlag(MutableState flagState) {
        // Writes Boolean.FALSE even when the flag is already false.
        flagState.setValue(Boolean.FALSE);
    }
}
