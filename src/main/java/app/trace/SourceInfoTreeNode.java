package app.trace;

import org.jetbrains.annotations.NotNull;

/**
 * SourceInfoSearch subclass whose constructor takes a composer argument and keeps nothing from it.
 */
public final class SourceInfoTreeNode extends SourceInfoSearch {
    public SourceInfoTreeNode(@NotNull androidx.compose.runtime.g_2 composer) {
    }
}
