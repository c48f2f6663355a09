package app.request;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

import ls.u_2;
import ls.x_2;
import ls.y0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Request view exposing attributes, method, URL and its coroutine context.
 */
public interface RequestContext extends u_2, CoroutineScope {
    @NotNull
    qs.b_2 getAttributes();

    @Override
    @NotNull
    CoroutineContext getCoroutineContext();

    @NotNull
    x_2 getMethod();

    @NotNull
    y0_2 getUrl();
}
