/*
 * Drives the SingUserV2 window on the Swing event thread against the StandIns services and checks
 * both the window's widgets and what the services recorded. Each test gets a fresh copy of the
 * seed's labels on the same port, reset static counters in SingUserV2, a new window and a Dialogs
 * helper that answers pop-ups. The press helper clicks a button and then blocks until the progress
 * bar hides, so each assertion after it sees the finished run. The label checks, form filling and
 * status lookups come from SingUserTest.
 */
package com.brinebex.gui;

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
import javax.swing.JProgressBar;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;

import static com.brinebex.gui.Pencere.onEdt;
import static com.brinebex.gui.Pencere.setStatic;
import static com.brinebex.gui.Pencere.waitUntil;
import static com.brinebex.gui.SingUserTest.AYSE;
import static com.brinebex.gui.SingUserTest.ORNEK;
import static com.brinebex.gui.SingUserTest.assertContractSigned;
import static com.brinebex.gui.SingUserTest.assertSubmitted;
import static com.brinebex.gui.SingUserTest.assertTicked;
import static com.brinebex.gui.SingUserTest.fill;
import static com.brinebex.gui.SingUserTest.statuses;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** SingUserV2 driven through its window against the service stand-ins. */
@Timeout(150)
class SingUserV2Test {

    /**
     * Static so its port outlives each test: the first test takes the port Pencere.standIns picks,
     * and every later restart reuses it.
     */
    static StandIns standIns;
    SingUserV2 window;
    Pencere.Dialogs dialogs;

    @BeforeEach
    void start() throws Exception {
        // The seed's state again for each test, on the same port: EUserService reads its WSDL address once.
        standIns = standIns == null ? Pencere.standIns("stubs/cards") : StandIns.start(standIns.port());
        // Reset each time because imzalaStopsOnTheErrorsItChecks points the card lookup at an
        // empty folder.
        System.setProperty("esya.cards", "stubs/cards");
        // These fields are static, so without this reset one test's click counts and signed
        // combinations would carry into the next window.
        setStatic(SingUserV2.class, "clickCount", 0);
        setStatic(SingUserV2.class, "clickCountImzala", 0);
        setStatic(SingUserV2.class, "signedCombinations", new HashSet<String>());
        // The helper is given these button texts to answer with, which is how the completion
        // dialog reaches the contract-opening choice in the second test.
        dialogs = new Pencere.Dialogs("Yes", "Onaylıyorum", "Sözleşme PDF'ini Aç");
        // Built on the event thread; the constructor already contacts the service, as
        // theWindowOpensWhileTheServiceIsDown shows.
        onEdt(() -> window = new SingUserV2());
    }

    @AfterEach
    void stop() throws Exception {
        // Dialogs is closed before the window goes, so no answer is pressed on a dialog that is
        // being torn down.
        dialogs.close();
        onEdt(window::dispose);
        standIns.stop();
        // Closes Unirest's shared client, so the next test does not reuse connections to the
        // stopped services.
        Unirest.shutDown();
    }

    @Test
    void yenileListsTheCardAndChoosingACertificateTicksItsLabels() throws Exception {
        press("yenileButton");
        JComboBox<?> combo = field("sertifikaComboBox");
        // stubs/cards holds two certificates; Ayse comes first and is selected by default.
        assertEquals(2, combo.getItemCount());
        assertEquals("CN=Ayse Yilmaz,SERIALNUMBER=" + AYSE, combo.getItemAt(0).toString());
        // Ayse, chosen first, has ACILIYOR labels on codes 2, 22 and 52.
        assertTicked(window, "efaturaCheckedBox", "E-Fatura/E-Arşiv Hizmet Açma");
        assertTicked(window, "eirsaliyeCheckedBox", "E-İrsaliye Hizmet Açma");
        // Signing is enabled only while the chosen certificate has labels to open or close.
        assertTrue(this.<AbstractButton>field("imzalaButton").isEnabled());

        // Ornek's e-Fatura labels are open already: only its KAPANIYOR e-İrsaliye labels are left.
        standIns.labels(ORNEK).stream().filter(l -> l.durum.equals("ACILIYOR")).forEach(l -> l.durum = "ACILDI");
        // Changing the selection re-reads the labels; after the flip above Ornek has no ACILIYOR
        // label, so e-Fatura stays unticked.
        onEdt(() -> combo.setSelectedIndex(1));
        assertFalse(this.<AbstractButton>field("efaturaCheckedBox").isSelected());
        assertTicked(window, "eirsaliyeCheckedBox", "E-İrsaliye Hizmet Kapatma");

        // A closing run after an opening certificate was shown reports the closing status.
        fill(window, "654321", "Mehmet Demir");
        press("imzalaButton");
        // The two labels opened by hand stay ACILDI, and the two KAPANIYOR labels become KAPANDI.
        assertEquals(List.of("ACILDI", "ACILDI", "KAPANDI", "KAPANDI"), statuses(standIns, ORNEK));
        // The closing run reports code 22, while the opening runs in the other tests report 21.
        assertEquals(List.of(new StandIns.StatusCall(ORNEK, "22")), standIns.statusCalls());
    }

    @Test
    void imzalaOpensTheCompanysLabelsThroughV2AndOpensTheContract() throws Exception {
        press("yenileButton");
        onEdt(() -> this.<JComboBox<?>>field("sertifikaComboBox").setSelectedIndex(1));
        fill(window, "654321", "Mehmet Demir");
        // Counted first so that only files opened after this click are searched.
        int opened = Pencere.openedFiles().size();
        press("imzalaButton");

        assertContractSigned(standIns, ORNEK, "Acme_Sozlesme.pdf");
        // Ornek's two ACILIYOR labels go through the V2 route; Ayse's in the next test go through
        // SOAP.
        assertSubmitted(standIns, "V2", ORNEK, 2);
        // With opening labels present only those are handled; the KAPANIYOR pair is left for a
        // later run.
        assertEquals(List.of("ACILDI", "ACILDI", "KAPANIYOR", "KAPANIYOR"), statuses(standIns, ORNEK));
        assertEquals(List.of(new StandIns.StatusCall(ORNEK, "21")), standIns.statusCalls());
        // The completion dialog's "Sözleşme PDF'ini Aç" opens the saved contract.
        String pdf = Path.of("resources", "Acme_Sozlesme.pdf").toAbsolutePath().toString();
        // The contract opens after the dialog is answered, so the test polls for up to ten
        // seconds.
        waitUntil(() -> opened().subList(opened, opened().size()).contains(pdf), 10000);
    }

    @Test
    void imzalaOpensAPersonsLabelsThroughSoapAndSignsTheFailedOneAgain() throws Exception {
        // An earlier run failed on Ayse's e-İrsaliye label.
        standIns.labels(AYSE).get(3).durum = "HATA_ACILAMADI";
        press("yenileButton");
        fill(window, "123456", "Ayse Yilmaz");
        press("imzalaButton");

        assertContractSigned(standIns, AYSE, "Acme_Sozlesme.pdf");
        // All four labels are submitted, the failed one included, so a HATA_ACILAMADI label is
        // signed again instead of skipped.
        assertSubmitted(standIns, "SOAP", AYSE, 4);
        assertEquals(List.of("ACILDI", "ACILDI", "ACILDI", "ACILDI"), statuses(standIns, AYSE));
        assertEquals(List.of(new StandIns.StatusCall(AYSE, "21")), standIns.statusCalls());
    }

    @Test
    void imzalaWritesTheServiceTypeOfOptionCode92(@TempDir Path dir) throws Exception {
        // Ayse's e-İrsaliye label on 92 (E-Serbest Meslek Arşiv, Özel Sektör) in place of 52.
        Path seed = dir.resolve("seed.json");
        // The replace needs this exact spacing in the default seed; if it finds nothing the seed
        // keeps 52 and only the check on the request body below fails.
        Files.writeString(seed, Files.readString(Path.of(StandIns.DEFAULT_SEED)).replace("\"PK\", \"userOptionCode\": 52", "\"PK\", \"userOptionCode\": 92"));
        // Window and services are rebuilt because the new seed is read only at start, and the
        // service address is read once per window.
        onEdt(window::dispose);
        standIns.stop();
        standIns = StandIns.start(standIns.port(), seed);
        onEdt(() -> window = new SingUserV2());
        press("yenileButton");
        fill(window, "123456", "Ayse Yilmaz");
        press("imzalaButton");

        assertEquals(List.of("ACILDI", "ACILDI", "ACILDI", "ACILDI"), statuses(standIns, AYSE));
        // The fourth recorded request is the e-İrsaliye label, whose body carries option code 92.
        assertTrue(new String(standIns.memberRequests().get(3).document(), StandardCharsets.UTF_8).contains("<UserOptionCode>92</UserOptionCode>"));
    }

    @Test
    void theWindowOpensWhileTheServiceIsDown() throws Exception {
        // The constructor runs with no service; the finally block restarts it on the old port so
        // stop() and later tests still find one, even if the constructor throws.
        onEdt(window::dispose);
        standIns.stop();
        try {
            onEdt(() -> window = new SingUserV2());
        } finally {
            standIns = StandIns.start(standIns.port());
        }
        assertTrue(dialogs.saw("Servis ile iletişim kurulamadı!"), dialogs.texts::toString);
        // The error is reported in a dialog while the window still opens.
        assertTrue(window.isShowing());
    }

    @Test
    void imzalaStopsOnTheErrorsItChecks(@TempDir Path noCards) throws Exception {
        press("yenileButton");

        // A name with a dot is refused before any signing.
        fill(window, "123456", "Ayse.Yilmaz");
        press("imzalaButton");
        assertTrue(dialogs.saw("noktalama"), dialogs.texts::toString);

        fill(window, "", "Ayse Yilmaz");
        press("imzalaButton");
        assertTrue(dialogs.saw("PIN BOŞ OLAMAZ"), dialogs.texts::toString);

        // The card refuses the PIN on the contract, before any label.
        fill(window, "000000", "Ayse Yilmaz");
        // The PIN is refused on the contract, the first thing signed, so no member request reaches
        // the service.
        press("imzalaButton");
        assertTrue(dialogs.saw("Hatalı PIN."), dialogs.texts::toString);
        assertTrue(standIns.memberRequests().isEmpty());

        // A taxpayer with no labels left to open or close.
        standIns.labels(ORNEK).forEach(l -> l.durum = "ACILDI");
        // Selecting Ornek with every label ACILDI leaves nothing to sign.
        onEdt(() -> this.<JComboBox<?>>field("sertifikaComboBox").setSelectedIndex(1));
        assertEquals("Tanımlı etiket bulunamadı!", this.<JLabel>field("statusLabel1").getText());
        assertFalse(this.<AbstractButton>field("imzalaButton").isEnabled());

        // An empty temporary folder stands for a machine with no card; start() restores the
        // property.
        System.setProperty("esya.cards", noCards.toString());
        press("yenileButton");
        assertEquals(0, this.<JComboBox<?>>field("sertifikaComboBox").getItemCount());
        assertTrue(this.<JLabel>field("statusLabel1").getText().startsWith("Sertifika getirilemedi"));
        assertFalse(this.<AbstractButton>field("imzalaButton").isEnabled());
    }

    /**
     * Wraps the checked exception so the lookup can run inside the condition given to waitUntil.
     */
    private static List<String> opened() {
        try {
            return Pencere.openedFiles();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Presses the button and waits for the SwingWorker it starts (its progress bar is shown meanwhile). */
    private void press(String button) throws Exception {
        // The button's SwingWorker shows this bar while it runs.
        JProgressBar progress = field("progressBar1");
        onEdt(() -> this.<AbstractButton>field(button).doClick());
        // Up to two minutes, since a run signs the contract and then each label one after another.
        waitUntil(() -> !progress.isVisible(), 120000);
        onEdt(() -> { }); // lets the worker's done() finish
    }

    /**
     * Looks the field up by name through Pencere; the type is inferred from the caller, so a wrong
     * type fails only where the value is used.
     */
    private <T> T field(String name) throws Exception {
        return Pencere.field(window, name);
    }
}
