/*
 * Confirm callback for the anchored drag. A move to Dismissed is accepted only when the sheet can
 * dismiss, and accepting it calls dismiss. Every other anchor passes.
 */
package app.adaptive

import app.pager2.SheetState

internal class SheetDismissHandler(
  private val sheetState: SheetState,
) : (ProductCardPreview) -> Boolean by { anchor ->
    when {
      anchor == ProductCardPreview.Dismissed && sheetState.canDismiss() -> {
        sheetState.dismiss()
        true
      }
    // Returning false keeps the sheet at Presenting.
      anchor == ProductCardPreview.Dismissed -> false
      else -> true
    }
  }
