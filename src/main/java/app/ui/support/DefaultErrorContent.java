/*
 * Composes a text field through BasicTextFields.BasicTextField from the values captured at
 * construction. When a label lambda is present, it first adds label semantics and a top padding to
 * the modifier. It then combines this with the caller's modifier, attaches error semantics
 * carrying a localized default error message, applies a minimum width and height, and picks the
 * cursor color by the error flag. The decoration box is a composable lambda wrapping
 * DecorationBoxContent, which receives the same text, flags, transformation, event channel, label,
 * two further lambdas, colors and shape.
 */
package app.ui.support;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.graphics.ShapeSpec;
import app.graphics.SolidBrush;
import app.input.TextTransformation;
import app.runtime.ComposableLambda;
import app.runtime.ComposeHelpers;
import app.semantics.SemanticsModifiers;
import app.state.EventChannel;
import app.text.BasicTextFields;
import app.text.SearchFieldDefaults;
import app.text.TextStyleConfig;
import text.layout.TextStyle;
import app.ui.compose.StringResources;
import app.ui.compose.TextFieldModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DefaultErrorContent implements Function2 {
    public final Function2<Composer, Integer, Unit> f$0;
    public final Modifier f$1;
    public final boolean f$11;
    public final boolean f$12;
    public final int f$13;
    public final int f$14;
    public final EventChannel f$15;
    public final Function2<Composer, Integer, Unit> f$16;
    public final Function2<Composer, Integer, Unit> f$17;
    public final ShapeSpec f$19;
    public final boolean f$2;
    public final TextFieldColors f$3;
    public final String f$4;
    public final Function1<String, Unit> f$5;
    public final TextStyle f$6;
    public final TextStyleConfig f$7;
    public final SearchFieldDefaults f$8;
    public final TextTransformation f$9;

    public DefaultErrorContent(int i, int i2, Modifier modifier, EventChannel eventChannel, ShapeSpec shapeSpec, TextFieldColors textFieldColors, String str, TextStyle textStyle, Function1 function1, Function2 function2, Function2 function22, Function2 function23, TextStyleConfig textStyleConfig, SearchFieldDefaults searchFieldDefaults, TextTransformation textTransformation, boolean z, boolean z2, boolean z3) {
        this.f$1 = modifier;
        this.f$0 = function2;
        this.f$2 = z;
        this.f$3 = textFieldColors;
        this.f$4 = str;
        this.f$5 = function1;
        this.f$11 = z2;
        this.f$6 = textStyle;
        this.f$8 = searchFieldDefaults;
        this.f$7 = textStyleConfig;
        this.f$12 = z3;
        this.f$13 = i;
        this.f$14 = i2;
        this.f$9 = textTransformation;
        this.f$15 = eventChannel;
        this.f$16 = function22;
        this.f$17 = function23;
        this.f$19 = shapeSpec;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs only when E returns true, given the low bit of the incoming int and
        // whether that int's low two bits are anything but 2; otherwise only y is called. For
        // example, an int of 2 passes 0 and false.
        if (composer.E(intValue & 1, (intValue & 3) != 2)) {
            Function2<Composer, Integer, Unit> function2 = this.f$0;
            Modifier modifier = Modifier.a_2.b;
            if (function2 != null) {
                // Each branch calls N with its own key and then F, so the two calls come in a pair
                // whichever branch runs.
                composer.N(-903490605);
                // A new LabelSemantics is created only when h returns Composer.a_3.a, and is then
                // handed to G; any other object h returns is reused as the semantics block.
                Object h = composer.h();
                if (h == Composer.a_3.a) {
                    h = new LabelSemantics(0);
                    composer.G(h);
                }
                // The label top padding from TextFieldModifiers.labelTopPadding is passed as the
                // second float; the other three floats are zero.
                modifier = f_2.j(SemanticsModifiers.semantics(modifier, true, (Function1) h), 0.0f, TextFieldModifiers.labelTopPadding(composer), 0.0f, 0.0f, 13);
                composer.F();
            } else {
                composer.N(-903106918);
                composer.F();
            }
            // With no label, Modifier.a_2.b is combined with the caller's modifier f$1 unchanged.
            Modifier k = this.f$1.k(modifier);
            String errorMessage = StringResources.getStringResource(com.smartlook.android.R.string.default_error_message, composer);
            boolean z = this.f$2;
            Modifier sizedModifier = g_2.a(TextFieldModifiers.errorSemantics(k, z, errorMessage), TextFieldSizes.MinWidth, TextFieldSizes.MinHeight);
            TextFieldColors textFieldColors = this.f$3;
            // The same flag f$2 that feeds the error semantics also selects errorCursorColor over
            // cursorColor.
            long cursorColor = z ? textFieldColors.errorCursorColor : textFieldColors.cursorColor;
            SolidBrush cursorBrush = new SolidBrush(cursorColor);
            ComposableLambda decorationBox = ComposeHelpers.composableLambdaInstance(-1189274459, new DecorationBoxContent(this.f$4, this.f$11, this.f$12, this.f$9, this.f$15, this.f$2, this.f$0, this.f$16, this.f$17, textFieldColors, this.f$19), composer);
            // f$4 is both the field's value and an input to DecorationBoxContent, so the field and
            // its decoration see the same text; the trailing ints are passed through as given.
            BasicTextFields.BasicTextField(this.f$4, this.f$5, sizedModifier, this.f$11, false, this.f$6, this.f$8, this.f$7, this.f$12, this.f$13, this.f$14, this.f$9, null, this.f$15, cursorBrush, decorationBox, composer, 0, 196608, 4096);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
