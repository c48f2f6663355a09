/*
 * One callback type with two behaviours chosen by kind. Kind 0 treats target as a MutableState,
 * sets it to false and returns Unit; any other kind treats target as a WebViewState and returns
 * its load progress as a Float. A target of the wrong type for the kind fails with
 * ClassCastException.
 */
package app.orders.ui;

import androidx.compose.runtime.MutableState;
import com.google.accompanist.web.LoadingState;
import com.google.accompanist.web.WebViewState;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableAction implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchableAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Page load progress as a fraction from 0 to 1
                LoadingState loadingState = ((WebViewState)this.target).getLoadingState();
                float progress = 0.0f;
                // A null loading state matches none of these instanceof tests and also ends in the
                // exception below.
                if (loadingState instanceof LoadingState.Initializing) {
                    progress = 0.0f;
                } else if (loadingState instanceof LoadingState.Loading) {
                    progress = ((LoadingState.Loading)loadingState).getProgress();
                } else if (loadingState instanceof LoadingState.Finished) {
                    // A finished load always reports 1, whatever the last Loading progress was.
                    progress = 1.0f;
                } else {
                    NoWhenBranchMatchedException cacheException = new NoWhenBranchMatchedException();
                    throw cacheException;
                }
                return Float.valueOf(progress);
            }
            // Case 0 has no body and falls out of the switch to the reset below.
            case 0: 
        }
        ((MutableState)this.target).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
