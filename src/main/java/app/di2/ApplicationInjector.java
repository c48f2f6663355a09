package app.di2;

import ro.ixnenia.bringo.BaseApplication;

/**
 * Injects the members of the application.
 */
public interface ApplicationInjector {
    /**
     * BringoApplicationBase calls this at most once per application instance, before
     * super.onCreate.
     */
    void injectApplication(BaseApplication application);
}
