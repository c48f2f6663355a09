package ralrimex

/**
 * A mode that describes how the display is positioned.
 */
data class Posture(
    val isTabletop: Boolean,
    val hinges: List<HingeInfo>
)
