/*
 * Immutable description of a component's background image, with value equality over all six
 * properties so two instances built from the same data compare and hash alike.
 */
package app.component

class ComponentBackgroundImage(
    val imageUrl: String,
    val blurHash: String?,
    val intrinsicSize: ComponentSize?,
    val contentMode: ContentMode,
    val verticalAlignment: ContentAlignmentY?,
    val horizontalAlignment: ContentAlignment?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentBackgroundImage) return false

        // Nullable properties are compared with ==, so two null blurHash values count as a match.
        if (imageUrl != other.imageUrl) return false
        if (blurHash != other.blurHash) return false
        if (intrinsicSize != other.intrinsicSize) return false
        if (contentMode != other.contentMode) return false
        if (verticalAlignment != other.verticalAlignment) return false
        if (horizontalAlignment != other.horizontalAlignment) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property into the hash with the factor 31, and nulls add 0. Every property
        // that equals checks is included, which keeps equal objects on equal hashes.
        var result = imageUrl.hashCode()
        result = 31 * result + (blurHash?.hashCode() ?: 0)
        result = 31 * result + (intrinsicSize?.hashCode() ?: 0)
        result = 31 * result + contentMode.hashCode()
        result = 31 * result + (verticalAlignment?.hashCode() ?: 0)
        result = 31 * result + (horizontalAlignment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComponentBackgroundImage(imageUrl=$imageUrl, blurHash=$blurHash, intrinsicSize=$intrinsicSize, contentMode=$contentMode, verticalAlignment=$verticalAlignment, horizontalAlignment=$horizontalAlignment)"
    }
}
