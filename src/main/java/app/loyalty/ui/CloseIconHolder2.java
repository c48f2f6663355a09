package app.loyalty.ui;

import org.jetbrains.annotations.NotNull;

import app.runtime.ComposableLambda;

public final class CloseIconHolder2 {
    @NotNull
    public static final ComposableLambda closeIcon;

    static {
        final CloseIconContent2 content = new CloseIconContent2();
        closeIcon = new ComposableLambda(-1681177134, false, content);
    }
}
