/*
 * Groups what a container needs to run: the application context, the measurement proxy and config,
 * and the container ID.
 */
package tagmanager;

import android.content.Context;

public final class ContainerContext {
    public final Context appContext;
    public final measurement.MeasurementProxy settings;
    public final String containerId;
    public final measurement.MeasurementConfig config;

    public ContainerContext(Context appContext, measurement.MeasurementProxy settings, measurement.MeasurementConfig config, String containerId) {
        // Keeps the application context rather than the one passed in, so holding this object does
        // not keep an Activity alive.
        this.appContext = appContext.getApplicationContext();
        this.settings = settings;
        this.config = config;
        this.containerId = containerId;
    }
}
