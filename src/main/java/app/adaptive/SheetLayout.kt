/*
 * Places an overlay sheet inside padded full-screen bounds, picks the edge or center it attaches
 * to from the style's alignments, and animates it in and out. For sliding sheets on an edge it
 * builds an anchored-drag state; AnchorUpdater receives that state, canDismiss and the side on
 * every size change, and SheetDismissHandler dismisses through the shared sheet state. The
 * paddings in pixels feed the slide offsets, so an animated sheet starts and ends beyond the
 * margin. Width and height caps from the window size classes go with the style and theme to
 * SheetSurface.
 */
package app.adaptive

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.animation.AnimatedSheet
import app.component.SheetStyle
import app.pager2.LocalSheetState
import app.style.sheetAlignment
import app.window.WindowInfo

object SheetLayout {

  // Dimensions
  // Maximum sheet widths and heights per window size class.
  val widthSmall: Dp = 400.dp
  val widthMedium: Dp = 480.dp
  val widthLarge: Dp = 560.dp
  /**
   * widthExpanded and widthWide also serve as height caps for the MEDIUM and EXPANDED height
   * classes in WindowSizeProvider.
   */
  val widthExpanded: Dp = 800.dp
  val widthWide: Dp = 900.dp

  /**
   * A null style means no explicit width and centered alignment on both axes. transition chooses
   * between the slide animations and the enterSpec/exitSpec fade and scale.
   */
  @OptIn(ExperimentalFoundationApi::class)
  @Composable
  fun SheetContent(
    style: SheetStyle?,
    content: ComposableLambda,
    windowInfo: WindowInfo,
    transition: SheetTransition,
  ) {
    val isDarkTheme = isSystemInDarkTheme()
    val density = LocalDensity.current
    val sheetState = LocalSheetState.current
    // This value is read on each composition and is a remember key below, so the size callback is
    // rebuilt when dismissability changes.
    val canDismiss = sheetState.canDismiss()
    // Both caps are wrapped as derived State and are read inside SheetSurface.
    val maxWidth = derivedStateOf(WindowWidthProvider(windowInfo))
    val maxHeight = derivedStateOf(WindowSizeProvider(windowInfo))

    // A style with an explicit width gets tighter margins.
    val hasWidth = (style?.width ?: -1.0) > 0.0
    // A style with no width, a null style, or a width of 0 or less uses 5% of the screen width, so
    // a 400 dp screen gets 20 dp side margins.
    val horizontalPadding = if (hasWidth) {
      12.dp
    } else {
      (LocalConfiguration.current.screenWidthDp * 0.05).dp
    }
    val verticalPadding = if (hasWidth) 12.dp else 24.dp
    // The pixel values set how far the slide animations travel past the margin; for example, 12 dp
    // at density 2.5 gives 30 px.
    val horizontalPaddingPx = with(density) { horizontalPadding.roundToPx() }
    val verticalPaddingPx = with(density) { verticalPadding.roundToPx() }

    Box(
      modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = horizontalPadding, vertical = verticalPadding),
    ) {
      // LEADING and TRAILING decide the side on their own. Vertical alignment matters only when
      // the horizontal alignment is centered.
      val side = when (style?.horizontalAlignment ?: SheetStyle.HorizontalAlignment.CENTER) {
        SheetStyle.HorizontalAlignment.LEADING -> SheetSide.LEADING
        SheetStyle.HorizontalAlignment.CENTER ->
          when (style?.verticalAlignment ?: SheetStyle.VerticalAlignment.CENTER) {
            SheetStyle.VerticalAlignment.TOP -> SheetSide.TOP
            SheetStyle.VerticalAlignment.CENTER -> SheetSide.CENTER
            SheetStyle.VerticalAlignment.BOTTOM -> SheetSide.BOTTOM
          }
        SheetStyle.HorizontalAlignment.TRAILING -> SheetSide.TRAILING
      }

      // Drag-to-dismiss only exists for sliding sheets attached to an edge.
      val anchoredState = remember {
        // remember has no keys here, so the state is built once from the transition, side and
        // density seen on the first composition.
        if (transition == SheetTransition.SLIDE && side != SheetSide.CENTER) {
          AnchoredDraggableState(
            initialValue = ProductCardPreview.Presenting,
            positionalThreshold = PositionalThreshold,
            velocityThreshold = DensityOffsetProvider(density),
            snapAnimationSpec = tween(),
            decayAnimationSpec = splineBasedDecay(density),
            confirmValueChange = SheetDismissHandler(sheetState),
          )
        } else {
          // With null, no drag modifiers are attached below, and the size callback gets null as
          // well.
          null
        }
      }

      // The sheet is aligned by sheetAlignment(style), and its measured size drives anchor
      // placement through the remembered callback.
      val sizeModifier = Modifier
        .align(sheetAlignment(style))
        .onSizeChanged(
          remember(anchoredState, canDismiss, side) {
            AnchorUpdater(anchoredState, canDismiss, side)
          }
        )

      var dragModifier: Modifier = Modifier
      // Leading and trailing sheets drag along x and top and bottom sheets along y. Each offset
      // lambda reads the same drag state that anchoredDraggable updates.
      if (anchoredState != null && (side == SheetSide.LEADING || side == SheetSide.TRAILING)) {
        dragModifier = Modifier
          .offset(HorizontalOffsetLambda(anchoredState))
          .anchoredDraggable(anchoredState, Orientation.Horizontal)
      } else if (anchoredState != null && (side == SheetSide.TOP || side == SheetSide.BOTTOM)) {
        dragModifier = Modifier
          .offset(VerticalOffsetLambda(anchoredState))
          .anchoredDraggable(anchoredState, Orientation.Vertical)
      }
      // Alignment and size tracking come first and the drag modifiers after them. For centered or
      // non-sliding sheets, dragModifier stays empty.
      val containerModifier = sizeModifier.then(dragModifier)

      // A slide enters over 1000 ms from just past the chosen side. A center sheet starts half its
      // height lower and also fades in.
      val enterTransition: EnterTransition = when (transition) {
        SheetTransition.SLIDE -> {
          var slideTransition = slideIn(
            animationSpec = tween(1000),
            initialOffset = SlideOffsetLambda(side, horizontalPaddingPx, verticalPaddingPx),
          )
          if (side == SheetSide.CENTER) {
            slideTransition += fadeIn(animationSpec = tween(1000))
          }
          slideTransition
        }
        else -> enterSpec()
      }

      // The exit mirrors the enter over 300 ms toward the same side offset. Non-sliding sheets use
      // exitSpec's 100 ms fade.
      val exitTransition: ExitTransition = when (transition) {
        SheetTransition.SLIDE -> {
          var slideTransition = slideOut(
            animationSpec = tween(300),
            targetOffset = SlideSizeLambda(side, horizontalPaddingPx, verticalPaddingPx),
          )
          if (side == SheetSide.CENTER) {
            slideTransition += fadeOut(animationSpec = tween(300))
          }
          slideTransition
        }
        else -> exitSpec()
      }

      AnimatedSheet(
        modifier = containerModifier,
        enter = enterTransition,
        exit = exitTransition,
      ) {
        // The content is rendered inside the animated container along with the caps, the style and
        // the theme flag.
        SheetSurface(maxWidth, maxHeight, style, isDarkTheme, content)
      }
    }
  }
}
