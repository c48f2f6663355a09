/*
 * Injects the deep-link activity the first time its context becomes available, through the
 * activity's generated component cast to DeepLinkInjector.
 */
package app.di2;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import ro.ixnenia.bringo.DeepLinkActivity;

public final class DeepLinkInjectionListener implements OnContextAvailableListener {
    public final DeepLinkActivityBase activity;

    public DeepLinkInjectionListener(DeepLinkActivityBase deepLinkActivityBase) {
        this.activity = deepLinkActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        DeepLinkActivityBase deepLinkActivity = this.activity;
        // The flag lives on the activity and is set before injecting, so any later callback skips
        // injection.
        if (!deepLinkActivity.injected) {
            deepLinkActivity.injected = true;

            DeepLinkInjector injector = (DeepLinkInjector) deepLinkActivity.generatedComponent();

            // The cast requires the activity to be a DeepLinkActivity; any other
            // DeepLinkActivityBase subclass throws ClassCastException.
            injector.injectDeepLinkActivity((DeepLinkActivity) deepLinkActivity);
        }
    }
}
