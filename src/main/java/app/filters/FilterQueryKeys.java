/*
 * Holds a shared list of the two filter query keys this package recognises.
 */
package app.filters;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FilterQueryKeys {

    @NotNull
    public static final List<String> supportedKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"mainTaxon.id", "categoryIds"});
}
