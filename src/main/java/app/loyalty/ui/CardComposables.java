package app.loyalty.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Each field holds a single instance built at class load and shared by all readers.
 */
public final class CardComposables
{
    @NotNull
    public static final v1.i_2 cardEditorBody = new v1.i_2(406603073, false, new DeleteCardDismissButton());

    @NotNull
    public static final v1.i_2 cardEditorFooter = new v1.i_2(9031163, false, new DeleteCardWarning());

    @NotNull
    public static final v1.i_2 cardEditorHeader = new v1.i_2(1096434563, false, new DeleteCardButtonContent());
}
