/*
 * On each call, reads the loyalty points info held in the captured state and returns its progress
 * toward the next reward, or 0 when the state holds null.
 */
package app.orders.ui;

import app.loyalty.OrderValuePointsInfo;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
public final class GetSizeOrZero implements Function0 {
    public final State heightState;

    public GetSizeOrZero(State heightState) {
        this.heightState = heightState;
    }

    @Override
    public final Object invoke() {
        OrderValuePointsInfo value = (OrderValuePointsInfo)this.heightState.getValue();
        return value != null ? value.progressToNextReward : 0.0F;
    }
}
