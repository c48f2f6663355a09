/*
 * Mutable holder with a previous and a current AddressSearchState, two ElementList stacks of them
 * and a change flag. It has no behavior.
 */
package app.graphics.layer;

import collection.ElementList;

public final class DrawState {
    public AddressSearchState previous;
    public AddressSearchState current;
    public ElementList<AddressSearchState> undoStack;
    public ElementList<AddressSearchState> redoStack;
    public boolean hasChanges;
}
