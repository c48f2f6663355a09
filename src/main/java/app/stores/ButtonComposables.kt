/*
 * Draws a rounded, clickable button with an icon and a label that animates between a compact
 * "short" layout and a wide layout. Colors come from the given hex strings, or from the theme. If
 * no background string is given, they come from the dominant palette swatch of the loaded icon.
 * The colors are held in remembered state that the image callback can overwrite. Animated sizes
 * and paddings all share one duration, scaled by the system animator setting. In short mode the
 * label moves out of the clipped box and sits centered beneath the icon.
 */
package app.stores

import android.graphics.Color
import android.provider.Settings
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.palette.graphics.Palette
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.toBitmap

@Composable
fun LabeledIconButton(
    size: Int, label: String, short: Boolean, selected: Boolean,
    imageUrl: String?, backgroundColorStr: String?, textColorStr: String?, onClick: () -> Unit
) {
    // Color.parseColor throws on a string it cannot parse, so both color strings must be valid
    // color strings or null.
    val initialBackgroundColor = backgroundColorStr?.let { ComposeColor(Color.parseColor(it)) } ?: MaterialTheme.colorScheme.background
    // The state is rebuilt only when the string changes, so a palette color written later survives
    // recompositions until the key changes.
    val backgroundColor = remember(backgroundColorStr) {
        mutableStateOf(initialBackgroundColor)
    }
    val initialTextColor = textColorStr?.let { ComposeColor(Color.parseColor(it)) } ?: MaterialTheme.colorScheme.onBackground
    val textColor = remember(textColorStr) {
        mutableStateOf(initialTextColor)
    }
    val context = LocalContext.current
    // With the default scale of 1 this is 300 ms, with 0.5 it is 150 ms, and with animations off
    // it is 0. It is read once per composition.
    val globalAnimationTime = remember {
        (Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) * 300).toInt()
    }

    // Unselected buttons fade to a 5%-alpha tint of onBackground, and only selected ones show the
    // parsed or palette-derived colors.
    val background = animateColorAsState(if (!selected) MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f) else backgroundColor.value, label = "background")
    val textColorAnim = animateColorAsState(if (!selected) MaterialTheme.colorScheme.onBackground else textColor.value, label = "textColor")
    // The text size uses a third of the base duration, for example 100 ms at the default scale.
    val mainTextSize by animateFloatAsState(targetValue = if (short) 7f else 14f, animationSpec = tween(globalAnimationTime / 3), label = "textSize")
    // The target is size dp in short mode, 26 dp when selected in wide mode, and 0 otherwise. A 0
    // target snaps so the icon vanishes at once rather than shrinking.
    val iconSize by animateDpAsState(targetValue = if (short) size.dp else if (selected) 26.dp else 0.dp, animationSpec = if ((if (short) size.dp else if (selected) 26.dp else 0.dp) == 0.dp) snap() else tween(globalAnimationTime), label = "iconSize")
    val iconPaddingStart by animateDpAsState(targetValue = if (short) 0.dp else 10.dp, animationSpec = tween(globalAnimationTime), label = "iconPaddingStart")
    val iconPaddingTop by animateDpAsState(targetValue = if (short) 0.dp else 4.dp, animationSpec = tween(globalAnimationTime), label = "iconPaddingTop")
    val innerTextPaddingTop by animateDpAsState(targetValue = if (short) 74.dp else 8.dp, animationSpec = tween(globalAnimationTime), label = "innerTextPaddingTop")
    val textPaddingTop by animateDpAsState(targetValue = if (short) size.dp else 8.dp, animationSpec = tween(globalAnimationTime), label = "textPaddingTop")
    // This uses the same snap condition as the icon size, so the text jumps left in step with the
    // vanishing icon. The 38 dp clears the 26 dp icon plus its 10 dp start padding.
    val textPaddingStart by animateDpAsState(targetValue = if (short) 0.dp else if (selected) 38.dp else 8.dp, animationSpec = if ((if (short) size.dp else if (selected) 26.dp else 0.dp) == 0.dp) snap() else tween(globalAnimationTime), label = "textPaddingStart")
    Box {
        // The pixel size is passed to the image request so the icon is decoded at the displayed
        // size rather than at full resolution.
        val iconSizePx = with(LocalDensity.current) { size.dp.toPx() }.toInt()
        Box(
            Modifier.clip(RoundedCornerShape(22))
                .drawBehind { drawRect(background.value) }
                .clickable(onClick = onClick)
        ) {
            // Hardware bitmaps are disabled because Palette must read the bitmap's pixels.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .allowHardware(false)
                    .data(imageUrl)
                    .size(iconSizePx)
                    .build(),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = iconPaddingStart, vertical = iconPaddingTop).size(iconSize),
                // Derives the colors from the loaded icon when no background color was given.
                onState = { state ->
                    if (backgroundColorStr == null && state is AsyncImagePainter.State.Success) {
                        // If the image has no dominant swatch, the theme fallback colors stay in
                        // place.
                        val palette = Palette.from(state.result.image.toBitmap()).generate()
                        palette.dominantSwatch?.let { swatch ->
                            backgroundColor.value = ComposeColor(swatch.rgb)
                            textColor.value = ComposeColor(swatch.bodyTextColor)
                        }
                    }
                }
            )
            // In wide mode the visible label sits inside the tinted, clipped box next to the icon.
            if (!short)
                Text(label, Modifier.padding(start = textPaddingStart, top = innerTextPaddingTop, end = 8.dp, bottom = 8.dp),
                    color = textColorAnim.value, fontSize = mainTextSize.sp, fontWeight = FontWeight.SemiBold, maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge)
            // Invisible copy of the label that reserves the button's size.
            Text(label, Modifier.padding(start = textPaddingStart).size(width = if (short) (size - 8).dp else 50.dp, height = (size - 4).dp),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0f), fontWeight = FontWeight.SemiBold, maxLines = 1,
                style = MaterialTheme.typography.bodyLarge)
        }
        // In short mode the label is drawn outside the clipped box, centered and pushed down by
        // size dp so it lands below the icon.
        if (short)
            // The trailing blank line keeps the label two lines tall.
            Text(label + "\n ", Modifier.size(width = 50.dp, height = size.dp).align(Alignment.Center)
                .padding(start = textPaddingStart, top = textPaddingTop),
                textAlign = TextAlign.Center, maxLines = 2,
                style = MaterialTheme.typography.titleSmall.copy(fontSize = 12.sp))
    }
}
