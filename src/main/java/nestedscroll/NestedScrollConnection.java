/*
 * Nested-scroll callbacks whose defaults consume nothing. Both scroll hooks return 0, and both
 * fling hooks return a zero Velocity directly without suspending. An implementer overrides only
 * the phases it needs.
 */
package nestedscroll;

import app.density.Velocity;

import coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface NestedScrollConnection {
    default Object onPostFling(long consumed, long available, @NotNull Continuation<? super Velocity> continuation) {
        return new Velocity(0L);
    }

    default long onPreScroll(int source, long available) {
        return 0L;
    }

    default Object onPreFling(long available, @NotNull Continuation<? super Velocity> continuation) {
        return new Velocity(0L);
    }

    default long onPostScroll(int source, long consumed, long available) {
        return 0L;
    }
}
