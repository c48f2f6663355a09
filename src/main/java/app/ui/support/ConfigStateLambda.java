package app.ui.support;

import app.products.detail.ProductDetailMode;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigStateLambda implements Function0 {
    public final int $r8$classId;
    public final State f$0;

    public ConfigStateLambda(State animatedColor, int i) {
        this.$r8$classId = i;
        this.f$0 = animatedColor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 reads f$0 as a number. Any other id casts f$0 to MutableState, and that cast must
        // hold.
        switch (this.$r8$classId) {
            case 0:
                return Float.valueOf(((Number) this.f$0.getValue()).floatValue());
            default:
                ((MutableState) this.f$0).setValue(ProductDetailMode.CONFIG);
                return Unit.INSTANCE;
        }
    }
}
