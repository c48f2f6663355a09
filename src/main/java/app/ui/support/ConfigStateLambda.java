package app.ui.support;

import app.products.detail.ProductDetailMode;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigStateLambda implements Function0 {
    public final int $r8$classId;
    public final State state;

    public ConfigStateLambda(State state, int i) {
        this.$r8$classId = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 reads state as a number. Any other id casts state to MutableState, and that cast must
        // hold.
        switch (this.$r8$classId) {
            case 0:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            default:
                ((MutableState) this.state).setValue(ProductDetailMode.CONFIG);
                return Unit.INSTANCE;
        }
    }
}
