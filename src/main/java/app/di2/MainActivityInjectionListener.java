/*
 * Injects the main activity the first time its context becomes available, casting the activity's
 * generated component to MainActivityInjector.
 */
package app.di2;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import ro.ixnenia.bringo.MainActivity;

public final class MainActivityInjectionListener implements OnContextAvailableListener {
    public final MainActivityBase activity;

    public MainActivityInjectionListener(MainActivityBase mainActivityBase) {
        this.activity = mainActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivityBase mainActivity = this.activity;
        // The flag is set before injecting, so repeated callbacks do nothing.
        if (!mainActivity.injected) {
            mainActivity.injected = true;

            MainActivityInjector injector = (MainActivityInjector) mainActivity.generatedComponent();

            // The cast requires the activity to be a MainActivity; any other MainActivityBase
            // subclass throws ClassCastException.
            injector.injectMainActivity((MainActivity) mainActivity);
        }
    }
}
