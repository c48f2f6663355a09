/*
 * Abstract NavNode.NavigatorDestination subtype that adds no members of its own.
 */
package app.compose.nav;

import compose.navigation.NavNode;

public abstract class ComposableBase extends NavNode.NavigatorDestination {
}
