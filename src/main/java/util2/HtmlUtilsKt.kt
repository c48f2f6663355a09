package util2

import android.text.Html
import android.text.Spannable
import android.text.style.URLSpan
import android.text.util.Linkify

fun htmlToLinkedText(html: String): String {
    val htmlSpanned =
        Html.fromHtml(
            html,
            Html.FROM_HTML_MODE_COMPACT,
        ) as CharSequence

    val spannable = Spannable.Factory.getInstance().newSpannable(htmlSpanned)

    // Linkify adds URLSpans next to those made from existing <a> tags.
    Linkify.addLinks(spannable, Linkify.WEB_URLS)

    val spans = spannable.getSpans(0, htmlSpanned.length, URLSpan::class.java)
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
