/*
 * Holds two ComposableBlock singletons, built once when the class is initialised. titleLambda
 * wraps CompaniesTitleContent, and previewLambda wraps an AddCompanyTitleContent of kind 0.
 */
package app.companies.ui;

import app.runtime.ComposableBlock;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {
    @NotNull
    public static final ComposableBlock titleLambda = new ComposableBlock(-574213916, false, new CompaniesTitleContent());
    @NotNull
    public static final ComposableBlock previewLambda = new ComposableBlock(1738108015, false, new AddCompanyTitleContent());
}
