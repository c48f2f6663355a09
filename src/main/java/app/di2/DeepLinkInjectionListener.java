package app.di2;

import c.r_2;
import app.events.b_2;
import ro.ixnenia.bringo.DeepLinkActivity;

public final class DeepLinkInjectionListener implements b_2 {
    public final DeepLinkActivityBase activity;

    public DeepLinkInjectionListener(DeepLinkActivityBase deepLinkActivityBase) {
        this.activity = deepLinkActivityBase;
    }

    @Override
    public final void a(r_2 it) {
        DeepLinkActivityBase deepLinkActivity = this.activity;
        // The flag lives on the activity, so only the first callback injects and later ones do
        // nothing.
        if (!deepLinkActivity.injected) {
            deepLinkActivity.injected = true;

            DeepLinkInjector injector = (DeepLinkInjector) deepLinkActivity.g();

            // The cast holds only when the activity really is a DeepLinkActivity.
            injector.injectDeepLinkActivity((DeepLinkActivity) deepLinkActivity);
        }
    }
}
