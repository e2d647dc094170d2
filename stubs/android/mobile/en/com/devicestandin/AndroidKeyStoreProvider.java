/*
 * Device stand-in for the "AndroidKeyStore" security provider of an Android device, which
 * Robolectric does not have. It lets utils/Utils.saveValueInKeystore, getkeystorevalue and
 * deletekeystorevalue run unchanged: KeyGenerator "AES" from this provider, initialised with a
 * KeyGenParameterSpec, makes an AES key and keeps it under the spec's alias (replacing an older
 * key there); KeyStore "AndroidKeyStore" loads with load(null) and returns that key as a
 * KeyStore.SecretKeyEntry. Keys live in memory for the life of the process. The app never
 * installs it: the test set-up and the start call install().
 */
package mobile.en.com.devicestandin;

import java.security.Provider;
import java.security.Security;

public final class AndroidKeyStoreProvider extends Provider {

    public static final String NAME = "AndroidKeyStore";

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the Android Keystore");
        put("KeyStore." + NAME, AndroidKeyStoreSpi.class.getName());
        // Only these two services are registered, unlike the device provider, which also offers
        // HMAC key generators, key pair generators and more.
        put("KeyGenerator.AES", AndroidKeyStoreAesKeyGenerator.class.getName());
    }

    /** Registers the provider, once, with java.security.Security. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }
}
