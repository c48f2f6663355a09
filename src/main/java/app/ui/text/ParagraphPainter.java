/*
 * Paints each paragraph of a MultiParagraph onto one canvas in list order. After painting a
 * paragraph, it moves the canvas down by that paragraph's height, so the next one starts below it.
 * The canvas is left translated by the total height: paragraphs of height 20 and 30 leave it 50
 * lower, so a caller that needs the original origin must restore it.
 */
package app.ui.text;

import drawing.PaintStyle;

import graphics.Brush2;
import graphics.Canvas;
import graphics.DrawStyle;

import text.layout.MultiParagraph;
import text.layout.ParagraphInfo;

import textstyle.PaintParams;

import java.util.List;

public final class ParagraphPainter {
    public static final void drawParagraphs(MultiParagraph $this$drawParagraphs, Canvas canvas, Brush2 brush, float alpha, DrawStyle drawStyle, PaintParams paintParams, PaintStyle shadow) {
        List paragraphInfoList = $this$drawParagraphs.getParagraphInfoList();
        int i = 0;
        int length = paragraphInfoList.size();
        while (i < length) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfoList.get(i);
            int i2 = i + 1;
            paragraphInfo.getParagraph().paint(canvas, brush, alpha, drawStyle, paintParams, shadow);
            canvas.translate(0.0F, paragraphInfo.getParagraph().getHeight());
            i = i2;
        }
    }
}
