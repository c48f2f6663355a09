package app.lazylayout;

import javax.inject.Provider;

/**
 * A host that hands out what its source provides (EventDispatcher's last kind returns it).
 */
public final class ViewModelHost {
    public final Provider<?> source;

    public ViewModelHost(Provider<?> source) {
        this.source = source;
    }
}
