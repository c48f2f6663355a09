/*
 * Creates two shared ComposableLambda instances once, during class initialization. One wraps the
 * close icon content and one wraps TopNavBarContent, each built with its own integer.
 */
package app.search.ui;

import app.runtime.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class SearchContentComposables {

	@NotNull
	public static final ComposableLambda SearchContentLambdaA;

	@NotNull
	public static final ComposableLambda SearchContentLambdaB;


	static {
		CloseIconContent closeIconContent = new CloseIconContent();
		SearchContentLambdaA = new ComposableLambda(984981091, false, closeIconContent);
		TopNavBarContent topNavBarContent = new TopNavBarContent();
		SearchContentLambdaB = new ComposableLambda(2136800407, false, topNavBarContent);
	}
}
