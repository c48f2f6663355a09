package appupdate;

import ro.ixnenia.bringo.network.appupdate.AppUpdateReceiver;

/**
 * BaseReceiver calls inject at most once per receiver instance, under its lock.
 */
public interface AppUpdateComponent {
    void inject(AppUpdateReceiver receiver);
}
