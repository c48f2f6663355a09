/*
 * Defines a Ktor pipeline over HttpRequestBuilder contexts with five phases: Before, State,
 * Monitoring, Engine, Receive. The phase objects are static, so every instance of this pipeline
 * shares the same PipelinePhase objects.
 */
package app.request;

import org.jetbrains.annotations.NotNull;

public final class ResponsePipelinePhases extends io.ktor.util.pipeline.Pipeline<Object, io.ktor.client.request.HttpRequestBuilder> {
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase BEFORE = new io.ktor.util.pipeline.PipelinePhase("Before");
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase STATE = new io.ktor.util.pipeline.PipelinePhase("State");
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase MONITORING = new io.ktor.util.pipeline.PipelinePhase("Monitoring");
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase ENGINE = new io.ktor.util.pipeline.PipelinePhase("Engine");
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase RECEIVE = new io.ktor.util.pipeline.PipelinePhase("Receive");
    public final boolean developmentMode;

    public ResponsePipelinePhases(boolean developmentMode) {
        // The order of this array sets the execution order, so Monitoring interceptors run after
        // State and before Engine.
        super(new io.ktor.util.pipeline.PipelinePhase[] { BEFORE, STATE, MONITORING, ENGINE, RECEIVE });
        this.developmentMode = developmentMode;
    }

    @Override
    public boolean getDevelopmentMode() {
        return this.developmentMode;
    }
}
