package update;

import ro.ixnenia.bringo.network.maintenance.MaintenanceModeReceiver;

/**
 * BaseBroadcastReceiver calls inject at most once per receiver instance, under its lock.
 */
public interface UpdateComponent {
    void inject(MaintenanceModeReceiver receiver);
}
