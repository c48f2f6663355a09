/*
 * Immutable pair of a star value and a review count with value-based equality and hashing.
 */
package app.orders.mapping;

import org.jetbrains.annotations.NotNull;

public final class ReviewStatistic {
    
    public final float stars;
    public final int total;

    /**
     * The constructor takes total before stars, the reverse of the field order.
     */
    public ReviewStatistic(int total, float stars) {

        this.stars = stars;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof ReviewStatistic)) {
            return false;
        }
        
        ReviewStatistic b2 = (ReviewStatistic) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.stars, b2.stars) != 0) {
            return false;
        }
        return this.total == b2.total;
    }

    @Override
    public final int hashCode() {
        // stars is weighted by 31 and total added, matching the two fields that equals compares.
        return Integer.hashCode(this.total) + (Float.hashCode(this.stars) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "ReviewStatisticBo(stars=" + this.stars + ", total=" + this.total + ")";
    }
}
