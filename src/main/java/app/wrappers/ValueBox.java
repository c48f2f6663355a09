/*
 * Abstract subclass of g_2 that only passes its constructor argument up.
 */
package app.wrappers;

import app.wrappers.g_2;

public abstract class ValueBox<T> extends g_2<T> {
    public ValueBox(Object obj) {
        super(obj);
    }
}
