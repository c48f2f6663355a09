package app.addresses.ui;

import account.AccountContent;
import account.AccountSwitchContent;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.ComposableLambda;
/**
 * Shared composable blocks, created once when the class initializes and read by every caller.
 */
public final class AddressComposables2 {

    @NotNull
    public static final ComposableLambda stepTitle;

    @NotNull
    public static final ComposableLambda accountContent;

    @NotNull
    public static final ComposableLambda addressItem;

    @NotNull
    public static final ComposableLambda accountSwitchContent;

    @NotNull
    public static final ComposableLambda actionIcon;

    @NotNull
    public static final ComposableLambda textButton;

    static {
        // Each block is paired with a different integer; none repeats within this holder, and all
        // pass false.
        StepTitleOrUpdate stepTitleOrUpdate = new StepTitleOrUpdate(0);
        stepTitle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1074519863, false, stepTitleOrUpdate);
        AccountContent accountContentLambda = new AccountContent(1);
        accountContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1662587278, false, accountContentLambda);
        AddressItem addressItemLambda = new AddressItem();
        addressItem = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1854243490, false, addressItemLambda);
        AccountSwitchContent accountSwitchContentLambda = new AccountSwitchContent(1);
        accountSwitchContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1866557790, false, accountSwitchContentLambda);
        ActionContent actionContent = new ActionContent(0);
        actionIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1333508797, false, actionContent);
        TextButtonContent textButtonContent = new TextButtonContent(0);
        textButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-506980325, false, textButtonContent);
    }
}
