package app.orders.ui;

import org.jetbrains.annotations.NotNull;
import app.runtime.i_2;

/**
 * Built once when the class loads and shared by every caller.
 */
public final class CloseIconContentHolder {
    @NotNull
    public static final i_2 content = new i_2(-204311342, false, new CloseIconHolderContent());
}
