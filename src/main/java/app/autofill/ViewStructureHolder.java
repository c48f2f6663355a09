/*
 * Immutable wrapper for one ViewStructure, as returned by
 * ContentCaptureHelper.newVirtualViewStructure2.
 */
package app.autofill;

public final class ViewStructureHolder {
    public final android.view.ViewStructure structure;

    public ViewStructureHolder(android.view.ViewStructure viewStructure) {
        this.structure = viewStructure;
    }
}
