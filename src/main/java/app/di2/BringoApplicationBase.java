package app.di2;

import android.app.Application;

import ro.ixnenia.bringo.BaseApplication;

/**
 * Base class for the application; injects it through the generated component on the first
 * {@link #onCreate()}.
 */
public abstract class BringoApplicationBase extends Application implements ur.b_2 {

    public final rr.d_2 componentHolder = new rr.d_2(new Object() {});
    public boolean injected = false;

    @Override
    public final Object g() {
        return componentHolder.g();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one time per instance, and it runs before super.onCreate.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) componentHolder.g()).injectApplication((BaseApplication) this);
        }
        // Injected fields are already set when super.onCreate runs.
        super.onCreate();
    }
}
