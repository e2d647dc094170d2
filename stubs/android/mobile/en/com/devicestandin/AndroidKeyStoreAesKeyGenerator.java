/*
 * Part of the "AndroidKeyStore" device stand-in (see AndroidKeyStoreProvider): KeyGenerator
 * "AES". init() takes the KeyGenParameterSpec the app builds; generateKey() makes a random AES key
 * of the spec's size (256 bits when the spec gives none) and stores it under the spec's alias,
 * replacing any key already there, as a device keystore does.
 */
package mobile.en.com.devicestandin;

import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreAesKeyGenerator extends KeyGeneratorSpi {

    private static final int DEFAULT_KEY_SIZE = 256;

    private String mAlias;
    private int mKeySize = DEFAULT_KEY_SIZE;
    private SecureRandom mRandom;

    public AndroidKeyStoreAesKeyGenerator() {
    }

    @Override
    protected void engineInit(SecureRandom random) {
        throw new UnsupportedOperationException("Initialise with a KeyGenParameterSpec naming the key's alias");
    }

    @Override
    protected void engineInit(int keysize, SecureRandom random) {
        throw new UnsupportedOperationException("Initialise with a KeyGenParameterSpec naming the key's alias");
    }

    /**
     * The alias and key size are read through the spec's getKeystoreAlias() and getKeySize()
     * (android.security.keystore.KeyGenParameterSpec has both), so this class needs no Android
     * classes and runs on a plain JVM as well.
     */
    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        if (params == null) {
            throw new InvalidAlgorithmParameterException("A KeyGenParameterSpec is required");
        }
        try {
            Method aliasMethod = params.getClass().getMethod("getKeystoreAlias");
            mAlias = (String) aliasMethod.invoke(params);
            Method sizeMethod = params.getClass().getMethod("getKeySize");
            int keySize = (Integer) sizeMethod.invoke(params);
            mKeySize = keySize > 0 ? keySize : DEFAULT_KEY_SIZE;
        } catch (ReflectiveOperationException e) {
            throw new InvalidAlgorithmParameterException("Unsupported spec " + params.getClass().getName(), e);
        }
        if (mAlias == null || mAlias.isEmpty()) {
            throw new InvalidAlgorithmParameterException("The spec names no key alias");
        }
        mRandom = random != null ? random : new SecureRandom();
    }

    @Override
    protected SecretKey engineGenerateKey() {
        if (mAlias == null) {
            throw new IllegalStateException("Not initialised");
        }
        byte[] keyBytes = new byte[mKeySize / 8];
        mRandom.nextBytes(keyBytes);
        // SecretKeySpec hands back its key bytes from getEncoded() and ignores the spec's
        // purposes, block modes and paddings, unlike a key of the device keystore, whose
        // getEncoded() gives null and whose use the keystore limits to the spec's settings.
        SecretKey key = new SecretKeySpec(keyBytes, "AES");
        KeyEntries.put(mAlias, key);
        return key;
    }
}
