package util2

import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify

fun htmlToLinkedText(html: String): String {
    val htmlSpanned =
        Html.fromHtml(
            html,
            Html.FROM_HTML_MODE_COMPACT,
        ) as CharSequence

    val spannable = Spannable.Factory.getInstance().newSpannable(htmlSpanned)

    // Linkify adds URLSpans next to those made from existing <a> tags. With a mask it removes
    // those, so they are put back afterwards in place of any link it found over them.
    val anchors = spannable.getSpans(0, htmlSpanned.length, URLSpan::class.java)
        .map { Triple(it, spannable.getSpanStart(it), spannable.getSpanEnd(it)) }
    Linkify.addLinks(spannable, Linkify.WEB_URLS)
    for ((anchor, start, end) in anchors) {
        spannable.getSpans(start, end, URLSpan::class.java).forEach { spannable.removeSpan(it) }
        spannable.setSpan(anchor, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    val spans = spannable.getSpans(0, htmlSpanned.length, URLSpan::class.java).sortedBy { spannable.getSpanStart(it) }
    val result = StringBuilder()
    var lastEnd = 0

    for (span in spans) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)

        // Only link text is rewrapped as anchors. Everything else is copied as plain text, so
        // other formatting is lost.
        result.append(htmlSpanned.substring(lastEnd, start))
        val spanText = htmlSpanned.substring(start, end)

        result.append("<a href=\"${span.url}\">$spanText</a>")
        lastEnd = end
    }

    result.append(htmlSpanned.substring(lastEnd, htmlSpanned.length))

    return result.toString()
}
