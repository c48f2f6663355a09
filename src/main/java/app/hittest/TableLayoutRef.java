/*
 * Reports the platform TableLayout class, referenced directly, as a LinearLayoutType subtype.
 */
package app.hittest;

import android.widget.TableLayout;

public final class TableLayoutRef extends LinearLayoutType
{
	public final Class<?> tableLayoutClass = TableLayout.class;

	@Override
	public final Class<?> getViewClass()
	{
		return tableLayoutClass;
	}
}
