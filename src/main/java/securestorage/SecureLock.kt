package securestorage

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts and decrypts preference values with AES-GCM. The key is derived from the store's seed
 * and salt when the store is created; before that, [encrypt] and [decrypt] throw.
 */
class SecureLock {

    private var key: SecretKeySpec? = null

    fun unlock(seed: ByteArray, salt: ByteArray) {
        val chars = String(seed, Charsets.UTF_8).toCharArray()
        val keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec(chars, salt, ITERATIONS, KEY_BITS))
            .encoded
        key = SecretKeySpec(keyBytes, "AES")
    }

    /**
     * A null value stays null, so writing it removes the entry. Each call uses a fresh IV, which
     * is stored in front of the cipher text.
     */
    fun encrypt(value: String?): String? {
        if (value == null) return null
        val iv = ByteArray(IV_BYTES).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, requireKey(), GCMParameterSpec(TAG_BITS, iv))
        val sealed = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(iv + sealed, Base64.NO_WRAP)
    }

    /** Throws when the value was not sealed with this store's key. */
    fun decrypt(value: String?): String? {
        if (value == null) return null
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, requireKey(), GCMParameterSpec(TAG_BITS, bytes, 0, IV_BYTES))
        return String(cipher.doFinal(bytes, IV_BYTES, bytes.size - IV_BYTES), Charsets.UTF_8)
    }

    private fun requireKey(): SecretKeySpec = checkNotNull(key) { "The secure store is not created yet" }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val ITERATIONS = 10_000
        const val KEY_BITS = 256
        const val IV_BYTES = 12
        const val TAG_BITS = 128
    }
}
