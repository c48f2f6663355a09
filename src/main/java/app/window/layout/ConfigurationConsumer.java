package app.window.layout;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.window.layout.adapter.sidecar.SidecarCompat;

import androidx.core.util.Consumer;

public final class ConfigurationConsumer implements Consumer {
    public final SidecarCompat sidecar;
    public final Activity activity;

    public ConfigurationConsumer(SidecarCompat sidecarCompat, Activity activity) {
        this.sidecar = sidecarCompat;
        this.activity = activity;
    }

    /**
     * The configuration value itself is not used. On each call the sidecar's callback, when set,
     * receives the activity and getWindowLayoutInfo's result for it.
     */
    @Override
    public final void accept(Object value) {
        Configuration configuration = (Configuration) value;
        SidecarCompat sidecarCompat = this.sidecar;
        SidecarCompat.DistinctElementCallback callback = sidecarCompat.extensionCallback;
        if (callback != null) {
            callback.onWindowLayoutChanged(this.activity, sidecarCompat.getWindowLayoutInfo(this.activity));
        }
    }
}
