/*
 * Callback pair that is invoked with an activity on attach and on detach.
 */
package app.window.layout;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface WindowLayoutListener {
  void onActivityAttached(@NotNull Activity activity);

  void onActivityDetached(@NotNull Activity activity);
}
