/*
 * Renders a centred placeholder for an empty list: a fixed drawable above a caption, stacked in
 * one column that centres both horizontally and vertically within the bounds the caller's modifier
 * gives it.
 */
package app.loyalty.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ro.ixnenia.bringo.ma.R

/**
 * The caller's modifier goes only to the outer column, so the caller sets size and placement,
 * while the image and text keep their own fixed modifiers.
 */
@Composable
fun showEmptyList(
    modifier: Modifier,
    text : String
){
    Column (
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The image is decorative, so its content description is null and screen readers announce
        // only the caption.
        Image(
            painter = painterResource(id = R.drawable.loyalty_empty_list),
            contentDescription = null,
            modifier = Modifier,
        )
        // The caption is capped at 300 dp and centre-aligned, so long messages wrap into centred
        // lines.
        Text(text = text,
            modifier = Modifier
                .padding(20.dp)
                .widthIn(max = 300.dp),
            textAlign = TextAlign.Center
        )
    }
}
