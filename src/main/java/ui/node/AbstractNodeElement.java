/*
 * Abstract, member-less subtype of NavNode.NavigatorDestination that node element types extend.
 */
package ui.node;

import compose.navigation.NavNode;

public abstract class AbstractNodeElement extends NavNode.NavigatorDestination {
}
