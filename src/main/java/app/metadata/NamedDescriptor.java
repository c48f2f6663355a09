package app.metadata;

import org.jetbrains.annotations.NotNull;

import app.descriptors.SourceElement;

public interface NamedDescriptor extends SourceElement {
    @NotNull
    String getIdentifier();
}
