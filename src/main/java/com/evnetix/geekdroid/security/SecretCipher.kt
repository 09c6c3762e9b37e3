package com.evnetix.geekdroid.security

import java.security.Key
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts and decrypts secrets with the given key, in AES/GCM/NoPadding. Each encryption takes a
 * fresh IV, kept with its secret as "iv:ciphertext", both in Base64.
 */
class SecretCipher(private val key: Key) {

    fun encrypt(secret: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encrypted = cipher.doFinal(secret.toByteArray())
        return base64(cipher.iv) + SEPARATOR + base64(encrypted)
    }

    fun decrypt(encrypted: String): String {
        val (iv, secret) = encrypted.split(SEPARATOR).map { Base64.getDecoder().decode(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_LENGTH_BITS, iv))
        return String(cipher.doFinal(secret))
    }

    private fun base64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val TAG_LENGTH_BITS = 128
        const val SEPARATOR = ":"
    }
}
