/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex digits; an unavailable
 * algorithm is rethrown unchecked.
 */
package config;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Validation {

    public static String encryptMD5(String s) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            // Signum 1 reads the digest as a positive number, and toString(16) drops leading
            // zeros, so a digest starting with byte 0x0a gives only 31 digits here.
            String hash = new BigInteger(1, digest.digest(s.getBytes())).toString(16);
            // left-pad to the full 32 hex digits
            while (hash.length() < 32) {
                hash = "0" + hash;
            }
            return hash;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
