/*
 * resolveEntryPoint finds the Hilt component for a context. It takes the Application behind the
 * context's application context and returns that Application's generated component. If the
 * Application does not implement GeneratedComponentManager, it throws IllegalArgumentException
 * naming the Application's class.
 */
package products;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ReceiverConstants {
  public static final int VALUE = 0;

  public static Object resolveEntryPoint(Context context) {
    Application application = Contexts.getApplication(context.getApplicationContext());
    Class<? extends Application> candidate = application.getClass();
    if (!(application instanceof GeneratedComponentManager)) {
      throw new IllegalArgumentException(
          "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
              + candidate);
    }
    return ((GeneratedComponentManager) application).generatedComponent();
  }
}
