/*
 * Lifecycle observer that adds start, stop and release hooks, each of which does nothing by
 * default.
 */
package app.image.request;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface RequestLifecycleListener extends DefaultLifecycleObserver {
   default void stop() {
   }

   default void release() {
   }

   default void start() {
   }
}
