/*
 * Mixes a map's hash with two integers: map hash 5, a 3, b 31 gives (5 + 3) * 31 = 248.
 */
package app.image.request;

import java.util.Map;

public final class HashCombiner {
    public static int combineHash(Map map, int a, int b) {
        return (map.hashCode() + a) * b;
    }
}
