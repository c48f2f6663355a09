/*
 * A two-argument Compose function object shared by two unrelated composable bodies, picked by
 * which constructor built it. Built from a string and a modifier, it turns the string into a
 * bitmap, keeps the decoded result in the composition, and draws it with the modifier, drawing
 * nothing if decoding failed. Built from a maintenance view state and callback, it forwards both
 * to MaintenanceScreen. invoke receives the Composer and the changed-flags integer as its two
 * arguments.
 */
package app.barcode.ui;

import app.compose.ImageKt;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.maintenance.MaintenanceViewState;
import app.maintenance3.MaintenanceScreenKt;

import decoding.BitmapDecoder;

import imaging.BitmapImageData;
import imaging.ImageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import recompose.ChangedFlagsUpdater;

import result.Result;
import result.ResultKt;

public final class ImageLoadLambda implements Function2 {
    // Selects which composable body invoke() runs: 0 draws the decoded image, 1 shows the maintenance screen.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 0 keeps only the image string in first and the modifier in second; the ImageComposables
     * argument is not stored.
     */
    public ImageLoadLambda(String imageData, ImageComposables imageComposables, Modifier modifier) {
        kind = 0;
        first = imageData;
        second = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    String imageData = (String) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // The second argument is true unless the low two bits of changed equal 2. For
                    // example, changed 2 or 6 gives false, while 0, 1 or 3 gives true.
                    if (composer.E(changed & 1, (changed & 3) != 2)) {
                        boolean dataChanged = composer.M(imageData);
                        Object remembered = composer.h();
                        // Decoding runs only when one of these two conditions holds; otherwise the
                        // value read back from the composer is drawn as it is.
                        if (dataChanged || remembered == Composer.a_3.a) {
                            Object decoded;
                            // Any Throwable thrown while decoding, Errors included, is caught and
                            // turned into a Result failure rather than propagated.
                            try {
                                Result.Companion companion = Result.Companion;
                                Bitmap bitmap = BitmapDecoder.decodeBitmap(imageData);
                                decoded = new BitmapImageData(bitmap);
                            } catch (Throwable e) {
                                Result.Companion companion = Result.Companion;
                                decoded = ResultKt.createFailure(e);
                            }
                            // A failure is mapped to null, and that null is what gets stored, so a
                            // string that cannot be decoded leaves image null and the Image call
                            // is skipped.
                            remembered = (ImageData) (decoded instanceof Result.Failure ? null : decoded);
                            composer.G(remembered);
                        }
                        ImageData image = (ImageData) remembered;
                        if (image == null) {
                            composer.N(-1727282005);
                        } else {
                            composer.N(-1727282004);
                            ImageKt.Image(image, null, modifier, null, composer, 48, 248);
                        }
                        composer.F();
                    } else {
                        composer.y();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Kind 1 passes on a fixed flag value derived from 1 rather than the incoming
                    // changed flags, and ignores o1.
                    MaintenanceViewState viewState = (MaintenanceViewState) first;
                    Function1 onEvent = (Function1) second;
                    Composer composer = (Composer) o;
                    MaintenanceScreenKt.MaintenanceScreen(viewState, onEvent, composer, ChangedFlagsUpdater.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Only the view state and callback are kept; the flags argument is not stored.
     */
    public ImageLoadLambda(MaintenanceViewState viewState, Function1 onEvent, int flags) {
        kind = 1;
        first = viewState;
        second = onEvent;
    }
}
