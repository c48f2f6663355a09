/*
 * Holds three WeakHashMaps from annotation or text element keys to Android spans, so a span can be
 * reused for a key while that key is still strongly referenced. An entry disappears once its key
 * is garbage collected.
 */
package app.ui.text;

import android.text.style.URLSpan;

import java.util.WeakHashMap;

import text.layout.AnnotationContainer;
import text.layout.LinkAnnotation;
import text.layout.TextElement;

import org.jetbrains.annotations.NotNull;

public final class SpanCache {
    @NotNull
    public final WeakHashMap<AnnotationContainer.Annotation<LinkAnnotation.Url>, URLSpan> clickUrlSpans = new WeakHashMap<>();
    @NotNull
    public final WeakHashMap<AnnotationContainer.Annotation<LinkAnnotation>, LinkClickableSpan> linkSpans = new WeakHashMap<>();
    @NotNull
    public final WeakHashMap<TextElement, URLSpan> urlSpans = new WeakHashMap<>();
}
