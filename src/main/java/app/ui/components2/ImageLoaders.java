/*
 * Draws a remote image through RemoteImageKt.RemoteImage, using a modifier driven by scale,
 * rotation and packed offset state and an ImageRequest that carries a retry count once it is above
 * zero. Each state object is created only when composerImpl.h() returns the sentinel obj, and the
 * new object is then passed to G. Later steps read earlier ones, so the creation order matters.
 * The function ends by giving the restart scope a SizedTitleLambda with its arguments.
 */
package app.ui.components2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.scrolling.DragState;
import app.scrolling.DragStateImpl;
import app.scrolling.OrderViewModel;

import f2.DragDelta;

import ga.ImageRequest;

import ju.ComposableLambda3;

import timeout.CoroutineScope;

import kotlin.jvm.functions.Function1;

import n1.EffectHelper;
import n1.MutableState;
import n1.ReadableState;

import r9.RemoteImageKt;

public final class ImageLoaders {
    public static final void RetryingImage(String str, float f, float f2, androidx.compose.runtime.a_2 composer, int i) {
	androidx.compose.runtime.b_2 composerImpl = composer.r(504641488);
	// Example: with M(str) true and i = 0, changed is 4 | 432 = 436.
	int changed = (composerImpl.M(str) ? 4 : 2) | i | 432;
	if (composerImpl.E(changed & 1, (changed & 147) != 146)) {
	    Object obj = androidx.compose.runtime.a_2.a_3.a;
	    Object obj2 = composerImpl.h();
	    if (obj2 == obj) {
		obj2 = androidx.compose.runtime.l_2.g(1.0f);
		composerImpl.G(obj2);
	    }
	    MutableState scaleState = (MutableState) obj2;
	    obj2 = composerImpl.h();
	    if (obj2 == obj) {
		obj2 = androidx.compose.runtime.l_2.g(0.0f);
		composerImpl.G(obj2);
	    }
	    MutableState rotationState = (MutableState) obj2;
	    obj2 = composerImpl.h();
	    if (obj2 == obj) {
		// Both coordinates packed into one long: x in the high bits, y in the low bits
		long x = Float.floatToRawIntBits(0.0f);
		// With both coordinates at 0.0f, floatToRawIntBits gives 0 for each, so packedValue starts
		// as 0L.
		long packedValue = Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL | x << 32;
		obj2 = androidx.compose.runtime.l_2.g(new DragDelta(packedValue));
		composerImpl.G(obj2);
	    }
	    MutableState offsetState = (MutableState) obj2;
	    obj2 = composerImpl.h();
	    if (obj2 == obj) {
		// RangeDragState receives 1.0f, 4.0f and the scale, rotation and offset states; l_2.i then
		// turns it, cast to ComposableLambda3, into transformState.
		RangeDragState rangeDragState = new RangeDragState(1.0f, 4.0f, scaleState, rotationState, offsetState);
		composerImpl.G(rangeDragState);
		obj2 = rangeDragState;
	    }
	    MutableState transformState = androidx.compose.runtime.l_2.i((ComposableLambda3) obj2, composerImpl);
	    obj2 = composerImpl.h();
	    if (obj2 == obj) {
		// transformState is wrapped first in OrderViewModel with 0 and then in DragStateImpl,
		// which becomes the drag state for the gestures modifier below.
		OrderViewModel function1 = new OrderViewModel(0, transformState);
		DragStateImpl dragStateImpl = new DragStateImpl(function1);
		composerImpl.G(dragStateImpl);
		obj2 = dragStateImpl;
	    }
	    DragState dragState = (DragState) obj2;
	    // 436 & 14 is 4, so strChanged is true. With M(str) false the same i gives 434, and 434 &
	    // 14 is 2, so it is false.
	    boolean strChanged = (changed & 14) == 4;
	    obj2 = composerImpl.h();
	    // Unlike the other states, this one is replaced with a fresh 0 whenever strChanged is
	    // true, even if a value already exists.
	    if (strChanged || obj2 == obj) {
		obj2 = androidx.compose.runtime.l_2.g(0);
		composerImpl.G(obj2);
	    }
	    ReadableState retryCountState = (MutableState) obj2;
	    obj2 = composerImpl.h();
	    if (obj2 == obj) {
		obj2 = EffectHelper.createScope(kotlin.coroutines.e_2.a, composerImpl);
		composerImpl.G(obj2);
	    }
	    CoroutineScope scope = (CoroutineScope) obj2;
	    // The scale value is passed twice, then 0.0f, then the high and low 32 bits of the offset
	    // turned back into floats, then the rotation. With the initial packedValue of 0L, both
	    // translations are 0.0f.
	    androidx.compose.ui.e_2 modifier = androidx.compose.ui.graphics.a_2.c(androidx.compose.foundation.gestures.e_2.d(androidx.compose.foundation.layout.g_2.c, dragState), ((Number) scaleState.getValue()).floatValue(), ((Number) scaleState.getValue()).floatValue(), 0.0f, Float.intBitsToFloat((int) (((DragDelta) offsetState.getValue()).packedValue >> 32)), Float.intBitsToFloat((int) (((DragDelta) offsetState.getValue()).packedValue & 0xFFFFFFFFL)), ((Number) rotationState.getValue()).floatValue(), null, 524004);
	    ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder((Context) composerImpl.P(AndroidCompositionLocals_androidKt.b_6));
	    imageRequestBuilder.data = str;
	    // Once a retry happened, the retry count is attached to the request
	    if (((Number) retryCountState.getValue()).intValue() > 0) {
		String valueOf = String.valueOf(((Number) retryCountState.getValue()).intValue());
		if (valueOf != null) {
		    imageRequestBuilder.extras().put("retryCount", valueOf);
		} else {
		    imageRequestBuilder.extras().remove("retryCount");
		}
	    }
	    ImageRequest imageRequest = imageRequestBuilder.build();
	    // The callback is recreated when M on retryCountState or m on scope returns true, or on
	    // the first pass. It receives 0, the scope and the retry-count state.
	    boolean z = composerImpl.M(retryCountState) | composerImpl.m(scope);
	    obj2 = composerImpl.h();
	    if (z || obj2 == obj) {
		obj2 = new RetryCallback(0, scope, retryCountState);
		composerImpl.G(obj2);
	    }
	    RemoteImageKt.RemoteImage(imageRequest, modifier, null, null, null, (Function1) obj2, null, composerImpl, 48, 0, 32504);
	    // f and f2 are overwritten only on this path, so the restart lambda captures 4.0f and 1.0f
	    // here, but the caller's values when the body was skipped.
	    f = 4.0f;
	    f2 = 1.0f;
	} else {
	    composerImpl.y();
	}
	androidx.compose.runtime.f_2 restartScope = composerImpl.a0();
	// When a0 returns null, no restart lambda is registered. Otherwise SizedTitleLambda captures
	// str, f, f2 and the original i.
	if (restartScope != null) {
	    restartScope.d = new SizedTitleLambda(str, f, f2, i);
	}
    }
}
