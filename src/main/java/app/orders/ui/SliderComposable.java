/*
 * Restart lambda for the loyalty points section that stores the five values loyaltyPointsSection
 * needs, so the call can be replayed with the same arguments.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Redraws loyaltyPointsSection with the captured reward points, progress, calculation data, and
 * minimum and limit amounts.
 */
public final class SliderComposable implements Function2 {
    public final int rewardPoints;
    public final float progress;
    public final int calculationData;
    public final int minimumAmount;
    public final int limitAmount;

    public SliderComposable(int rewardPoints, float progress, int calculationData, int minimumAmount, int limitAmount, int flags) {
        this.rewardPoints = rewardPoints;
        this.progress = progress;
        this.calculationData = calculationData;
        this.minimumAmount = minimumAmount;
        this.limitAmount = limitAmount;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flags are derived from the constant 1, so every replay passes the same changed value
        // alongside the stored reward points, progress, calculation data and amounts.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CartScreenKt.loyaltyPointsSection(this.rewardPoints, progress, this.calculationData, minimumAmount, limitAmount, composer, changed);
        return Unit.INSTANCE;
    }
}
