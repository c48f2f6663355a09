/*
 * Pairs a volatile ComponentActivity reference with a CopyOnWriteArraySet, so both can be read
 * across threads without locking.
 */
package e;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;

public final class a_2 {
    public volatile ComponentActivity b;
    @NotNull
    public final CopyOnWriteArraySet a = new CopyOnWriteArraySet<>();
}
