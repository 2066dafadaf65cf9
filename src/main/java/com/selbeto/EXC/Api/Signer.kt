/*
 * Signs a number string with two MD5 passes: the salted number is hashed, the number is appended
 * to that upper-case digest, and the result is hashed again. Each digest is hex-encoded as two
 * lowercase digits per byte, then upper-cased.
 */
package com.selbeto.EXC.Api

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class Signer {
    companion object {

        private fun hashText(text: String?, algorithm: String): String {
            var messageDigest: MessageDigest? = null

            try {
                messageDigest = MessageDigest.getInstance(algorithm)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

            val digest = messageDigest!!.digest(text!!.toByteArray())

            return bytesToHex(digest)
        }

        fun bytesToHex(bts: ByteArray): String {

            var result = ""

            for (b in bts) {
                // Masking to 0..255 stops negative bytes from becoming sign-extended hex, so byte
                // -1 becomes 255 and is written as ff.
                val i = b.toInt() and 0xff

                val tempHexFormat = Integer.toHexString(i)

                // Single-digit values get a leading zero so each byte takes exactly two
                // characters; for example, 10 gives 0a.
                if (tempHexFormat.length == 1) {
                    result += "0"
                }

                result += tempHexFormat
            }

            return result
        }

        // Double salted MD5 of the number, upper-cased hex
        fun sign(number: String) : String {
            return md5Upper(md5Upper("SIGNING_SALT_PLACEHOLDER" + number) + number)
        }

        fun String.md5() : String {
            return hashText(this,"MD5");
        }
        fun md5Upper(value: String) : String {
            return value.md5().uppercase();
        }
    }
}
