/*
 * Reacts to a configuration change of one activity. It passes the activity, together with the
 * value sidecar.c returns for it, to the sidecar's callback field e.
 */
package app.window.layout;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.window.layout.adapter.sidecar.SidecarCompat;

import app.pair.Consumer;

public final class ConfigurationConsumer implements Consumer {
    public final SidecarCompat sidecar;
    public final Activity activity;

    public ConfigurationConsumer(SidecarCompat sidecarCompat, Activity activity) {
        this.sidecar = sidecarCompat;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        Configuration configuration = (Configuration) value;
        SidecarCompat sidecarCompat = this.sidecar;
        SidecarCompat.b_2 callback = sidecarCompat.e;
        // With no callback set, the change is dropped and sidecar.c is not called.
        if (callback != null) {
            callback.a(this.activity, sidecarCompat.c(this.activity));
        }
    }
}
