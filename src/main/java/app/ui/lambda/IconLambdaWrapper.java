/*
 * Function2 that captures a Modifier, a content function and two ints. On invoke it calls
 * IconLambdaContent.Icon with these values and the given Composer, and ignores changedArg.
 */
package app.ui.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class IconLambdaWrapper implements Function2 {
    public final int $channel;
    public final Function2 content;
    public final Modifier modifier;
    public final int $rightReplaceEnabled;

    public IconLambdaWrapper(Modifier modifier, Function2 function2, int n, int n2) {
        this.modifier = modifier;
        this.content = function2;
        this.$channel = n;
        this.$rightReplaceEnabled = n2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // OR-ing with 1 always sets bit 0 before the conversion; e.g. $channel 0 and 1 both pass 1
        // to p2_2.a, and 6 passes 7.
        int n = p2_2.a(this.$channel | 1);
        // $rightReplaceEnabled goes through unchanged as the last argument.
        IconLambdaContent.Icon(this.modifier, this.content, composer, n, this.$rightReplaceEnabled);
        return Unit.INSTANCE;
    }
}
