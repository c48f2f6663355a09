/*
 * Each invoke creates a new Builder from Builder.BuilderFactory, lets configure fill it in, and
 * returns that same builder, so no builder is shared between calls.
 */
package app.addresses.ui;

import camera.Builder;
import kotlin.jvm.functions.Function0;

public final class BuilderAction implements Function0 {
    public final CameraStateInit configure;

    public BuilderAction(CameraStateInit configure) {
        this.configure = configure;
    }

    @Override
    public final Object invoke() {
        Builder cameraConfigBuilder = Builder.BuilderFactory.create();
        // configure works on the builder in place, and the builder is returned whatever configure
        // itself returns.
        this.configure.invoke(cameraConfigBuilder);
        return cameraConfigBuilder;
    }
}
