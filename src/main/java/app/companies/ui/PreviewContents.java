/*
 * Holds two shared ComposableLambda wrappers, one around TitleContent and one around
 * CloseIconContent, each created once when the class is initialized.
 */
package app.companies.ui;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class PreviewContents {
    @NotNull
    public static final ComposableLambda titleContent = new ComposableLambda(1701415927, false, new TitleContent());
    @NotNull
    public static final ComposableLambda closeIconContent = new ComposableLambda(1742020722, false, new CloseIconContent());
}
