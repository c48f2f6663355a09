/*
 * Pipeline step that adds this client's agent string to the X-Algolia-Agent header of an outgoing
 * request. invoke is called with a pipeline context, a subject and a continuation. It creates a
 * fresh instance holding the same plugin and that context, then runs invokeSuspend at once.
 * invokeSuspend reads any existing header values, joins them with the client's own agent entry,
 * and replaces the header with one combined value. The subject is never read, and the body never
 * suspends.
 */
package search.agent;

import continuations.Continuation;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.ComposableLambda3;

import http.HeadersBuilder;

import intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.u_2;

import org.jetbrains.annotations.NotNull;

import pipeline.PipelineContext;

import request.RequestContext;

import result.ResultKt;

@DebugMetadata(c = "com.algolia.search.configuration.internal.extension.AlgoliaAgent$Plugin$install$1", f = "AlgoliaAgent.kt", l = {}, m = "invokeSuspend")
public final class AgentHeaderInstaller extends SuspendLambda implements ComposableLambda3 {

    public PipelineContext context;
    public final AgentPlugin plugin;

    public AgentHeaderInstaller(AgentPlugin agentPlugin, Continuation<? super AgentHeaderInstaller> continuation) {
        super(3, continuation);
        this.plugin = agentPlugin;
    }

    @Override
    public final Object invoke(Object pipelineContext, Object subject, Object continuation) {
        // A new instance per call keeps the context of concurrent requests separate, instead of
        // storing it on the shared one.
        AgentHeaderInstaller installer = new AgentHeaderInstaller(this.plugin, (Continuation) continuation);
        installer.context = (PipelineContext) pipelineContext;
        return installer.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked first, so a failure passed in is thrown before the
        // headers are touched.
        ResultKt.throwOnFailure(result);
        HeadersBuilder algoliaAgentHeaders = ((RequestContext) this.context.context).builder.headers;
        List<String> algoliaAgentValues = algoliaAgentHeaders.getAll("X-Algolia-Agent");
        // When no agent header exists yet, an empty list stands in, so the combined list holds
        // only this client's entry.
        List currentValues = algoliaAgentValues == null ? EmptyList.INSTANCE : algoliaAgentValues;
        AgentPlugin agentPlugin = this.plugin;
        agentPlugin.getClass();
        List algoliaAgentValue = CollectionsKt.f0(currentValues, u_2.c("Algolia for Kotlin (2.1.12)"));
        // The old values are removed before appending, so the request carries one merged header
        // value rather than the old entries plus a new one.
        algoliaAgentHeaders.remove("X-Algolia-Agent");
        algoliaAgentHeaders.append("X-Algolia-Agent", CollectionsKt.V(algoliaAgentValue, "; ", null, null, null, 62));
        return Unit.INSTANCE;
    }
}
