package account.core;

import android.webkit.ValueCallback;

import ro.ixnenia.bringo.account.SignOutReceiver;

/**
 * The value must be a Boolean or null. Any other type fails the cast.
 */
public final class SignOutResultCallback implements ValueCallback {

   @Override
   public final void onReceiveValue(Object value) {
      Boolean result = (Boolean) value;
      int tag = SignOutReceiver.TAG;
   }
}
