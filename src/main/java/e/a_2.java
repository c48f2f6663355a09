package e;

import c.r_2;

import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;

public final class a_2 {
    /**
     * Because b is volatile, a write made on one thread is seen by readers without a lock.
     */
    public volatile r_2 b;
    @NotNull
    public final CopyOnWriteArraySet a = new CopyOnWriteArraySet<>();
}
