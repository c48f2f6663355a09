/*
 * Stateless ComposableMarker implementation with no members of its own.
 */
package app.store.ui;

public final class DefaultComposableMarker implements ComposableMarker {}
