/*
 * Concrete auto-scroller. It keeps the list as listView, which the base class's scroll step and
 * canScroll read through a cast.
 */
package app.scroll;

import app.widget.PopupListView;

public final class ListViewAutoScroller extends EdgeAutoScroller {
    public final PopupListView listView;

    public ListViewAutoScroller(PopupListView target) {
        super(target);
        this.listView = target;
    }
}
