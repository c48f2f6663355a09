/*
 * Keeps the splash screen up while the main activity reports a loading state; the splash screen
 * library keeps checking shouldKeepOnScreen until it returns false.
 */
package app.di2;

import ro.ixnenia.bringo.MainActivity;

public final class MainActivityNetworkCheck implements androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition {

    public final MainActivity activity;

    public MainActivityNetworkCheck(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return activity.isLoadingState();
    }
}
