package e0;

import org.jetbrains.annotations.NotNull;

public interface i_2 {
    /**
     * Exposes the items as an mx.h_2 of h_2 and never returns null.
     */
    @NotNull
    mx.h_2<h_2> b();
}
