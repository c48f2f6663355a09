/*
 * Immutable value holding a points balance and progress toward the next reward, with value
 * equality over all five fields. equals, hashCode and toString use the same fields, so two
 * instances built from equal arguments are interchangeable as map keys.
 */
package app.loyalty;

import org.jetbrains.annotations.NotNull;

public final class OrderValuePointsInfo {
    public final int points;
    public final int nextRewardValue;
    public final int intervalValue;
    public final int amountToNextReward;
    public final float progressToNextReward;

    /**
     * Note the parameter order: the float progress comes first, ahead of the four ints, unlike the
     * field order.
     */
    public OrderValuePointsInfo(float f, int i, int i2, int i3, int i4) {
        points = i;
        nextRewardValue = i2;
        intervalValue = i3;
        amountToNextReward = i4;
        progressToNextReward = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderValuePointsInfo)) {
            return false;
        }
        OrderValuePointsInfo orderValuePointsInfo = (OrderValuePointsInfo) obj;
        if (points != orderValuePointsInfo.points) {
            return false;
        }
        if (nextRewardValue != orderValuePointsInfo.nextRewardValue) {
            return false;
        }
        if (intervalValue != orderValuePointsInfo.intervalValue) {
            return false;
        }
        if (amountToNextReward != orderValuePointsInfo.amountToNextReward) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as distinct from -0.0f, keeping equals
        // in step with Float.hashCode.
        return Float.compare(progressToNextReward, orderValuePointsInfo.progressToNextReward) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based fold over the four ints, with the float hash added last.
        int m = (((Integer.hashCode(this.points) * 31 + nextRewardValue) * 31 + intervalValue) * 31 + amountToNextReward) * 31;
        return Float.hashCode(progressToNextReward) + m;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder m = new StringBuilder("OrderValuePointsInfo(points=").append(points).append(", nextRewardValue=").append(nextRewardValue).append(", intervalValue=");
        m.append(intervalValue).append(", amountToNextReward=").append(amountToNextReward).append(", progressToNextReward=");
        return m.append(progressToNextReward).append(")").toString();
    }
}
