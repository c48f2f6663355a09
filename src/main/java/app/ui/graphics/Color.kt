@file:JvmName("ColorKt")

package app.ui.graphics

import androidx.compose.ui.graphics.Color

/** The colour (as Color.value) with its alpha set to [alpha], e.g. for a 3% accent tint. */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
