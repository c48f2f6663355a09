package app.request;

import org.jetbrains.annotations.NotNull;

public final class RequestPipelinePhases extends vs.d_2<Object, hs.d_2> {
    @NotNull
    public static final vs.g_2 BEFORE = new vs.g_2("Before");
    @NotNull
    public static final vs.g_2 STATE = new vs.g_2("State");
    @NotNull
    public static final vs.g_2 TRANSFORM = new vs.g_2("Transform");
    @NotNull
    public static final vs.g_2 RENDER = new vs.g_2("Render");
    @NotNull
    public static final vs.g_2 SEND = new vs.g_2("Send");
    public final boolean developmentMode;

    public RequestPipelinePhases(boolean developmentMode) {
        // The array order is the phase order: Before, State, Transform, Render, Send.
        super(new vs.g_2[] { BEFORE, STATE, TRANSFORM, RENDER, SEND });
        this.developmentMode = developmentMode;
    }

    /**
     * Reports the development-mode flag fixed at construction.
     */
    @Override
    public boolean d() {
        return this.developmentMode;
    }
}
