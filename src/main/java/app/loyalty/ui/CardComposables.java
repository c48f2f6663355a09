/*
 * Holds three static composable lambda instances, each created at class load by
 * composableLambdaInstance with a fixed key, tracked set to false, and a body: cardEditorBody
 * wraps DeleteCardDismissButton, cardEditorFooter DeleteCardWarning and cardEditorHeader
 * DeleteCardButtonContent.
 */
package app.loyalty.ui;

import org.jetbrains.annotations.NotNull;

public final class CardComposables
{
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda cardEditorBody = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(406603073, false, new DeleteCardDismissButton());

    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda cardEditorFooter = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(9031163, false, new DeleteCardWarning());

    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambda cardEditorHeader = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1096434563, false, new DeleteCardButtonContent());
}
