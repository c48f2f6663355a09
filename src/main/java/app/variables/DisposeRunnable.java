/*
 * Runs the manager's callbacks: every active callback first, then every cached callback, with each
 * list locked while it is walked.
 */
package app.variables;

import app.clevertap.tasks.Utils;

public final class DisposeRunnable implements Runnable {
    public final VariablesManager manager;

    public DisposeRunnable(VariablesManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        synchronized (manager.activeCallbacks) {
            for (var callback : manager.activeCallbacks) {
                Utils.runCallback(callback);
            }
        }
        synchronized (manager.cachedCallbacks) {
            for (var callback : manager.cachedCallbacks) {
                Utils.runCallback(callback);
            }
            // Only cached callbacks are cleared, so they run at most once, while active ones run
            // again on each call.
            manager.cachedCallbacks.clear();
        }
    }
}
