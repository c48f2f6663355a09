/*
 * Component contract for injecting members into a DeepLinkActivity.
 */
package app.di2;

import ro.ixnenia.bringo.DeepLinkActivity;

public interface DeepLinkInjector {
    void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
