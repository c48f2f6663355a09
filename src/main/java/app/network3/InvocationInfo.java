/*
 * Holds the service interface, target, method and argument list of one reflective call, printing
 * them as e.g. app.Api.getUser() [42].
 */
package app.network3;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Info about invocation of {@link Method}.
 */
public final class InvocationInfo {
    public final Class<?> serviceType;
    public final Object target;
    public final Method method;
    public final List<?> arguments;

    /**
     * The list is wrapped, not copied: later changes to the caller's ArrayList show through, while
     * writes via arguments throw.
     */
    public InvocationInfo(Class<?> serviceType, Object target, Method method, ArrayList<Object> arguments) {
        this.serviceType = serviceType;
        this.target = target;
        this.method = method;
        // rewrap as unmodifiable list
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", serviceType.getName(), method.getName(), arguments);
    }
}
