package app.window.layout;

import window.layout.WindowLayoutInfo;

/**
 * {@link Runnable} that delivers a {@link WindowLayoutInfo} value to the callback of a
 * {@link WindowBackend.ConfigListener}.
 */
public final class ConfigDeliveryRunnable implements Runnable {
    public final WindowBackend.ConfigListener listener;
    public final WindowLayoutInfo value;

    public ConfigDeliveryRunnable(WindowBackend.ConfigListener listener, WindowLayoutInfo value) {
        this.listener = listener;
        this.value = value;
    }

    /**
     * The value is held until run, so delivery happens on whichever thread runs this rather than
     * the one that built it.
     */
    @Override
    public final void run() {
        this.listener.callback.accept(this.value);
    }
}
