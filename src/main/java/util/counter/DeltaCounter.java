/*
 * Holds a mutable int count with value-style equality: two counters are equal when their counts
 * match, hashCode follows count, and toString prints it.
 */
package util.counter;

import org.jetbrains.annotations.NotNull;

public final class DeltaCounter {

    /**
     * count is public and writable, so changing it after a counter has been used as a HashMap key
     * or HashSet element changes its hash.
     */
    public int count;

    @Override
    @NotNull
    public final String toString() {
        return "DeltaCounter(count=" + this.count + ')';
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter deltaCounter = (DeltaCounter) other;
        return this.count == deltaCounter.count;
    }

}
