package app.ui.text;

import androidx.emoji2.text.d_2;

import org.jetbrains.annotations.NotNull;

public final class EmojiSupport {
    @NotNull
    public static final EmojiLoadState emojiState;

    static {
        EmojiLoadState emojiLoadState = new EmojiLoadState();
        // loadedState stays null whenever d_2.d() is false, so readers must handle null.
        emojiLoadState.loadedState = d_2.d() ? emojiLoadState.createLoadedState() : null;
        emojiState = emojiLoadState;
    }
}
