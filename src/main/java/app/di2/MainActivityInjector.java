package app.di2;

import ro.ixnenia.bringo.MainActivity;

/**
 * Injects the members of {@link MainActivity}.
 */
public interface MainActivityInjector {
    /**
     * MainActivityInjectionListener calls this at most once per MainActivityBase instance.
     */
    void injectMainActivity(MainActivity mainActivity);
}
