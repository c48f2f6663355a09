/*
 * Holds one banner's ad id, heading, body text, colour, two background images and position.
 */
package app.banner

data class BannerBo(
    val adId: String,
    val headingText: String,
    val text: String,
    val textColour: String,
    val backgroundImage: String,
    val secondaryBackgroundImage: String,
    val position: Int,
)
