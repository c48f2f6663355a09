/*
 * Tracks whether EmojiCompat has finished loading and exposes the result as Compose State.
 * createLoadedState returns a constant true state if EmojiCompat already reports load state 1.
 * Otherwise it returns a mutable false state that the registered callback sets to true.
 * loadedState is the field EmojiSupport fills and the callbacks later overwrite.
 */
package app.ui.text;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.emoji2.text.EmojiCompat;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
public final class EmojiLoadState {
    public State<Boolean> loadedState;

    public final State<Boolean> createLoadedState() {
        EmojiCompat instance = EmojiCompat.get();
        if (instance.getLoadState() == 1) {
            return new ConstantState(true);
        }
        // On failure this returned state stays false; only the loadedState field is switched.
        MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Callback onInitialized sets the returned state to true and replaces loadedState; callback onFailed swaps in
        // the shared false state.
        instance.registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public final void onInitialized() {
                state.setValue(Boolean.TRUE);
                EmojiLoadState.this.loadedState = new ConstantState(true);
            }

            @Override
            public final void onFailed(Throwable throwable) {
                EmojiLoadState.this.loadedState = FalseStateHolder.falseState;
            }
        });
        return state;
    }
}
