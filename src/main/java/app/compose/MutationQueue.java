/*
 * Keeps the current mutation, a priority paired with a coroutine Job, in an atomic reference.
 * tryMutate installs a new mutation unless the current one outranks it, and cancels the job it
 * replaces. A Mutex, created unlocked, is held alongside the reference.
 */
package app.compose;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import androidx.compose.foundation.MutatePriority;

public final class MutationQueue {
    @NotNull
    public final AtomicReference<Mutation> current = new AtomicReference<Mutation>(null);
    @NotNull
    public final Mutex scope = MutexKt.Mutex(false);

    public static final void tryMutate(MutationQueue queue, Mutation mutation) {
        AtomicReference<Mutation> atomicReference = queue.current;
        while (true) {
            Mutation previous = atomicReference.get();
            // Priority follows enum order. A new mutation whose priority sorts before the current
            // one is rejected with CancellationException, while an equal or later priority
            // replaces it.
            if (previous != null && mutation.priority.compareTo(previous.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // Retry the swap while the current mutation is unchanged; re-check priority otherwise.
            do {
                if (atomicReference.compareAndSet(previous, mutation)) {
                    if (previous != null) {
                        // The replaced job is cancelled only after the swap has succeeded, so a
                        // failed attempt never cancels anything.
                        previous.job.cancel(new MutationInterruptedException("Mutation interrupted"));
                    }
                    return;
                }
            } while (atomicReference.get() == previous);
        }
    }

    public static final class Mutation {
        @NotNull
        public final MutatePriority priority;
        @NotNull
        public final Job job;

        public Mutation(@NotNull MutatePriority priority, @NotNull Job job) {
            this.priority = priority;
            this.job = job;
        }
    }
}
