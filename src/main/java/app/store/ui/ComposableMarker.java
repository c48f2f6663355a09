/*
 * Marker subtype that adds no members; DefaultComposableMarker implements it.
 */
package app.store.ui;

import markers.Marker;

public interface ComposableMarker extends Marker {}
