package app.adaptive

// The two anchors of a draggable sheet: shown in place, or dragged off screen.
internal enum class ProductCardPreview {
  Presenting,
  Dismissed,
}
