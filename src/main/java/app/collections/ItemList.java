/*
 * Holds a final, unsynchronized ArrayList of PoolingContainerListener entries whose contents
 * callers may change.
 */
package app.collections;

import java.util.ArrayList;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import org.jetbrains.annotations.NotNull;

public final class ItemList {
    @NotNull
    public final ArrayList<PoolingContainerListener> items = new ArrayList<>();
}
