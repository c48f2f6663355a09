/*
 * Composable lambda that draws a polyline through the shared MapMarkers.markers list when it has
 * points. It then starts a LaunchedEffect whose block is an AddressMapEffect built from the camera
 * update value, the target callback and the ready value. That block is kept in the composition's
 * remembered slot, so the same instance is reused across recompositions unless an input check
 * reports a change.
 */
package app.addresses.ui;

import androidx.compose.runtime.Composer;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import functions.EffectBlock;
import graphics.MapColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import maps.MapMarkers;
import widgets.Effects;
import widgets.MapPolylines;

import state.MutableValue;

public final class AddressMapSection implements Function2 {
    public final MutableValue cameraUpdate;
    public final Function1 onTargetChanged;
    public final MutableValue ready;

    public AddressMapSection(Function1 function1, MutableValue cameraUpdate, MutableValue ready) {
        this.cameraUpdate = cameraUpdate;
        this.onTargetChanged = function1;
        this.ready = ready;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer resume = (Composer) o;
        int intValue = (Integer) o1;
        if (resume.E(intValue & 1, (intValue & 3) != 2)) {
            resume.startReplaceGroup(9229688);
            List<LatLng> markers = MapMarkers.markers;
            // An empty list becomes null, so zero markers take the branch that draws nothing.
            if (markers.isEmpty()) {
                markers = null;
            }
            // Each branch opens a replace group with its own key. The first endReplaceGroup below
            // closes it, and the second closes the outer group opened above.
            if (markers == null) {
                resume.startReplaceGroup(286120329);
            } else {
                resume.startReplaceGroup(286120330);
                MapPolylines.drawPolyline(markers, MapColors.lineColor, null, MapColors.outlineColor, 1.0F, false, null, resume, 100860288);
            }
            resume.endReplaceGroup();
            resume.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            MutableValue cameraUpdate = this.cameraUpdate;
            // Each of the three inputs goes through M and the results are OR-ed with |, which does
            // not short-circuit. All three calls always run, and z3 is true if any one returns
            // true.
            boolean z = resume.M(cameraUpdate);
            Function1 function1 = this.onTargetChanged;
            boolean z2 = z | resume.M(function1);
            MutableValue ready = this.ready;
            boolean z3 = z2 | resume.M(ready);
            Object objRememberedValue = resume.rememberedValue();
            // Recreate the effect block whenever one of its inputs changed
            if (z3 || objRememberedValue == Composer.Companion.a) {
                objRememberedValue = new AddressMapEffect(cameraUpdate, function1, ready, null);
                resume.updateRememberedValue(objRememberedValue);
            }
            Effects.LaunchedEffect(unit, (EffectBlock) objRememberedValue, resume, 6);
        } else {
            resume.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
