package app.orders.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.support.qj_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.orders.mapping.OrderBo;
import app.orders.data.EvreVelInviteViewState;

/**
 * Sheet content for a shared cart invite. It keeps an input state, builds a launcher from a
 * contract and a ContactPickerResultHandler, and places EvreVelInviteContent in a qj_2
 * container.
 */
public final class ShareSheetComposable implements Function2 {
    public final EvreVelInviteViewState model;
    public final Function1 onShare;
    public final OrderBo sheetState;

    public ShareSheetComposable(Function1 onShare, EvreVelInviteViewState model, OrderBo sheetState) {
        this.onShare = onShare;
        this.model = model;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int it = (Integer)changedArg;
        if (composer.shouldExecute((it & 3) != 2, it & 1)) {
            // Remembered text input, created once with an empty value
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }

            androidx.compose.runtime.MutableState inputState = (androidx.compose.runtime.MutableState)remembered;
            Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult contract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
            // The handler is rebuilt on first composition or when either check on context or
            // onShare reports true; otherwise the stored instance is reused.
            boolean contextChanged = composer.changedInstance(context);
            Function1 onShare = this.onShare;
            // The non-short-circuit | makes composer.changed run even when the context check is already
            // true.
            boolean invalid = contextChanged | composer.changed(onShare);
            Object resultHandler = composer.rememberedValue();
            if (invalid || resultHandler == empty) {
                resultHandler = new ContactPickerResultHandler(context, onShare);
                composer.updateRememberedValue(resultHandler);
            }

            androidx.activity.compose.ManagedActivityResultLauncher launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1)resultHandler, composer, 0);
            // EvreVelInviteContent receives the launcher and the same inputState instance
            // created above, not a new one on each pass.
            qj_2.a(androidx.compose.foundation.layout.f_2.f(Modifier.Companion, 20), o0.h_2.a(16), ((androidx.compose.material3.ColorScheme)composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).n, 0L, 0.0F, 0.0F, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(590364392, true, new EvreVelInviteContent(onShare, this.model, launcher, this.sheetState, inputState), composer, 54), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
