package app.orders.ui;

import org.jetbrains.annotations.NotNull;
import app.runtime.i_2;

/**
 * Built once when the class loads. Every caller shares this same content instance.
 */
public final class BadgeContentHolder {
    @NotNull
    public static final i_2 content = new i_2(1874409812, false, new CloseIconContent());
}
