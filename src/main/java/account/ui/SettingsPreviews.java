/*
 * Holds four composable lambdas. Each is built once at class load by composableLambdaInstance from
 * a fixed key, a false tracking flag and a Function2 body.
 */
package account.ui;

import app.addresses.ui.AddressPlaceholderContent;

public final class SettingsPreviews {

    /**
     * Wraps HeaderPreview, which renders AccountGreeting.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda headerPreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(390203473, false, new HeaderPreview());

    /**
     * The body is an AddressPlaceholderContent built with 2 and a zero byte.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda placeholderContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1994096477, false, new AddressPlaceholderContent(2, (byte) 0));

    /**
     * Wraps ButtonPreview, which renders DownloadUserData or skips.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda buttonPreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1430304608, false, new ButtonPreview());

    public static final androidx.compose.runtime.internal.ComposableLambda deleteAccountPreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1345583623, false, new DeleteAccountPreview(1));
}
