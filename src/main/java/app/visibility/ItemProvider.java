/*
 * Supplies the non-null item list that the renderers iterate.
 */
package app.visibility;

import collection.PersistentList;

import org.jetbrains.annotations.NotNull;

public interface ItemProvider {
    @NotNull
    PersistentList<Item> items();
}
