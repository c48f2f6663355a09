package app.request;

import org.jetbrains.annotations.NotNull;

public final class ResponsePipelinePhases extends vs.d_2<Object, hs.d_2> {
    @NotNull
    public static final vs.g_2 BEFORE = new vs.g_2("Before");
    @NotNull
    public static final vs.g_2 STATE = new vs.g_2("State");
    @NotNull
    public static final vs.g_2 MONITORING = new vs.g_2("Monitoring");
    @NotNull
    public static final vs.g_2 ENGINE = new vs.g_2("Engine");
    @NotNull
    public static final vs.g_2 RECEIVE = new vs.g_2("Receive");
    public final boolean developmentMode;

    public ResponsePipelinePhases(boolean developmentMode) {
        // The array order is the phase order: Before, State, Monitoring, Engine, Receive.
        super(new vs.g_2[] { BEFORE, STATE, MONITORING, ENGINE, RECEIVE });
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
