/*
 * Captures one ChatMessageBo together with its image-click callback, so that a single message row
 * can be drawn through the Function2 content shape.
 */
package app.chat2;

import app.chat.ChatMessageBo;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders MessageRow for one ChatMessage with the image click callback; the trailing int is ignored.
 */
public final class ContentWithState implements Function2 {
    public final ChatMessageBo model;
    public final Function1 onImageClick;

    public ContentWithState(ChatMessageBo chatMessage, Function1 function1, int unused) {
        this.model = chatMessage;
        this.onImageClick = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The caller's int is only cast. MessageRow always receives flags derived from 1 through
        // updateChangedFlags, so the caller's change bits do not reach it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatScreenKtKt.MessageRow(this.model, this.onImageClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
