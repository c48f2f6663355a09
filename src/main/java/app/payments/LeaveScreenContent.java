/*
 * Holds five shared composable lambdas, built once when the class loads, so every caller reuses
 * the same instances. Each wraps a plain function object in a ComposableLambda with a fixed key
 * and false as its second argument; ConfirmDialogContent takes placeholderContent as its button
 * content.
 */
package app.payments;

import orders.ActionButtonContent;
import app.orders.ui2.FlashCartRibbonContent;
import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class LeaveScreenContent {
    @NotNull
    public static final ComposableLambda placeholderContent;
    @NotNull
    public static final ComposableLambda emptyContent;
    @NotNull
    public static final ComposableLambda titleContent;
    @NotNull
    public static final ComposableLambda buttonContent;
    @NotNull
    public static final ComposableLambda messageContent;

    static {
        ActionButtonContent actionButtonContent = new ActionButtonContent(1);
        placeholderContent = new ComposableLambda(978073418, false, actionButtonContent);
        EmptyContent emptyContentLambda = new EmptyContent();
        emptyContent = new ComposableLambda(713425928, false, emptyContentLambda);
        LeaveScreenTitle leaveScreenTitle = new LeaveScreenTitle();
        // titleContent draws the leave alert title through LeaveScreenTitle, and messageContent
        // below draws the matching message through LeaveScreenMessage.
        titleContent = new ComposableLambda(1508487531, false, leaveScreenTitle);
        FlashCartRibbonContent flashCartRibbonContent = new FlashCartRibbonContent(1, (byte) 0);
        buttonContent = new ComposableLambda(-10556766, false, flashCartRibbonContent);
        LeaveScreenMessage leaveScreenMessage = new LeaveScreenMessage();
        messageContent = new ComposableLambda(1376163786, false, leaveScreenMessage);
    }
}
