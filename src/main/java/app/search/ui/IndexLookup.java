/*
 * Index function over a captured list. It reads the element at the given position, so an
 * out-of-range index throws, and it returns null.
 */
package app.search.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexLookup implements Function1 {

	public final List items;


	public IndexLookup(List items) {
		this.items = items;
	}

	@Override
	public final Object invoke(Object obj) {
		int intValue = ((Number) obj).intValue();
		this.items.get(intValue);
		return null;
	}
}
