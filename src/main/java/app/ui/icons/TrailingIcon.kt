package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** The chevron vector at the end of a row that opens another screen, as a painter. */
@Composable
fun trailingIconVector(): Painter = rememberVectorPainter(Icons.AutoMirrored.Filled.KeyboardArrowRight)
