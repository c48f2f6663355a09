/*
 * Defines a Ktor pipeline over HttpRequestBuilder contexts with five phases: Before, State,
 * Transform, Render, Send. The phase objects are static, so every instance of this pipeline shares
 * the same PipelinePhase objects.
 */
package app.request;

import org.jetbrains.annotations.NotNull;

public final class RequestPipelinePhases extends io.ktor.util.pipeline.Pipeline<Object, io.ktor.client.request.HttpRequestBuilder> {
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase BEFORE = new io.ktor.util.pipeline.PipelinePhase("Before");
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase STATE = new io.ktor.util.pipeline.PipelinePhase("State");
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase TRANSFORM = new io.ktor.util.pipeline.PipelinePhase("Transform");
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase RENDER = new io.ktor.util.pipeline.PipelinePhase("Render");
    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase SEND = new io.ktor.util.pipeline.PipelinePhase("Send");
    public final boolean developmentMode;

    public RequestPipelinePhases(boolean developmentMode) {
        // The order of this array sets the execution order, so interceptors in an earlier phase
        // run before interceptors in a later one.
        super(new io.ktor.util.pipeline.PipelinePhase[] { BEFORE, STATE, TRANSFORM, RENDER, SEND });
        this.developmentMode = developmentMode;
    }

    @Override
    public boolean getDevelopmentMode() {
        return this.developmentMode;
    }
}
