/*
 * Supplies the bodies of two composable lambdas, chosen by kind: kind 0 shows the account-deletion
 * message as text, and any other kind shows the powered_by_google_on_white drawable with its
 * content-description string. Compose calls invoke with a Composer and a changed-flags int. Each
 * branch either emits its content or skips the group. ComposableLambdas wraps AccountContent(0) as
 * deleteAccountLambda.
 */
package account;

import androidx.compose.foundation.ImageKt;

import app.ui.support.Text;

import resources.IconHelper;
import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ro.ixnenia.bringo.ma.R;

public final class AccountContent implements Function2 {

    /**
     * Selects the branch in invoke: 0 gives the text, and every other value gives the image.
     */
    public final int kind;

    public AccountContent(int kind) {
        this.kind = kind;
    }


    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0:
                final Composer $composer1 = (Composer) p1;
                final int $changed1 = (int) p2;
                // The body runs unless the low two bits of the flags are exactly 2. For example, 2
                // skips, while 0, 1 or 3 emit the text.
                if ($composer1.shouldExecute(($changed1 & 3) != 2, $changed1 & 1)) {
                    Text.Text(
                            StringResources.stringResource(
                                    R.string.account_delete_user_account_message,
                                    $composer1),
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            $composer1,
                            0,
                            0,
                            262142
                    );
                } else {
                    // Skipping keeps the content emitted earlier in place and reads no string
                    // resources.
                    $composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by every kind other than 0, negative values included.
            default:
                final Composer $composer2 = (Composer) p1;
                final int $changed2 = (int) p2;
                if ($composer2.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    // The icon and its description string are both resolved through the same
                    // composer, icon first.
                    ImageKt.Image(
                            IconHelper.loadIcon(R.drawable.powered_by_google_on_white, 0, $composer2),
                            StringResources.stringResource(R.string.cd_powered_by_google, $composer2),
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            $composer2,
                            0,
                            124
                    );
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
