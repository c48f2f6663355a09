/*
 * Resolves a ModifierLocal for a node. readLocal walks from this node's parent chain outward
 * through each ancestor layout node. At every consumer it meets, it asks that consumer's
 * defaultReader whether it holds the key. The first reader that does supplies the value; if none
 * does, the local's defaultFactory is used. The default reader is EmptyModifierLocal, so a
 * consumer provides nothing unless it overrides defaultReader.
 */
package app.modifier;

import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.node.DelegatableNode;

import org.jetbrains.annotations.NotNull;

import z2.n0_2;

public interface ModifierLocalConsumer extends ModifierLocalReadScope, DelegatableNode {
    @NotNull
    default ModifierLocalReader defaultReader() {
        return EmptyModifierLocal.INSTANCE;
    }

    @Override
    default <T> T readLocal(@NotNull ModifierLocal<T> modifierLocal) {
        // Both checks test the same flag of r() and differ only in the helper and message used.
        if (!r().w) {
            w2.a_2.a("ModifierLocal accessed from an unattached node");
        }
        if (!r().w) {
            w2.a_2.b("visitAncestors called on an unattached node");
        }
        // walk the ancestors, nearest first, for a node whose reader has the local
        androidx.compose.ui.e_2.c_2 parent = r().e_4;
        androidx.compose.ui.node.d_2 layoutNode = z2.h_2.f(this);
        while (layoutNode != null) {
            // A layout node whose tested value lacks bit 0x20 is skipped whole and not scanned.
            if ((layoutNode.O.f.d & 0x20) != 0) {
                while (parent != null) {
                    if ((parent.c & 0x20) != 0) {
                        androidx.compose.ui.e_2.c_2 delegate = parent;
                        p1.c_2 nodeMutableVector = null;
                        while (delegate != null) {
                            if (delegate instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer consumer = (ModifierLocalConsumer) delegate;
                                if (consumer.defaultReader().hasLocal(modifierLocal)) {
                                    return consumer.defaultReader().getLocal(modifierLocal);
                                }
                            } else if ((delegate.c & 0x20) != 0 && delegate instanceof z2.j_2) {
                                int cnt = 0;
                                androidx.compose.ui.e_2.c_2 n = ((z2.j_2) delegate).B;
                                while (n != null) {
                                    if ((n.c & 0x20) != 0) {
                                        cnt++;
                                        // With exactly one hit, that node becomes the next
                                        // delegate without allocating. With three hits, the first
                                        // is held, then pushed along with the second when the
                                        // second appears, and the third is pushed too, so the
                                        // vector holds all three.
                                        if (cnt == 1) {
                                            delegate = n;
                                        } else {
                                            if (nodeMutableVector == null) {
                                                nodeMutableVector = new p1.c_2<>(new androidx.compose.ui.e_2.c_2[16]);
                                            }
                                            if (delegate != null) {
                                                nodeMutableVector.d(delegate);
                                                delegate = null;
                                            }
                                            nodeMutableVector.d(n);
                                        }
                                    }
                                    n = n.f;
                                }
                                if (cnt == 1) {
                                    // Restarts the delegate loop directly on the single hit found.
                                    continue;
                                }
                            }
                            // With no hit or several hits, the next delegate is taken from the
                            // vector through z2.h_2.b.
                            delegate = z2.h_2.b(nodeMutableVector);
                        }
                    }
                    parent = parent.e_4;
                }
                // Moves to the next layout node through K() and restarts the scan at its chain's
                // e. When K() gives null, parent becomes null and the outer loop ends.
                layoutNode = layoutNode.K();
                n0_2 nodeChain = layoutNode != null ? layoutNode.O : null;
                parent = nodeChain != null ? nodeChain.e : null;
            } else {
                layoutNode = layoutNode.K();
                n0_2 nodeChain2 = layoutNode != null ? layoutNode.O : null;
                parent = nodeChain2 != null ? nodeChain2.e : null;
            }
        }
        // No ancestor reader held the key, so a fresh default is produced.
        return modifierLocal.defaultFactory.invoke();
    }
}
