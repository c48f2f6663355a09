package e0;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the originating f_2, which is non-null and fixed at construction.
 */
public final class g_2 implements h_2 {
    @NotNull
    public final f_2 a;

    public g_2(@NotNull f_2 origin) {
        this.a = origin;
    }
}
