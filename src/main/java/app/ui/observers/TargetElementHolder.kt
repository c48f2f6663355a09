/*
 * Holds the element hash and list position that TouchEventHandler reads from a Compose view's tag.
 */
package app.ui.observers

data class TargetElementHolder(
    var elementHash: Int? = null,
    var positionInList: Int? = null
)
