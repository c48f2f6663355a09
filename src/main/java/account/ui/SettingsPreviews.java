package account.ui;

import app.addresses.ui.AddressPlaceholderContent;

import timeout.PasswordRecoveryComposables;

public final class SettingsPreviews {

    /**
     * All four are created once, when this class loads. Each gets its own int constant, false and
     * a content function.
     */
    public static final v1.i_2 headerPreview = new v1.i_2(390203473, false, new HeaderPreview());

    public static final v1.i_2 placeholderContent = new v1.i_2(1994096477, false, new AddressPlaceholderContent(2, (byte) 0));

    public static final v1.i_2 buttonPreview = new v1.i_2(1430304608, false, new ButtonPreview());

    public static final v1.i_2 passwordRecoveryContent = new v1.i_2(-1345583623, false, new PasswordRecoveryComposables(1));
}
