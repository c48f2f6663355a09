package e0;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the originating b_2, which is non-null and fixed at construction.
 */
public final class c_2 implements h_2 {
    @NotNull
    public final b_2 a;

    public c_2(@NotNull b_2 origin) {
        this.a = origin;
    }
}
