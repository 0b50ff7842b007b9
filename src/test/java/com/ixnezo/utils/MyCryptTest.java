/*
 * Round-trip tests of MyCrypt: seed-keyed password encryption, which gives 128 uppercase hex
 * characters, and RSA with a key pair generated on each run.
 */
package com.ixnezo.utils;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;

@RunWith(RobolectricTestRunner.class)
public class MyCryptTest {

    /** Seeds whose digits sum to 10 or more (21) and to less than 10 (3) swap different key bytes. */
    @Test
    public void passwordRoundTripNeedsTheSameSeed() {
        long[] seeds = {201508040001L, 100000000002L};
        for (long seed : seeds) {
            String enc = MyCrypt.encrypt_passwd(seed, "wk8888");
            assertTrue(enc.matches("[0-9A-F]{128}"));
            assertEquals("wk8888", MyCrypt.decrypt_passwd(seed, enc));
            // Decrypting with the next seed does not give the password back.
            assertNotEquals("wk8888", MyCrypt.decrypt_passwd(seed + 1, enc));
        }
        // Different seeds give different ciphertexts for the same password.
        assertNotEquals(MyCrypt.encrypt_passwd(seeds[0], "wk8888"), MyCrypt.encrypt_passwd(seeds[1], "wk8888"));
        // An empty password round-trips to an empty string.
        assertEquals("", MyCrypt.decrypt_passwd(seeds[0], MyCrypt.encrypt_passwd(seeds[0], "")));
    }

    /** Encrypts with the X.509 public key, decrypts with the modulus and private exponent. */
    @Test
    public void rsaRoundTrip() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        KeyPair pair = gen.generateKeyPair();
        RSAPrivateKey key = (RSAPrivateKey) pair.getPrivate();
        // The public key goes in X.509-encoded, as getEncoded returns it.
        byte[] enc = MyCrypt.rsa_ecb_encrypt(pair.getPublic().getEncoded(), "wk8888".getBytes("UTF-8"));
        // BigInteger.toByteArray is two's complement, so a 1024-bit modulus comes with a leading
        // zero byte; the private exponent is passed as decimal text.
        byte[] dec = MyCrypt.rsa_ecb_decrypt(key.getModulus().toByteArray(),
                key.getPrivateExponent().toString(), enc);
        assertEquals("wk8888", new String(dec, "UTF-8"));
    }
}
