/*
 * Component interface that the receiver base casts to in order to inject a SignOutReceiver.
 */
package account.core;

import ro.ixnenia.bringo.account.SignOutReceiver;

public interface SignOutReceiverComponent {
   void inject(SignOutReceiver receiver);
}
