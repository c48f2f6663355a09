package app.ui.components2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.scrolling.DragState;
import app.scrolling.DragStateImpl;
import app.scrolling.OrderViewModel;

import f2.DragDelta;

import ga.ImageRequest;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import r9.RemoteImageKt;

public final class ImageLoaders {
    /**
     * Renders str as a remote image whose scale, offset and rotation are read from three state
     * holders kept across recompositions.
     */
    public static final void RetryingImage(String str, float f, float f2, androidx.compose.runtime.Composer composer, int i) {
	androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(504641488);
	// The low bits are 4 when M reports str as changed and 2 otherwise, then merged with the
	// caller's i and a constant.
	int changed = (composerImpl.changed(str) ? 4 : 2) | i | 432;
	if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
	    Object obj = androidx.compose.runtime.Composer.Companion.getEmpty();
	    Object obj2 = composerImpl.rememberedValue();
	    if (obj2 == obj) {
		obj2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(1.0f, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
		composerImpl.updateRememberedValue(obj2);
	    }
	    MutableState scaleState = (MutableState) obj2;
	    obj2 = composerImpl.rememberedValue();
	    if (obj2 == obj) {
		obj2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0f, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
		composerImpl.updateRememberedValue(obj2);
	    }
	    MutableState rotationState = (MutableState) obj2;
	    obj2 = composerImpl.rememberedValue();
	    if (obj2 == obj) {
		// Both coordinates packed into one long: x in the high bits, y in the low bits
		long x = Float.floatToRawIntBits(0.0f);
		// Example: two 0.0f halves give packedValue 0. The x half is read back below as
		// (int)(packed >> 32), and the y half as the low 32 bits.
		long packedValue = Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL | x << 32;
		obj2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new DragDelta(packedValue), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
		composerImpl.updateRememberedValue(obj2);
	    }
	    MutableState offsetState = (MutableState) obj2;
	    obj2 = composerImpl.rememberedValue();
	    if (obj2 == obj) {
		RangeDragState rangeDragState = new RangeDragState(1.0f, 4.0f, scaleState, rotationState, offsetState);
		composerImpl.updateRememberedValue(rangeDragState);
		obj2 = rangeDragState;
	    }
	    MutableState transformState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState((Function3) obj2, composerImpl, 0);
	    obj2 = composerImpl.rememberedValue();
	    if (obj2 == obj) {
		OrderViewModel function1 = new OrderViewModel(0, transformState);
		DragStateImpl dragStateImpl = new DragStateImpl(function1);
		composerImpl.updateRememberedValue(dragStateImpl);
		obj2 = dragStateImpl;
	    }
	    DragState dragState = (DragState) obj2;
	    // True only when the str bit pair equals 4, that is, str changed.
	    boolean strChanged = (changed & 14) == 4;
	    obj2 = composerImpl.rememberedValue();
	    // A new str replaces the retry counter with one holding 0, so retries start again for each
	    // url.
	    if (strChanged || obj2 == obj) {
		obj2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
		composerImpl.updateRememberedValue(obj2);
	    }
	    State retryCountState = (MutableState) obj2;
	    obj2 = composerImpl.rememberedValue();
	    if (obj2 == obj) {
		obj2 = EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
		composerImpl.updateRememberedValue(obj2);
	    }
	    CoroutineScope scope = (CoroutineScope) obj2;
	    androidx.compose.ui.Modifier modifier = androidx.compose.ui.graphics.a_2.c(androidx.compose.foundation.gestures.e_2.d(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), dragState), ((Number) scaleState.getValue()).floatValue(), ((Number) scaleState.getValue()).floatValue(), 0.0f, Float.intBitsToFloat((int) (((DragDelta) offsetState.getValue()).packedValue >> 32)), Float.intBitsToFloat((int) (((DragDelta) offsetState.getValue()).packedValue & 0xFFFFFFFFL)), ((Number) rotationState.getValue()).floatValue(), null, 524004);
	    // The request builder takes its Context from the composition local.
	    ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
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
	    // The callback is rebuilt when the counter state or the scope changes, so it always holds
	    // the current pair.
	    boolean z = composerImpl.changed(retryCountState) | composerImpl.changedInstance(scope);
	    obj2 = composerImpl.rememberedValue();
	    if (z || obj2 == obj) {
		obj2 = new RetryCallback(0, scope, retryCountState);
		composerImpl.updateRememberedValue(obj2);
	    }
	    RemoteImageKt.RemoteImage(imageRequest, modifier, null, null, null, (Function1) obj2, null, composerImpl, 48, 0, 32504);
	    // f and f2 are overwritten before the restart lambda captures them. The caller's values
	    // are kept only when this branch is skipped.
	    f = 4.0f;
	    f2 = 1.0f;
	} else {
	    composerImpl.skipToGroupEnd();
	}
	// When a0 returns a scope, its d field gets a SizedTitleLambda holding str, f, f2 and i.
	androidx.compose.runtime.ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
	if (restartScope != null) {
	    restartScope.updateScope(new SizedTitleLambda(str, f, f2, i));
	}
    }
}
