package e;

import c.r_2;

import org.jetbrains.annotations.NotNull;

public interface b_2 {
    /**
     * Takes a non-null owner, so implementers never need a null check.
     */
    void a(@NotNull r_2 owner);
}
