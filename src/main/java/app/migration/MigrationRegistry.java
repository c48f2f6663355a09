/*
 * Holds one static insertion-ordered set, created empty when the class loads.
 */
package app.migration;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

public final class MigrationRegistry {

    @NotNull
    public final static LinkedHashSet migratedKeys;

    static {
        migratedKeys = new LinkedHashSet();
    }
}
