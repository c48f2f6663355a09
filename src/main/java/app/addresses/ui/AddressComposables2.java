/*
 * Builds six shared ComposableBlock constants once, when the class loads. Each wraps a newly
 * constructed lambda object from this package or the account package. Callers only read the static
 * fields, which are final and never reassigned after initialization.
 */
package app.addresses.ui;

import account.AccountContent;
import account.AccountSwitchContent;
import org.jetbrains.annotations.NotNull;
import runtime.ComposableBlock;

public final class AddressComposables2 {

    @NotNull
    public static final ComposableBlock stepTitle;

    @NotNull
    public static final ComposableBlock accountContent;

    @NotNull
    public static final ComposableBlock addressItem;

    @NotNull
    public static final ComposableBlock accountSwitchContent;

    @NotNull
    public static final ComposableBlock actionIcon;

    @NotNull
    public static final ComposableBlock textButton;

    static {
        // Each constant is built by first creating its lambda and then wrapping it. Each
        // ComposableBlock here gets a different integer key and false as its second argument.
        StepTitleOrUpdate stepTitleOrUpdate = new StepTitleOrUpdate(0);
        stepTitle = new ComposableBlock(1074519863, false, stepTitleOrUpdate);
        AccountContent accountContentLambda = new AccountContent(1);
        accountContent = new ComposableBlock(-1662587278, false, accountContentLambda);
        AddressItem addressItemLambda = new AddressItem();
        addressItem = new ComposableBlock(-1854243490, false, addressItemLambda);
        AccountSwitchContent accountSwitchContentLambda = new AccountSwitchContent(1);
        accountSwitchContent = new ComposableBlock(1866557790, false, accountSwitchContentLambda);
        ActionContent actionContent = new ActionContent(0);
        actionIcon = new ComposableBlock(1333508797, false, actionContent);
        TextButtonContent textButtonContent = new TextButtonContent(0);
        textButton = new ComposableBlock(-506980325, false, textButtonContent);
    }
}
