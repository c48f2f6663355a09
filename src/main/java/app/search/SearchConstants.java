/*
 * Holds the default index 0 and builds an Attribute for "*" when the class loads.
 */
package app.search;

import com.algolia.search.model.Attribute;

public final class SearchConstants {
    public static final int DEFAULT_INDEX = 0;

    static {
        new Attribute("*");
    }
}
