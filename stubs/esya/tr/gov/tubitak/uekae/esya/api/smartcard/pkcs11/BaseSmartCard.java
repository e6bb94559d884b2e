// Stands in for the ESYA e-signature API, which no registry serves. Only the members the project calls.
package tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The smart card device stand-in. A card is a PKCS#12 file; the system property esya.cards
 * (default stubs/cards) names one such file, or a folder in which each .p12 or .pfx file is one
 * card in one reader. The reader's name is the file's name, the PIN is the file's password. Certificates are
 * read without a PIN; the private key needs a login.
 */
public class BaseSmartCard {
    private final File file;
    private final long slot;
    private boolean sessionOpen;
    private KeyStore loggedIn;
    private char[] pin;

    private BaseSmartCard(File file, long slot) {
        this.file = file;
        this.slot = slot;
    }

    /** The cards present, one per file, in file name order. None: an empty list. */
    public static List<BaseSmartCard> getCards() {
        File place = new File(System.getProperty("esya.cards", "stubs/cards"));
        File[] files = place.isDirectory()
                ? place.listFiles(f -> f.getName().endsWith(".p12") || f.getName().endsWith(".pfx"))
                : new File[]{place};
        List<BaseSmartCard> cards = new ArrayList<>();
        if (files == null) {
            return cards;
        }
        Arrays.sort(files);
        for (File f : files) {
            if (f.isFile()) {
                cards.add(new BaseSmartCard(f, cards.size()));
            }
        }
        return cards;
    }

    public String getTerminalName() {
        return file.getName();
    }

    public long getSlot() {
        return slot;
    }

    /** The file name without its extension. */
    public String getSerialNumber() {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Certificates that have a private key on the card; no PIN needed. */
    public List<X509Certificate> getSignatureCertificates() throws SmartCardException {
        KeyStore ks = load(null);
        List<X509Certificate> certs = new ArrayList<>();
        try {
            for (String alias : Collections.list(ks.aliases())) {
                if (ks.isKeyEntry(alias) && ks.getCertificate(alias) instanceof X509Certificate) {
                    certs.add((X509Certificate) ks.getCertificate(alias));
                }
            }
        } catch (GeneralSecurityException e) {
            throw new SmartCardException(e.getMessage());
        }
        return certs;
    }

    public void openSession() {
        sessionOpen = true;
    }

    /** Checks the PIN against the card; another PIN fails with "Hatalı PIN.". */
    public void login(String pin) throws SmartCardException {
        if (!sessionOpen) {
            throw new SmartCardException("Oturum açık değil.");
        }
        if (pin == null) {
            throw new SmartCardException("Hatalı PIN.");
        }
        loggedIn = load(pin.toCharArray());
        this.pin = pin.toCharArray();
    }

    /** The private key of one of this card's certificates; needs a login. */
    public PrivateKey getPrivateKey(X509Certificate cert) throws SmartCardException {
        if (loggedIn == null) {
            throw new SmartCardException("Karta giriş yapılmadı.");
        }
        try {
            String alias = loggedIn.getCertificateAlias(cert);
            if (alias == null || !loggedIn.isKeyEntry(alias)) {
                throw new SmartCardException("Sertifikanın anahtarı kartta yok.");
            }
            return (PrivateKey) loggedIn.getKey(alias, pin);
        } catch (GeneralSecurityException e) {
            throw new SmartCardException(e.getMessage());
        }
    }

    public void logout() throws SmartCardException {
        loggedIn = null;
        pin = null;
    }

    public void closeSession() throws SmartCardException {
        logout();
        sessionOpen = false;
    }

    private KeyStore load(char[] password) throws SmartCardException {
        try (InputStream in = new FileInputStream(file)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, password);
            return ks;
        } catch (IOException e) {
            if (e.getCause() instanceof UnrecoverableKeyException) {
                throw new SmartCardException("Hatalı PIN.");
            }
            throw new SmartCardException("Kart okunamadı: " + e.getMessage());
        } catch (GeneralSecurityException e) {
            throw new SmartCardException("Kart okunamadı: " + e.getMessage());
        }
    }
}
