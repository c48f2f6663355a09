/*
 * Abstract navigation subgraph that makes subclasses supply four option destinations, each an
 * abstract NavigatorDestination subtype nested here.
 */
package app.config3;

import org.jetbrains.annotations.NotNull;

import compose.navigation.NavNode;
import compose.navigation.NavSubgraph;

public abstract class ConfigBase extends NavSubgraph {

    @NotNull
    public abstract PrimaryOptionBase getPrimaryOption();

    @NotNull
    public abstract SecondaryOptionBase getSecondaryOption();

    /**
     * Declared to return QuaternaryOptionBase, while getQuaternaryOption returns
     * TertiaryOptionBase; overrides must match these types.
     */
    @NotNull
    public abstract QuaternaryOptionBase getTertiaryOption();

    @NotNull
    public abstract TertiaryOptionBase getQuaternaryOption();

    public static abstract class PrimaryOptionBase extends NavNode.NavigatorDestination {
    }

    public static abstract class SecondaryOptionBase extends NavNode.NavigatorDestination {
    }

    public static abstract class TertiaryOptionBase extends NavNode.NavigatorDestination {
    }

    public static abstract class QuaternaryOptionBase extends NavNode.NavigatorDestination {
    }

    /**
     * No getter in this class returns this type.
     */
    public static abstract class QuinaryOptionBase extends NavNode.NavigatorDestination {
    }
}
