package app.search.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

public final class SearchContentComposables {

	@NotNull
	public static final ComposableLambda SearchContentLambdaA;

	@NotNull
	public static final ComposableLambda SearchContentLambdaB;


	static {
		CloseIconContent closeIconContent = new CloseIconContent();
		SearchContentLambdaA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(984981091, false, closeIconContent);
		TopNavBarContent topNavBarContent = new TopNavBarContent();
		SearchContentLambdaB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2136800407, false, topNavBarContent);
	}
}
