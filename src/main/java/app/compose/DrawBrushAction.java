/*
 * Draw callback that paints the layer's own content first and then draws the stored path with the
 * stored brush. Because of this order, the path appears on top of the content.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import graphics.Brush2;
import graphics.Path;
import draw.DrawScope;
import draw.DrawKt;

public final class DrawBrushAction implements Function1 {
    public final Path brushSource;
    public final Brush2 brushOwner;

    public DrawBrushAction(Path path, Brush2 brush) {
        this.brushSource = path;
        this.brushOwner = brush;
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope scope = (DrawScope) object;
        scope.drawContent();
        DrawKt.drawPath(scope, this.brushSource, this.brushOwner, 0.0f, null, 60);
        return Unit.INSTANCE;
    }
}
