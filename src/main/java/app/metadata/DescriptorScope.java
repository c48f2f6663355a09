/*
 * Marker type joining AnnotatedDescriptor and DescriptorContainer, with no members of its own.
 */
package app.metadata;

import app.descriptors.AnnotatedDescriptor;

public interface DescriptorScope extends AnnotatedDescriptor, DescriptorContainer {
}
