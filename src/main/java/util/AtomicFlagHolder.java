/*
 * Wraps one AtomicBoolean, set from the constructor argument, so that holders of this object share
 * one flag whose reads and updates are atomic across threads.
 */
package util;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public final class AtomicFlagHolder {
    @NotNull
    public final AtomicBoolean flag;

    public AtomicFlagHolder(boolean initialValue) {
        this.flag = new AtomicBoolean(initialValue);
    }
}
