/*
 * Part of the "AndroidKeyStore" device stand-in (see AndroidKeyStoreProvider): the keys generated
 * under an alias, with their creation dates, shared by the key generator and the key store and
 * kept in memory for the life of the process.
 */
package mobile.en.com.devicestandin;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKey;

final class KeyEntries {

    private static final Map<String, SecretKey> KEYS = new LinkedHashMap<>();
    private static final Map<String, Date> CREATED = new LinkedHashMap<>();

    private KeyEntries() {
    }

    static synchronized void put(String alias, SecretKey key) {
        KEYS.put(alias, key);
        CREATED.put(alias, new Date());
    }

    static synchronized SecretKey get(String alias) {
        return KEYS.get(alias);
    }

    static synchronized Date created(String alias) {
        return CREATED.get(alias);
    }

    static synchronized void remove(String alias) {
        KEYS.remove(alias);
        CREATED.remove(alias);
    }

    static synchronized List<String> aliases() {
        return new ArrayList<>(KEYS.keySet());
    }
}
