package app.account.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

public final class AccountHelpHolder {

    /**
     * Created once and shared, so this content lambda keeps the same identity across
     * recompositions.
     */
    @NotNull
    public static final ComposableLambda HELP_CONTENT = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(859642282, false, new AccountHelpContent());
}
