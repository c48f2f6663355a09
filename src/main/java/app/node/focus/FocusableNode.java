/*
 * Contract for a delegatable UI node that reports whether it is active and enabled.
 */
package app.node.focus;

import androidx.compose.ui.node.DelegatableNode;

public interface FocusableNode extends DelegatableNode {
    public boolean isActive();

    public boolean isEnabled();
}
