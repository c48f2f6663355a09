/*
 * Describes a request as an HTTP message that is also a coroutine scope, exposing its attributes,
 * coroutine context, HTTP method and URL.
 */
package app.request;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

import io.ktor.http.HttpMessage;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;

import org.jetbrains.annotations.NotNull;

public interface RequestContext extends HttpMessage, CoroutineScope {
    @NotNull
    io.ktor.util.Attributes getAttributes();

    @Override
    @NotNull
    CoroutineContext getCoroutineContext();

    @NotNull
    HttpMethod getMethod();

    @NotNull
    Url getUrl();
}
