/*
 * Part of the "AndroidKeyStore" device stand-in (see AndroidKeyStoreProvider): KeyStore
 * "AndroidKeyStore". Like a device keystore it needs no file or password: load(null) opens it,
 * getEntry(alias, null) returns the generated key as a KeyStore.SecretKeyEntry (null when the
 * alias holds none), deleteEntry(alias) removes it. It holds secret keys only, no certificates.
 */
package mobile.en.com.devicestandin;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;

import javax.crypto.SecretKey;

public final class AndroidKeyStoreSpi extends KeyStoreSpi {

    public AndroidKeyStoreSpi() {
    }

    /**
     * Any stream or password passed here is ignored, unlike the device keystore, which rejects a
     * non-null stream or password with IllegalArgumentException.
     */
    @Override
    public void engineLoad(InputStream stream, char[] password) {
        // Nothing to read: the keys are already in memory.
    }

    @Override
    public void engineLoad(KeyStore.LoadStoreParameter param) {
        // Nothing to read: the keys are already in memory.
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
        throw new UnsupportedOperationException("The Android keystore is not written to a stream");
    }

    @Override
    public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
        SecretKey key = KeyEntries.get(alias);
        return key != null ? new KeyStore.SecretKeyEntry(key) : null;
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
        return KeyEntries.get(alias);
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
        if (!(key instanceof SecretKey)) {
            throw new KeyStoreException("Only secret keys are kept");
        }
        KeyEntries.put(alias, (SecretKey) key);
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("Encoded keys are not accepted");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        throw new KeyStoreException("Certificates are not kept");
    }

    @Override
    public void engineDeleteEntry(String alias) {
        KeyEntries.remove(alias);
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        return null;
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        return null;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        return null;
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        return KeyEntries.created(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
        return Collections.enumeration(KeyEntries.aliases());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return KeyEntries.get(alias) != null;
    }

    @Override
    public int engineSize() {
        return KeyEntries.aliases().size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        return KeyEntries.get(alias) != null;
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        return false;
    }
}
