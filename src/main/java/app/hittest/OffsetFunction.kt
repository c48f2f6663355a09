/*
 * Shifts an item's bounds, and its clip when it has one, by the holder's offset, which is read
 * again on each call.
 */
package app.hittest

import app.capture.model.screen.view.ViewFrame.Info

class OffsetFunction(val origin: OffsetHolder) : (Info.Item) -> Unit {

    override fun invoke(item: Info.Item) {

        item.bounds.offset(origin.offset.x, origin.offset.y)

        item.clip?.offset(origin.offset.x, origin.offset.y)
    }
}
