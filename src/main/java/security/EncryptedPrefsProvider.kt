/*
 * Holds two independent helpers; awaitPressedChange shares nothing with the rest.
 * provideSecurePrefs first ensures a 256-bit AES-GCM master key exists in the Android keystore. It
 * then obtains two keysets tied to prefsName and given that key's android-keystore URI, one from
 * the AES256_SIV template and one from AES256_GCM. Primitives from both, together with the private
 * SharedPreferences file of the same name, go into the returned r7.a_2. The steps run in this
 * order because later ones reuse the alias and context found earlier.
 */
package security

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.di2.ApplicationBase
import qm.j_2
import qm.k_2
import qm.s_2
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import javax.crypto.KeyGenerator
import t2.c_2
import t2.p_2
import t2.r_2
import t2.y_2
import xm.q_2

/**
 * Awaits pointer events in the main pass until one of the matching type arrives whose changes
 * all pass the check, then returns its first change.
 */
suspend fun awaitPressedChange(scope: c_2): y_2 {
  // The return below is the only exit, so non-matching events are dropped and the next one is
  // awaited.
  while (true) {
    val event: p_2 = scope.K(r_2.Main)
    // Only events whose d field shares at least one bit with 0x42 have their changes inspected.
    if ((event.d and 0x42) != 0) {
      val changes = event.a
      // One change failing any of the three conditions rejects the whole event.
      if (changes.all { !it.b() && !it.h && it.d }) {
        return changes[0]
      }
    }
  }
}

fun provideSecurePrefs(application: ApplicationBase, prefsName: String): r7.a_2 {
  val context = application.applicationContext

  // The spec fixes the alias, encrypt and decrypt purposes, GCM mode, no padding and a 256-bit
  // size; the checks below verify exactly these values again.
  val masterKeySpec: KeyGenParameterSpec? = KeyGenParameterSpec.Builder(
      "_androidx_security_master_key_",
      KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
  )
      .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
      .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
      .setKeySize(256)
      .build()
  if (masterKeySpec == null) {
    throw NullPointerException("KeyGenParameterSpec was null after build() check")
  }

  // Validate the master key spec
  if (masterKeySpec.keySize != 256) {
    throw IllegalArgumentException("invalid key size, want 256 bits got " + masterKeySpec.keySize + " bits")
  }
  if (!Arrays.equals(masterKeySpec.blockModes, arrayOf(KeyProperties.BLOCK_MODE_GCM))) {
    throw IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(masterKeySpec.blockModes))
  }
  if (masterKeySpec.purposes != (KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)) {
    throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + masterKeySpec.purposes)
  }
  if (!Arrays.equals(masterKeySpec.encryptionPaddings, arrayOf(KeyProperties.ENCRYPTION_PADDING_NONE))) {
    throw IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(masterKeySpec.encryptionPaddings))
  }
  // The builder here never requests user authentication, so this passes; it would reject only
  // auth-bound keys with a validity under one second.
  if (masterKeySpec.isUserAuthenticationRequired && masterKeySpec.userAuthenticationValidityDurationSeconds < 1) {
    throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
  }

  // Create the master key in the Android keystore if it does not exist yet
  synchronized(r7.b_2.a) {
    // The shared lock keeps two concurrent calls from both seeing the alias as missing and both
    // generating a key.
    val alias = masterKeySpec.keystoreAlias
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    // A keystore must be loaded before it can be queried, and the Android keystore takes a null
    // parameter.
    keyStore.load(null)
    // An existing key is reused, so data encrypted under it in earlier runs stays decryptable.
    if (!keyStore.containsAlias(alias)) {
      try {
        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        keyGenerator.init(masterKeySpec)
        keyGenerator.generateKey()
      } catch (e: ProviderException) {
        // Provider failures are rethrown as the checked GeneralSecurityException, keeping the
        // original as cause.
        throw GeneralSecurityException(e.message, e)
      }
    }
  }

  val keystoreAlias = masterKeySpec.keystoreAlias

  // Touches the class so that it is initialized
  vm.c_2.a
  s_2.h(vm.d_2.b)
  if (!um.a_2.a()) {
    s_2.f(vm.b_2(cn.p_2::class.java, arrayOf<q_2>(vm.a_2(qm.d_2::class.java))), true)
  }
  rm.a_2.a()

  // The first keyset is given the AES256_SIV template, the context, a fixed name string, prefsName
  // and the keystore URI.
  val keyset = wm.a_2.a_3()
  keyset.f = j_2.a("AES256_SIV")
  // A null applicationContext stops the setup here, before anything is stored or opened.
  if (context == null) {
    throw IllegalArgumentException("need an Android context")
  }
  keyset.a = context
  keyset.b = "__androidx_security_crypto_encrypted_prefs_key_keyset__"
  keyset.c = prefsName
  val keyUri = "android-keystore://" + keystoreAlias
  if (!keyUri.startsWith("android-keystore://")) {
    throw IllegalArgumentException("key URI must start with android-keystore://")
  }
  keyset.d = keyUri
  val keysetManager = keyset.a()
  // The keyset handle is read while holding its manager's lock.
  val keysetHandle: k_2 = synchronized(keysetManager) {
    keysetManager.a.c()
  }

  // The second keyset repeats the first, differing only in its AES256_GCM template and its own
  // name string; both use the same master key alias.
  val valueKeySet = wm.a_2.a_3()
  valueKeySet.f = j_2.a("AES256_GCM")
  valueKeySet.a = context
  valueKeySet.b = "__androidx_security_crypto_encrypted_prefs_value_keyset__"
  valueKeySet.c = prefsName
  val valueKeyUri = "android-keystore://" + keystoreAlias
  if (!valueKeyUri.startsWith("android-keystore://")) {
    throw IllegalArgumentException("key URI must start with android-keystore://")
  }
  valueKeySet.d = valueKeyUri
  val valueKeysetManager = valueKeySet.a()
  val valueAesKeyset: k_2 = synchronized(valueKeysetManager) {
    valueKeysetManager.a.c()
  }

  // The SIV handle yields the qm.d_2 primitive and the GCM handle yields qm.a_2.
  val deterministicAead = keysetHandle.b(qm.d_2::class.java)

  val aeadValue = valueAesKeyset.b(qm.a_2::class.java)

  // MODE_PRIVATE limits the underlying file to the calling app.
  val sharedPrefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
  return r7.a_2(prefsName, sharedPrefs, aeadValue, deterministicAead)
}
