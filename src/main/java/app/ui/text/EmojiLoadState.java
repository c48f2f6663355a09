package app.ui.text;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.emoji2.text.d_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
public final class EmojiLoadState {
    public State<Boolean> loadedState;

    public final State<Boolean> createLoadedState() {
        d_2 instance = d_2.a();
        // If the instance already reports 1, a constant true is returned and no callback is
        // registered.
        if (instance.c() == 1) {
            return new ConstantState(true);
        }
        MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Callback b sets the returned state to true and replaces loadedState; callback a swaps in
        // the shared false state.
        instance.h(new d_2.f_2() {
            @Override
            public final void b() {
                state.setValue(Boolean.TRUE);
                EmojiLoadState.this.loadedState = new ConstantState(true);
            }

            @Override
            public final void a() {
                EmojiLoadState.this.loadedState = FalseStateHolder.falseState;
            }
        });
        return state;
    }
}
