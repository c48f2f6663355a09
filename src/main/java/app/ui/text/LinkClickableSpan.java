/*
 * An Android ClickableSpan that keeps the LinkAnnotation it was created for in a final field.
 * SpanCache stores instances of it in its linkSpans map.
 */
package app.ui.text;

import android.text.style.ClickableSpan;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.text.LinkAnnotation;

public final class LinkClickableSpan extends ClickableSpan {
    @NotNull
    public final LinkAnnotation link;

    public LinkClickableSpan(@NotNull LinkAnnotation link) {
        this.link = link;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(@NotNull View widget) {
        this.link.getClass();
    }
}
