/*
 * Holds PixelGrid instances keyed by int in an Android SparseArray.
 */
package app.hittest;

import android.util.SparseArray;

public final class ViewCellStore {
    public final SparseArray<PixelGrid> gridsByKey = new SparseArray<>();
}
