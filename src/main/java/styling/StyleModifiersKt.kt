/*
 * Translates a sheet style into Compose modifiers for sizing, padding, background, rounded border,
 * clipping and drawn shadow, and builds tap and long-press handlers from experience actions. Each
 * function appends its result with then and appends an empty Modifier when the style or value is
 * missing, so calls chain freely. Colors resolve through the dark flag.
 */
package styling

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.component.ComponentSize
import app.component.ContentMode
import app.component.SheetStyle
import app.experience.ExperienceAction
import app.modifier.ImageSizeModifier
import app.pager2.ActionsDelegate
import app.tracking.Event
import app.util.isEqualTo
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Only a non-null size yields an ImageSizeModifier; the available area is the style's dp size
 * minus both borders and the paddings, converted to rounded pixels.
 */
internal fun Modifier.applyImageSize(
    contentMode: ContentMode,
    size: ComponentSize?,
    style: SheetStyle,
    density: Density
): Modifier {
    val styleWidth = style.width
    val imageSizeModifier = if (size != null) {
        val sizeWidth = size.width.toFloat()
        val sizeHeight = size.height.toFloat()
        val borderWidth = style.borderWidth
        // Pixel space left inside both borders and the paddings; null when not constrained
        val imageWidth = if (styleWidth == null || !styleWidth.isEqualTo(-1.0)) {
            // Example: width 200, border 2, paddings 8 and 8 at density 2 give (200 - 20) dp,
            // which is 360 px.
            val horizontalPadding = (style.paddingLeading ?: 0.0) + (style.paddingTrailing ?: 0.0)
            styleWidth?.let { width ->
                density.run { (width - ((borderWidth ?: 0.0) * 2 + horizontalPadding)).toFloat().dp.toPx() }
                    .roundToInt()
            }
        } else {
            // A width of -1 means fill, so the width stays unconstrained.
            null
        }
        val verticalPadding = (style.paddingTop ?: 0.0) + (style.paddingBottom ?: 0.0)
        // Height has no fill case; a null height leaves it unconstrained.
        val imageHeight = style.height?.let { height ->
            density.run { (height - ((borderWidth ?: 0.0) * 2 + verticalPadding)).toFloat().dp.toPx() }
                .roundToInt()
        }
        ImageSizeModifier(contentMode, sizeWidth, sizeHeight, imageWidth, imageHeight)
    } else {
        Modifier
    }
    return this.then(imageSizeModifier)
}

/**
 * The lambda runs on a fresh Modifier, not on this chain, and its result is appended only when the
 * condition holds.
 */
internal fun Modifier.conditionalModifier(
    condition: Boolean,
    modifier: Modifier.() -> Modifier
): Modifier = if (condition) this.then(modifier(Modifier)) else this

internal fun Modifier.modalModifier(
    style: SheetStyle?,
    isDark: Boolean,
    modalModifier: SheetStyle.() -> Modifier
): Modifier = this.then(
    style?.let {
        // Padding comes first, so the background and border drawn after it sit inside the padded
        // area.
        Modifier.padding(it.paddingValues(0.dp))
            .then(it.modalModifier())
            .borderModifier(it, isDark)
            .roundedBorderModifier(it, isDark)
    } ?: Modifier
)

internal fun Modifier.borderModifier(
    style: SheetStyle?,
    isDark: Boolean
): Modifier {
    var modifier: Modifier = Modifier
    if (style != null) {
        val backgroundColor = style.backgroundColor
        val colorModifier = if (backgroundColor != null) {
            Modifier.background(backgroundColor.toColorLong(isDark), RectangleShape)
        } else {
            Modifier
        }
        val backgroundGradient = style.backgroundGradient
        if (backgroundGradient != null) {
            modifier = Modifier.background(Brush.horizontalGradient(backgroundGradient.map { it.toColorLong(isDark) }))
        }
        // Solid color first, then gradient, so a gradient paints over the color; either may be
        // absent.
        modifier = colorModifier.then(modifier)
    }
    return this.then(modifier)
}

internal fun Modifier.roundedBorderModifier(
    style: SheetStyle?,
    isDark: Boolean
): Modifier {
    var modifier: Modifier = Modifier
    val borderWidth = style?.borderWidth
    if (style != null && borderWidth != null) {
        val borderColor = style.borderColor
        // Widths within 0.000001 of zero count as no border, and a color is required. Padding of
        // the border width then keeps content off the stroke.
        if (abs(borderWidth - 0.0) > 0.000001 && borderColor != null) {
            modifier = Modifier
                .border(borderWidth.toFloat().dp, borderColor.toColorLong(isDark), RoundedCornerShape(style.cornerRadius()))
                .padding(borderWidth.toFloat().dp)
        }
    }
    return this.then(modifier)
}

/**
 * Clips content to the rounded corners, with no clip when the radius is exactly zero.
 */
internal fun Modifier.paddingModifier(style: SheetStyle): Modifier {
    val cornerRadius = style.cornerRadius()
    return this.then(if (cornerRadius != 0.dp) Modifier.clip(RoundedCornerShape(cornerRadius)) else Modifier)
}

/**
 * The shadow is drawn behind the content with the same corner radius as the border and clip, so
 * their outlines match.
 */
internal fun Modifier.shadowModifier(
    style: SheetStyle?,
    isDark: Boolean
): Modifier {
    var modifier: Modifier = Modifier
    val sheetShadow = style?.sheetShadow
    if (style != null && sheetShadow != null) {
        val nativeShadowColor = sheetShadow.color.toColorLong(isDark)
        modifier = Modifier.drawBehind(
            ShadowRectDrawer(
                radius = sheetShadow.radius.toFloat().dp,
                offsetX = sheetShadow.x.toFloat().dp,
                offsetY = sheetShadow.y.toFloat().dp,
                cornerRadius = style.cornerRadius(),
                color = nativeShadowColor
            )
        )
    }
    return this.then(modifier)
}

internal fun Modifier.sizeModifier(
    style: SheetStyle,
    scope: BoxScope?,
    contentMode: ContentMode
): Modifier {
    val width = style.width
    val height = style.height
    // A width of -1 stands for filling the available width
    return this.then(
        when {
            // Inside a Box the element matches its parent's size and the style dimensions are
            // ignored.
            scope != null -> scope.run { Modifier.matchParentSize() }
            // Example: width -1 with height 48 gives a 48 dp tall, full-width element; width 100
            // gives 100 by 48 dp.
            width != null && height != null ->
                if (width.isEqualTo(-1.0)) Modifier.height(height.toFloat().dp).fillMaxWidth()
                else Modifier.size(width.toFloat().dp, height.toFloat().dp)

            width != null -> if (width.isEqualTo(-1.0)) Modifier.fillMaxWidth() else Modifier.width(width.toFloat().dp)

            // With only a height, FILL also stretches to full width while FIT keeps its own width.
            height != null -> Modifier.height(height.toFloat().dp)
                .then(if (contentMode == ContentMode.FILL) Modifier.fillMaxWidth() else Modifier)

            else -> if (contentMode == ContentMode.FILL) Modifier.fillMaxWidth() else Modifier
        }
    )
}

/**
 * Returns null when there is no long-press action, so callers can skip long-press handling;
 * otherwise one handler gets all targets in list order.
 */
internal fun List<ExperienceAction>.longPressAction(
    actionsDelegate: ActionsDelegate,
    interactionType: Event.Interaction.Type,
    interactionProperty: String?
): ActionsHandler? = filter { it.type == ExperienceAction.Type.LONG_PRESS }.takeIf {
    it.isNotEmpty()
}?.map { it.target }?.let { targets ->
    ActionsHandler(actionsDelegate, targets, interactionType, interactionProperty)
}

/**
 * Never null: with no tap actions it returns the shared no-op, otherwise a function passing all
 * tap targets together to the delegate.
 */
internal fun List<ExperienceAction>.tapAction(
    actionsDelegate: ActionsDelegate,
    interactionType: Event.Interaction.Type,
    interactionProperty: String?
): () -> Unit = filter { it.type == ExperienceAction.Type.TAP }.takeIf {
    it.isNotEmpty()
}?.let { actions ->
    val targets = actions.map { it.target }
    fun() {
        actionsDelegate.handleActions(targets, interactionType, interactionProperty)
    }
} ?: NoOpAction
