/*
 * Immutable value of four item counts (found, with issues, not found and total), compared, hashed
 * and printed field by field. The no-argument constructor gives all zeros. No link between the
 * counts is checked, so found plus notFound need not match totalItems.
 */
package app.orders.data;

import org.jetbrains.annotations.NotNull;

public final class OrderItemsStatus {

    public final int found;
    public final int issues;
    public final int notFound;
    public final int totalItems;

    public OrderItemsStatus() {
        this(0, 0, 0, 0);
    }

    public OrderItemsStatus(int found, int issues, int notFound, int totalItems) {
        this.found = found;
        this.issues = issues;
        this.notFound = notFound;
        this.totalItems = totalItems;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof OrderItemsStatus)) {
            return false;
        }
        OrderItemsStatus other = (OrderItemsStatus) o;
        if (this.found != other.found) {
            return false;
        }
        if (this.issues != other.issues) {
            return false;
        }
        if (this.notFound != other.notFound) {
            return false;
        }
        return this.totalItems == other.totalItems;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order. Counts (1, 2, 3, 4) give
        // ((1*31+2)*31+3)*31+4 = 31810, and equal objects hash equal.
        int result = Integer.hashCode(this.found) * 31;
        int withIssues = (result + Integer.hashCode(this.issues)) * 31;
        int withNotFound = (withIssues + Integer.hashCode(this.notFound)) * 31;
        return Integer.hashCode(this.totalItems) + withNotFound;
    }

    @Override
    @NotNull
    public final String toString() {
        int found = this.found;
        int issues = this.issues;
        int notFound = this.notFound;
        int totalItems = this.totalItems;
        StringBuilder sb = new StringBuilder("OrderItemsStatus(found=").append(found).append(", issues=").append(issues).append(", notFound=");
        sb.append(notFound);
        sb.append(", totalItems=");
        sb.append(totalItems);
        sb.append(')');
        return sb.toString();
    }
}
