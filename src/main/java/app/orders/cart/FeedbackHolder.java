/*
 * Creates two shared lazy-list item composables once at class load through
 * composableLambdaInstance. feedbackContent draws EvreVelInvitesTitleItem and emptyContent draws
 * SpacerItemLambda; each receives the item scope and the composer.
 */
package app.orders.cart;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

public final class FeedbackHolder {
    @NotNull
    public static final ComposableLambda emptyContent;
    @NotNull
    public static final ComposableLambda feedbackContent;

    static {
        // Only bits 1 to 3 of the changed flags are passed on. For example, 31 & 14 gives 14, and
        // 1 & 14 gives 0.
        kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> evreVelInvitesTitleItem = (scope, composer, changed) -> { EvreVelInvitesTitleItemKt.EvreVelInvitesTitleItem(scope, composer, changed & 14); return kotlin.Unit.INSTANCE; };
        feedbackContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1320466461, false, evreVelInvitesTitleItem);
        emptyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1915767212, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { SpacerItemLambdaKt.SpacerItemLambda(scope, composer, changed & 14); return kotlin.Unit.INSTANCE; });
    }
}
