package app.variables;

import java.util.HashMap;
import java.util.Map;

public final class VariableMerger {
    /**
     * Deep merge the diff tree ({@code rightTree}) into the current variables tree
     * ({@code leftTree}).
     *
     * <p>
     *     <ul>
     *         <li>If the diff value is null, the current value is returned unchanged</li>
     *         <li>If either side is a primitive ({@link Number}, {@link Boolean}, {@link Character},
     *         {@link String}), the diff value replaces the current one</li>
     *         <li>If neither side is a map, null is returned</li>
     *         <li>Otherwise the keys of both sides are merged into a new map, recursing into the
     *         diff keys</li>
     *     </ul>
     * </p>
     */
    public static Object merge(Object leftTree, Object rightTree) {
         if (rightTree == null) {
            return leftTree;
        } else if ((rightTree instanceof Number) || (rightTree instanceof Boolean) || (rightTree instanceof String) || (rightTree instanceof Character)
                 || (leftTree instanceof Number) || (leftTree instanceof Boolean) || (leftTree instanceof String)) {
            // a primitive on either side: the diff value wins
            return rightTree;
        }  else if (leftTree instanceof Character) {
            // for characters, return the right one
            return rightTree;
        }
        // A non-map value must be Iterable here; any other type fails the cast with
        // ClassCastException.
        Iterable<?> rightKeys;
        if(rightTree instanceof Map) {
            rightKeys =  ((Map<?, ? >)rightTree).keySet();
        } else {
            rightKeys = (Iterable) rightTree;
        }
        Iterable<?> leftKeys;
        if(leftTree instanceof Map) {
            leftKeys =  ((Map<?, ? >)leftTree).keySet();
        } else {
            leftKeys = (Iterable) leftTree;
        }
        Map<?, ?> currentDiffTreeDictionary = rightTree instanceof Map ? (Map) rightTree : null;
        Map<?, ?> currentStartTreeDictionary = leftTree instanceof Map ? (Map) leftTree : null;

        if (!(leftTree instanceof Map) && !(rightTree instanceof Map)) {
            // neither side is a map, so there is nothing to merge
            return null;
        }
        // Left keys survive only when the diff is also a map; a non-map diff keeps only the keys
        // it lists.
        HashMap<Object, Object> mergedSubTree = new HashMap<>();
        // copy the left side values that have no diff value into the merged result
        if (leftKeys != null) {
            for (Object key : leftKeys) {
                if (currentDiffTreeDictionary != null && currentStartTreeDictionary != null) {
                    Object currentDiffTreeValue = currentDiffTreeDictionary.get(key);
                    Object leftSide = currentStartTreeDictionary.get(key);

                    // get returns null both for a missing key and for a stored null, so either way
                    // the left value is kept.
                    if (currentDiffTreeValue == null && leftSide != null) {
                        // the diffs tree has no value for this key, so keep the left value
                        mergedSubTree.put(key, leftSide);
                    }
                }
            }
        }
        // now merge the other keys in
        for (Object key : rightKeys) {
            // e.g. left {a:1, b:{c:2}} with diff {b:{d:3}} gives {a:1, b:{c:2, d:3}}; a key new in
            // the diff gets the value itself for primitives and a fresh copy for maps.
            Object currentDiffTreeValue = null;
            // the diff child value under this key
            if (currentDiffTreeDictionary != null) {
                currentDiffTreeValue = currentDiffTreeDictionary.get(key);
            }
            Object leftSide = null;
            if (currentStartTreeDictionary != null) {
                leftSide = currentStartTreeDictionary.get(key);
            }
            Object nestedResult = merge(leftSide, currentDiffTreeValue);
            mergedSubTree.put(key, nestedResult);

        }
        // The result is always a new map; neither input is modified.
        return mergedSubTree;
    }
}
