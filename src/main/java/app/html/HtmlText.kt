/*
 * Turns an HTML string into Compose text whose links are tinted and report their URL when tapped.
 * RenderHtml parses the markup with the platform Html parser, cuts the result into plain and link
 * runs, colors each run from the Material color scheme, and maps a tap offset back to the link's
 * URL. The two HtmlText overloads differ only in contrast: the first always uses full contrast,
 * and the second uses it only while selected.
 */
package app.html

import android.text.Html
import android.text.style.URLSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/** Leaves the markup as it is. */
val defaultLinkHandler: (String) -> String = { it }

@Composable
fun RenderHtml(modifier: Modifier, html: String, highContrast: Boolean = true, transform: (String) -> String = defaultLinkHandler, style: TextStyle = LocalTextStyle.current, fontWeight: FontWeight? = null, onHyperlinkClick: (String) -> Unit) {
    // transform runs on the raw markup before parsing, and compact mode separates block elements
    // with single newlines.
    val spanned = Html.fromHtml(transform(html), Html.FROM_HTML_MODE_COMPACT)

    // Split the text into plain runs and link runs; link runs keep their URLSpan
    val parts = ArrayList<Pair<String, Any?>>()
    // end marks where the previous link run stopped, so the text between two links becomes its own
    // plain run.
    var end = 0
    // Every span type is fetched, not only URLSpans, so the last-index check below still fires
    // when the final span is, for example, bold styling.
    val spans = spanned.getSpans(0, spanned.length, Any::class.java)
    spans.forEachIndexed { index, span ->
        if (span is URLSpan) {
            val start = spanned.getSpanStart(span)
            val currentEnd = spanned.getSpanEnd(span)
            // For "see <a>here</a> now" with one URLSpan over 4..8, this adds ("see ", null), then
            // ("here", span), and the tail step adds (" now", null).
            parts.add(Pair(spanned.subSequence(end, start).toString(), null))
            parts.add(Pair(spanned.subSequence(start, currentEnd).toString(), span))
            end = currentEnd
        }
        if (index == spans.size - 1) {
            parts.add(Pair(spanned.subSequence(end, spanned.length).toString(), null))
        }
    }
    // With no spans at all the loop never runs, so the whole text becomes a single plain run.
    if (parts.isEmpty()) {
        parts.add(Pair(spanned.toString(), null))
    }
    // Empty or whitespace-only runs are dropped, such as the empty tail left when the text ends
    // with a link.
    val visibleParts = parts.filterNot { it.first.isBlank() }

    val text = buildAnnotatedString {
        for ((part, span) in visibleParts) {
            if (span is URLSpan) {
                // The annotation's value is the link URL; the click handler reads whichever
                // annotation covers the offset and ignores the tag.
                pushStringAnnotation(tag = span.toString(), annotation = span.url)
                val linkColor = if (highContrast) {
                    MaterialTheme.colorScheme.primary
                } else {
                    // Half-alpha onPrimary composited over primary gives an opaque color between
                    // the two, which dims the link.
                    MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.5f).compositeOver(MaterialTheme.colorScheme.primary)
                }
                // Size and font style come from the style argument, but weight comes from
                // fontWeight, so style.fontWeight is not used here.
                withStyle(SpanStyle(color = linkColor, fontSize = style.fontSize, fontWeight = fontWeight, fontStyle = style.fontStyle)) {
                    append(part)
                }
                // Popping right after the link text makes the annotation cover exactly this link's
                // characters and no following plain text.
                pop()
            } else {
                val textColor = if (highContrast) {
                    MaterialTheme.colorScheme.onBackground
                } else {
                    MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f).compositeOver(MaterialTheme.colorScheme.background)
                }
                withStyle(SpanStyle(color = textColor, fontSize = style.fontSize, fontWeight = fontWeight, fontStyle = style.fontStyle)) {
                    append(part)
                }
            }
        }
    }

    // Run styles override bodyLarge's color, size, weight and style, and a tap outside every link
    // finds no annotation and does nothing.
    ClickableText(text = text, modifier = modifier, style = MaterialTheme.typography.bodyLarge, onClick = { offset ->
        text.getStringAnnotations(start = offset, end = offset).firstOrNull()?.let { annotation ->
            onHyperlinkClick(annotation.item)
        }
    })
}

/** HTML text with its links sent to onLinkClick, in the screen's normal contrast. */
@Composable
fun HtmlText(modifier: Modifier = Modifier, html: String, onLinkClick: (String) -> Unit) =
    RenderHtml(modifier = modifier, html = html, onHyperlinkClick = onLinkClick)

/** An option's HTML label: full contrast while selected, dimmed otherwise. */
@Composable
fun HtmlText(modifier: Modifier = Modifier, text: String, selected: Boolean, onLinkClick: (String) -> Unit) =
    RenderHtml(modifier = modifier, html = text, highContrast = selected, onHyperlinkClick = onLinkClick)
