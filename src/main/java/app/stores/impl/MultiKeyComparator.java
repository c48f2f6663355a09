/*
 * One Comparator whose ordering is picked by kind. Kind 0 sorts Store objects by priority, highest
 * first. Kind 1 sorts Scope objects ascending by field b. Any other value sorts KeyedItem objects
 * ascending by key, and compareValues places a null key first.
 */
package app.stores.impl;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.util2.KeyedItem;

import store.Store;

public final class MultiKeyComparator implements Comparator {

    public static final MultiKeyComparator byScopeName = new MultiKeyComparator(1);

    public final int kind;

    public MultiKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((Store) o2).priority, ((Store) o1).priority);
            case 1:
                Scope scope = (Scope) o2;
                return ((Scope) o1).b.compareTo(scope.b);
            default:
                return ComparisonsKt.compareValues(((KeyedItem) o1).key, ((KeyedItem) o2).key);
        }
    }
}
