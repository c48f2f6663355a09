/*
 * Source element that also provides a non-null string identifier.
 */
package app.metadata;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

public interface NamedDescriptor extends SourceElement {
    @NotNull
    String getIdentifier();
}
