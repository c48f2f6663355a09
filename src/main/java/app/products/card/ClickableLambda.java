/*
 * Holds the arguments of one ClickableItemRow call and replays them when invoked with a composer.
 * This lets the row be drawn again with the same modifier, enabled state, click callback, texts
 * and loading state. Only the flag word changes between capture and replay.
 */
package app.products.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/** Restart lambda that calls ClickableItemRow again with updated changed flags. */
public final class ClickableLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final Function0 onClick;

    public final String text;

    public final String contentDescription;

    public final boolean isLoading;

    public final int changedFlags;

    public ClickableLambda(androidx.compose.ui.Modifier modifier, boolean enabled, Function0 onClick, String text, String contentDescription, boolean isLoading, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.text = text;
        this.contentDescription = contentDescription;
        this.isLoading = isLoading;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int unused = ((Integer) changedArg).intValue();
        // Bit 0 is set before the update, so captured flags of 4 become 5. The Integer passed to
        // invoke is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Arguments go back in constructor order. Reordering fields or parameters would hand
        // values to the wrong slots, and the two adjacent Strings would still compile.
        ClickableItemRowKt.ClickableItemRow(modifier, enabled, onClick, text, contentDescription, isLoading, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
