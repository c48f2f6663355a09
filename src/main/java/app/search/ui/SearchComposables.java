/*
 * Holds one shared ComposableLambda wrapping a ScreenBodyContent, built once when the class is
 * first initialized.
 */
package app.search.ui;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class SearchComposables {

	@NotNull
	public static final ComposableLambda DefaultSearchStyle;


	static {
		ScreenBodyContent screenBodyContent = new ScreenBodyContent();
		DefaultSearchStyle = new ComposableLambda(-3153960, false, screenBodyContent);
	}
}
