/*
 * Mutable pair with value equality, an XOR hash and a Pair{first second} string.
 */
package app.pair;

import java.util.Objects;

public final class Pair2<F, S> {

    public F first;

    public S second;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Pair2 == false) {
            return false;
        }
        Pair2 container = (Pair2) other;
        // Any Pair2 is compared, whatever its type arguments; nulls match nulls.
        return Objects.equals(container.first, this.first) && Objects.equals(container.second, this.second);
    }

    @Override
    public final int hashCode() {
        int result = this.first == null ? 0 : this.first.hashCode();
        // Swapped pairs share a hash; changing a field changes the hash, so a pair used as a map
        // key must stay unchanged.
        return result ^ (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
