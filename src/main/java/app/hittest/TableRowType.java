/*
 * Reports the platform TableRow class from getViewClass, overriding LinearLayoutType.
 */
package app.hittest;

import android.widget.TableRow;

public final class TableRowType extends LinearLayoutType {
    public final Class<?> viewClass8 = TableRow.class;

    @Override
    public Class<?> getViewClass() {
        return this.viewClass8;
    }
}
