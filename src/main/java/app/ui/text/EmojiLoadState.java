package app.ui.text;

import androidx.compose.runtime.l_2;
import androidx.emoji2.text.d_2;

import snapshot.AnimatedColor;
import snapshot.MutableState;

public final class EmojiLoadState {
    public AnimatedColor<Boolean> loadedState;

    public final AnimatedColor<Boolean> createLoadedState() {
        d_2 instance = d_2.a();
        // If the instance already reports 1, a constant true is returned and no callback is
        // registered.
        if (instance.c() == 1) {
            return new ConstantState(true);
        }
        MutableState state = l_2.g(Boolean.FALSE);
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
