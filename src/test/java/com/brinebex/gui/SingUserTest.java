/*
 * Exercises the SingUser window against a StandIns server restarted before every test: certificate
 * listing, contract signing, opening and closing labels through member requests, and the checks
 * that stop signing. start() resets SingUser's static counters and signed-combination set by
 * reflection so no state carries over from an earlier window. It also opens a Dialogs that presses
 * confirming buttons and builds the window on the event thread, and stop() tears these down. The
 * static assert and fill helpers are package-visible so another test class can reuse them.
 */
package com.brinebex.gui;

import com.brinebex.services.models.EfaturaKurulumModel;
import com.brinebex.services.soap.birfaaturaimza.IEUserService;
import com.brinebex.services.soap.birfaaturaimza.MethotResponse;
import com.brinebex.services.soap.birfaaturaimza.ObjectFactory;
import com.brinebex.standins.Signatures;
import com.brinebex.standins.StandIns;
import kong.unirest.Unirest;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.List;

import static com.brinebex.gui.Pencere.onEdt;
import static com.brinebex.gui.Pencere.setStatic;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** SingUser driven through its window against the service stand-ins. */
@Timeout(120)
class SingUserTest {

    /**
     * Serial numbers of the two certificates in the card folder, in combo order: AYSE is index 0,
     * ORNEK index 1.
     */
    static final String AYSE = "10000000146";
    static final String ORNEK = "1234567890";

    /**
     * Static so the previous test's server, and with it the port, carries into the next start();
     * window and dialogs are per test.
     */
    static StandIns standIns;
    SingUser window;
    Pencere.Dialogs dialogs;

    @BeforeEach
    void start() throws Exception {
        // The seed's state again for each test, on the same port: EUserService reads its WSDL address once.
        standIns = standIns == null ? Pencere.standIns("stubs/cards") : StandIns.start(standIns.port());
        // Reset because a test may have left esya.cards pointing at an empty folder.
        System.setProperty("esya.cards", "stubs/cards");
        // SingUser keeps these as statics, so without this reset they would carry over from the
        // previous test's window.
        setStatic(SingUser.class, "clickCount", 0);
        setStatic(SingUser.class, "clickCountImzala", 0);
        setStatic(SingUser.class, "signedCombinations", new HashSet<String>());
        // Yes, Onaylıyorum or Tamam is pressed when a dialog has one; any other dialog gets its
        // first button.
        dialogs = new Pencere.Dialogs("Yes", "Onaylıyorum", "Tamam");
        onEdt(() -> window = new SingUser());
    }

    @AfterEach
    void stop() throws Exception {
        // The server is stopped so the next start() can bind the same port, and Unirest's shared
        // client is shut down after it.
        dialogs.close();
        onEdt(window::dispose);
        standIns.stop();
        Unirest.shutDown();
    }

    @Test
    void yenileListsTheCardAndChoosingACertificateTicksItsLabels() throws Exception {
        press("yenileButton");
        JComboBox<?> combo = field("sertifikaComboBox");
        // Two certificates, because esya.cards names the whole folder.
        assertEquals(2, combo.getItemCount());
        assertEquals("CN=Ayse Yilmaz,SERIALNUMBER=" + AYSE, combo.getItemAt(0).toString());
        // Ayse, chosen first, has ACILIYOR labels on codes 2, 22 and 52.
        assertTicked(window, "efaturaCheckedBox", "E-Fatura/E-Arşiv Hizmet Açma");
        assertTicked(window, "eirsaliyeCheckedBox", "E-İrsaliye Hizmet Açma");
        assertTrue(this.<AbstractButton>field("imzalaButton").isEnabled());

        // Ornek's e-Fatura labels are open already: only its KAPANIYOR e-İrsaliye labels are left.
        standIns.labels(ORNEK).stream().filter(l -> l.durum.equals("ACILIYOR")).forEach(l -> l.durum = "ACILDI");
        onEdt(() -> combo.setSelectedIndex(1));
        assertFalse(this.<AbstractButton>field("efaturaCheckedBox").isSelected());
        assertTicked(window, "eirsaliyeCheckedBox", "E-İrsaliye Hizmet Kapatma");
    }

    @Test
    void imzalaSignsTheContractAndOpensEachLabel() throws Exception {
        press("yenileButton");
        fill(window, "123456", "Ayse Yilmaz");
        press("imzalaButton");

        // The uploaded PDF must match resources/Belgix_Sozlesme.pdf byte for byte.
        assertContractSigned(standIns, AYSE, "Belgix_Sozlesme.pdf");
        // Four SOAP member requests, one per label, matching the four statuses checked next.
        assertSubmitted(standIns, "SOAP", AYSE, 4);
        assertEquals(List.of("ACILDI", "ACILDI", "ACILDI", "ACILDI"), statuses(standIns, AYSE));
        // Exactly one status call, with code 21, for the whole signing run.
        assertEquals(List.of(new StandIns.StatusCall(AYSE, "21")), standIns.statusCalls());

        // A second certificate whose labels have the same option codes and label types.
        onEdt(() -> this.<JComboBox<?>>field("sertifikaComboBox").setSelectedIndex(1));
        fill(window, "654321", "Mehmet Demir");
        press("imzalaButton");
        // The ACILIYOR labels become ACILDI while the KAPANIYOR ones keep their status.
        assertEquals(List.of("ACILDI", "ACILDI", "KAPANIYOR", "KAPANIYOR"), statuses(standIns, ORNEK));
    }

    @Test
    void imzalaStopsWhenTheServiceRejectsAMemberRequest() throws Exception {
        press("yenileButton");
        // The real service is captured before it is replaced, so the proxy can forward every other
        // method to it.
        IEUserService service = field("ieUserService");
        MethotResponse rejected = new MethotResponse();
        rejected.setCode(new ObjectFactory().createMethotResponseCode("2010"));
        rejected.setErrorText(new ObjectFactory().createMethotResponseErrorText("reddedildi"));
        Field f = SingUser.class.getDeclaredField("ieUserService");
        f.setAccessible(true);
        // The proxy answers getMemberRequest with code 2010 and forwards every other call;
        // method.invoke wraps failures from the real service in InvocationTargetException.
        f.set(window, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IEUserService.class},
                (proxy, method, args) -> method.getName().equals("getMemberRequest") ? rejected : method.invoke(service, args)));
        fill(window, "123456", "Ayse Yilmaz");
        press("imzalaButton");

        assertTrue(dialogs.saw("Doküman Gönderilmedi: 2010"), dialogs.texts::toString);
        assertFalse(dialogs.saw("BAŞARIYLA TAMAMLANDI"), dialogs.texts::toString);
        // No status call proves the run stopped before the final status step.
        assertTrue(standIns.statusCalls().isEmpty());
    }

    @Test
    void theWindowOpensWhileTheServiceIsDown() throws Exception {
        // The window is disposed and the server stopped so the new window is built while nothing
        // listens on the port; the finally restarts it on the same port for stop() and later
        // tests.
        onEdt(window::dispose);
        standIns.stop();
        try {
            onEdt(() -> window = new SingUser());
        } finally {
            standIns = StandIns.start(standIns.port());
        }
        // The Dialogs opened in start() is still running, so the connection-failure dialog is
        // answered and the window still ends up showing.
        assertTrue(dialogs.saw("Servis ile iletişim kurulamadı!"), dialogs.texts::toString);
        assertTrue(window.isShowing());
    }

    @Test
    void hiddenSozlesmeImzalaSignsTheContractAlone() throws Exception {
        press("yenileButton");
        onEdt(() -> this.<JComboBox<?>>field("sertifikaComboBox").setSelectedIndex(1));
        // The islemiYapan field is left empty, and the contract is still signed, so that button
        // doesn't require it.
        fill(window, "654321", "");
        press("sozlesmeImzalaButton");

        assertContractSigned(standIns, ORNEK, "Belgix_Sozlesme.pdf");
        // The contract button sends no member request and leaves the labels as seeded.
        assertTrue(standIns.memberRequests().isEmpty());
        assertEquals(List.of("ACILIYOR", "ACILIYOR", "KAPANIYOR", "KAPANIYOR"), statuses(standIns, ORNEK));
    }

    @Test
    void gibEfaturaMukellefMiKontrolAnswersFromTheInstallationApi() throws Exception {
        // Called directly rather than through a button: Result is true for ORNEK, and false with a
        // message for a serial the installation API doesn't know.
        assertTrue(window.GibEfaturaMukellefMiKontrol(ORNEK).Result);
        EfaturaKurulumModel unknown = window.GibEfaturaMukellefMiKontrol("9999999999");
        assertFalse(unknown.Result);
        assertEquals("e-Fatura mükellefi değil", unknown.getMessage());
    }

    @Test
    void imzalaStopsOnTheErrorsItChecks(@TempDir Path noCards) throws Exception {
        press("yenileButton");

        // A dot in the islemiYapan name is refused with a message about punctuation even though
        // the PIN is valid.
        fill(window, "123456", "Ayse.Yilmaz");
        press("imzalaButton");
        assertTrue(dialogs.saw("noktalama"), dialogs.texts::toString);

        fill(window, "", "Ayse Yilmaz");
        press("imzalaButton");
        assertTrue(dialogs.saw("PIN BOŞ OLAMAZ"), dialogs.texts::toString);

        // The card refuses the PIN: the first label is marked failed and nothing is submitted.
        fill(window, "000000", "Ayse Yilmaz");
        press("imzalaButton");
        assertTrue(dialogs.saw("Hatalı PIN."), dialogs.texts::toString);
        assertEquals(List.of("HATA_ACILAMADI", "ACILIYOR", "ACILIYOR", "ACILIYOR"), statuses(standIns, AYSE));
        assertTrue(standIns.memberRequests().isEmpty());

        // A taxpayer with no labels left to open or close.
        standIns.labels(ORNEK).forEach(l -> l.durum = "ACILDI");
        onEdt(() -> this.<JComboBox<?>>field("sertifikaComboBox").setSelectedIndex(1));
        assertEquals("Tanımlı etiket bulunamadı!", this.<JLabel>field("statusLabel1").getText());
        assertFalse(this.<AbstractButton>field("imzalaButton").isEnabled());

        // An empty temporary folder as the card source makes the next refresh find no certificate
        // and empty the combo.
        System.setProperty("esya.cards", noCards.toString());
        press("yenileButton");
        assertEquals(0, this.<JComboBox<?>>field("sertifikaComboBox").getItemCount());
        assertTrue(this.<JLabel>field("statusLabel1").getText().startsWith("Sertifika getirilemedi"));
        assertFalse(this.<AbstractButton>field("imzalaButton").isEnabled());
    }

    //region shared with SingUserV2Test

    /** Each document the stand-ins took: an AddMember of the KN, accepted, signed by the integrator and then by the card. */
    static void assertSubmitted(StandIns standIns, String via, String kn, int count) throws Exception {
        // Every recorded request must arrive through the given transport as an AddMember for the
        // KN with code 0000; errorText is printed on failure.
        List<StandIns.MemberRequestRecord> requests = standIns.memberRequests();
        assertEquals(count, requests.size());
        for (StandIns.MemberRequestRecord r : requests) {
            assertEquals(List.of(via, "AddMember", kn, "0000"), List.of(r.via(), r.method(), r.vkn(), r.code()), r.errorText());
            // Exactly two valid signers: removing the integrator's certificate must succeed, and
            // the one left must carry the KN as its serial number, in whatever order they were
            // verified.
            List<X509Certificate> signers = StandIns.verifies(Signatures.parse(r.document()));
            assertEquals(2, signers.size());
            assertTrue(signers.remove(standIns.integratorCertificate()));
            assertEquals(kn, Signatures.serialNumber(signers.get(0)));
        }
    }

    /** The contract uploaded signed by the card's certificate with a time-stamp, and saved as uploaded. */
    static void assertContractSigned(StandIns standIns, String kn, String file) throws Exception {
        StandIns.Contract contract = standIns.contract(kn);
        assertNotNull(contract, "no contract uploaded");
        // All three flags are checked in one assert, and the contract is printed on failure.
        assertTrue(contract.signatureVerified() && contract.timeStamped() && !contract.imzalamaHatasi(), String.valueOf(contract));
        assertTrue(contract.signer().contains(kn), contract.signer());
        // Path.of resolves against the working directory, so the tests expect resources/ beneath
        // it.
        assertArrayEquals(contract.pdf(), Files.readAllBytes(Path.of("resources", file)));
    }

    /** The statuses of the KN's labels in the installation API, in seed order. */
    static List<String> statuses(StandIns standIns, String kn) {
        // toList returns an unmodifiable list, which compares equal to List.of by content.
        return standIns.labels(kn).stream().map(l -> l.durum).toList();
    }

    /**
     * Sets both fields in one event-thread task; an empty string is passed as is, which the tests
     * use to reach the empty-PIN and empty-name paths.
     */
    static void fill(Object window, String pin, String islemiYapan) throws Exception {
        onEdt(() -> {
            Pencere.<JTextField>field(window, "pinTextField").setText(pin);
            Pencere.<JTextField>field(window, "islemiYapanTextField").setText(islemiYapan);
        });
    }

    /**
     * Both selection and caption are checked, since the caption is what tells an opening box from
     * a closing one.
     */
    static void assertTicked(Object window, String box, String text) throws Exception {
        AbstractButton b = Pencere.field(window, box);
        assertTrue(b.isSelected(), box);
        assertEquals(text, b.getText());
    }

    //endregion

    private void press(String button) throws Exception {
        // Dialogs opened by the click are answered by the Dialogs that start() opened.
        onEdt(() -> this.<AbstractButton>field(button).doClick());
    }

    private <T> T field(String name) throws Exception {
        return Pencere.field(window, name);
    }
}
