/*
 * Holds one place suggestion: an ID usable for address lookups and two display text parts.
 */
package maps

data class PlacePrediction(
    val placeId: String,
    val mainText: String,
    val secondaryText: String,
)
