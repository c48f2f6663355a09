/*
 * Shared ConstantState holding false, which EmojiLoadState installs as loadedState when
 * EmojiCompat initialization fails.
 */
package app.ui.text;

import org.jetbrains.annotations.NotNull;

public final class FalseStateHolder {
    @NotNull
    public static final ConstantState falseState = new ConstantState(false);
}
