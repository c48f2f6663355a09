package app.di2;

import ro.ixnenia.bringo.MainActivity;

public final class MainActivityNetworkCheck implements w4.f_2 {

    public final MainActivity activity;

    public MainActivityNetworkCheck(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean a() {
        return activity.isLoadingState;
    }
}
