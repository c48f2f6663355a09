package app.ui.text;

import androidx.emoji2.text.EmojiCompat;

import org.jetbrains.annotations.NotNull;

public final class EmojiSupport {
    @NotNull
    public static final EmojiLoadState emojiState;

    static {
        EmojiLoadState emojiLoadState = new EmojiLoadState();
        // loadedState stays null whenever EmojiCompat.isConfigured() is false, so readers must handle null.
        emojiLoadState.loadedState = EmojiCompat.isConfigured() ? emojiLoadState.createLoadedState() : null;
        emojiState = emojiLoadState;
    }
}
