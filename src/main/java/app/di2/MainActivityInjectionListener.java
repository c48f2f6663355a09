package app.di2;

import c.r_2;
import app.events.b_2;
import ro.ixnenia.bringo.MainActivity;

/**
 * Injects MainActivity the first time its registered callback fires.
 */
public final class MainActivityInjectionListener implements b_2 {
    public final MainActivityBase activity;

    public MainActivityInjectionListener(MainActivityBase mainActivityBase) {
        this.activity = mainActivityBase;
    }

    @Override
    public final void a(r_2 it) {
        MainActivityBase mainActivity = this.activity;
        // The flag lives on the activity, so injection happens once and later callbacks do
        // nothing.
        if (!mainActivity.injected) {
            mainActivity.injected = true;

            MainActivityInjector injector = (MainActivityInjector) mainActivity.g();

            injector.injectMainActivity((MainActivity) mainActivity);
        }
    }
}
