// Stand-in for Android's "AndroidKeyStore" security provider, which the Robolectric host lacks:
// an in-memory key store for secret keys and an AES key generator that takes a
// KeyGenParameterSpec and keeps the new key in that store under the spec's alias. Registered by
// install() wherever the app runs under Robolectric (the tests and the start), never by the app.
package stubs.host;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreProvider extends Provider {

    public static final String NAME = "AndroidKeyStore";

    /** The keys of this provider by alias, shared by every KeyStore and KeyGenerator it makes. */
    private final Map<String, StoredKey> keys = new ConcurrentHashMap<>();

    private AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory AndroidKeyStore for the Robolectric host");
        putService(new Service(this, "KeyStore", NAME, MemoryKeyStore.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new MemoryKeyStore(keys);
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", AesKeyGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new AesKeyGenerator(keys);
            }
        });
    }

    /**
     * Registers the provider once per class loader. A provider of that name left by another class
     * loader (another Robolectric sandbox) is replaced, since its classes can't see this loader's
     * KeyGenParameterSpec.
     */
    public static synchronized void install() {
        Provider present = Security.getProvider(NAME);
        if (present instanceof AndroidKeyStoreProvider) {
            return;
        }
        if (present != null) {
            Security.removeProvider(NAME);
        }
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    private static final class StoredKey {
        final Key key;
        final Date created = new Date();

        StoredKey(Key key) {
            this.key = key;
        }
    }

    /** Holds keys only; certificates and file storage are not supported. */
    public static final class MemoryKeyStore extends KeyStoreSpi {
        private final Map<String, StoredKey> keys;

        MemoryKeyStore(Map<String, StoredKey> keys) {
            this.keys = keys;
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            StoredKey stored = keys.get(alias);
            return stored == null ? null : stored.key;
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
        public Date engineGetCreationDate(String alias) {
            StoredKey stored = keys.get(alias);
            return stored == null ? null : new Date(stored.created.getTime());
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
                throws KeyStoreException {
            if (!(key instanceof SecretKey)) {
                throw new KeyStoreException("Only secret keys are kept");
            }
            keys.put(alias, new StoredKey(key));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain)
                throws KeyStoreException {
            throw new KeyStoreException("Encoded keys are not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert)
                throws KeyStoreException {
            // Android's key store accepts trusted certificate entries, but this stub refuses every
            // certificate.
            throw new KeyStoreException("Certificates are not supported");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            keys.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(keys.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return keys.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The key store lives in memory only");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("The key store loads from nothing but null");
            }
        }
    }

    /** Generates AES keys only from a KeyGenParameterSpec, as Android's key store does. */
    public static final class AesKeyGenerator extends KeyGeneratorSpi {
        private static final int DEFAULT_KEY_SIZE = 128;

        private final Map<String, StoredKey> keys;
        private String alias;
        private int keySize;
        private SecureRandom random;

        AesKeyGenerator(Map<String, StoredKey> keys) {
            this.keys = keys;
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("A KeyGenParameterSpec is required");
            }
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            int size = spec.getKeySize() == -1 ? DEFAULT_KEY_SIZE : spec.getKeySize();
            if (size != 128 && size != 192 && size != 256) {
                throw new InvalidAlgorithmParameterException("Unsupported AES key size: " + size);
            }
            // Only the alias and key size are read from the spec. Purposes, block modes, paddings
            // and user-authentication settings are not kept or enforced here, whereas Android
            // enforces them whenever the key is used.
            this.alias = spec.getKeystoreAlias();
            this.keySize = size;
            this.random = random != null ? random : new SecureRandom();
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec is required");
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec is required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (alias == null) {
                throw new IllegalStateException("Not initialized");
            }
            byte[] material = new byte[keySize / 8];
            random.nextBytes(material);
            // The key returned and stored carries its raw bytes, so getEncoded() exposes the key
            // material. Android's key store keys can't be exported, and their getEncoded() returns
            // null.
            SecretKey key = new SecretKeySpec(material, "AES");
            // The key lives only as long as this provider's map, and install() drops that map when
            // it replaces a provider from another class loader. Android instead keeps keys across
            // app restarts.
            keys.put(alias, new StoredKey(key));
            return key;
        }
    }
}
