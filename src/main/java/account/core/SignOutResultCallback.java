package account.core;

import android.webkit.ValueCallback;

/**
 * The value is a Boolean or null.
 */
public final class SignOutResultCallback implements ValueCallback<Boolean> {

   @Override
   public final void onReceiveValue(Boolean value) {
   }
}
