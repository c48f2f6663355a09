/*
 * Carries a data string and its iv string, with data-class value equality.
 */
package app.sync

import com.google.crypto.tink.shaded.protobuf.n_2

data class EncryptionSuccess(val data: String, val iv: String) :
    n_2()
