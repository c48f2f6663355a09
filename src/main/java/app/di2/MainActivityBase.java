package app.di2;

import android.os.Bundle;

import i.e_2;

public abstract class MainActivityBase extends e_2 implements ur.b_2 {

    /**
     * volatile, so the double-checked lock below hands other threads a fully constructed manager.
     */
    public volatile rr.a_2 generatedComponentManager;

    public final Object componentLock = new Object();

    public rr.e_2 componentManager;

    public boolean injected = false;

    /**
     * The listener is registered during construction, before any lifecycle callback can run.
     */
    public MainActivityBase() {
        // Registers the listener that injects this activity.
        D(new MainActivityInjectionListener(this));
    }

    public final rr.a_2 getGeneratedComponentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new rr.a_2(this);
                }
            }
        }

        return generatedComponentManager;
    }

    @Override
    public final Object g() {
        return getGeneratedComponentManager().g();
    }

    @Override
    public final androidx.lifecycle.h1_2.c_2 m() {
        return qr.a_2.a(
                this,
                super.m()
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager = getGeneratedComponentManager().b();

        // Extras are stored only when none are set yet, and onDestroy clears them so a later
        // onCreate sets them again.
        if (componentManager.a == null) {
            r6.b_2 extras = (r6.b_2) n();
            if (!componentManager.b) {
                throw new IllegalStateException("setExtras should only be called for an Activity that extends ComponentActivity");
            }
            componentManager.a = extras;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // componentManager is null when onCreate never got as far as the assignment.
        if (componentManager != null) {
            componentManager.a = null;
        }
    }
}
