/*
 * Descriptor contract that also exposes type parameters as a protobuf message, an annotation
 * table, a name resolver and a source element; only the source element is not marked non-null.
 */
package app.metadata;

import org.jetbrains.annotations.NotNull;

import app.descriptors.Descriptor;
import app.descriptors.MemberDescriptor;
import app.protobuf.Message;
import app.resolution.AnnotationTable;
import app.resolution.NameResolver;

public interface DescriptorContainer extends Descriptor, MemberDescriptor {
    @NotNull
    Message getTypeParameters();

    @NotNull
    AnnotationTable getAnnotations();

    @NotNull
    NameResolver getNameResolver();

    NamedDescriptor getSourceElement();
}
