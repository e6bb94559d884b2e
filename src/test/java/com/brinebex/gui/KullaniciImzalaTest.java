/*
 * Drives the KullaniciImzala window on the event thread against StandIns services started once for
 * the class. It then checks what the window shows, what the services received and what landed in
 * the signed-document log. Each test builds a window through window(), which presses the refresh
 * button so the card's certificates load and types the PIN. It then presses the sign button
 * through imzala() while a Pencere.Dialogs answers and records every dialog. The esya.cards
 * property is shared state read while window() runs: tests that point it elsewhere set it back to
 * the single card file right after building their window.
 */
package com.brinebex.gui;

import com.brinebex.helper.ImzaHelper;
import com.brinebex.services.soap.birfaaturaimza.ClientUser;
import com.brinebex.standins.Signatures;
import com.brinebex.standins.StandIns;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.brinebex.gui.Pencere.field;
import static com.brinebex.gui.Pencere.onEdt;
import static org.junit.jupiter.api.Assertions.*;

class KullaniciImzalaTest {
    /**
     * Started once before the first test and closed after the last, so every window in both tests
     * talks to the same services.
     */
    private static StandIns standIns;

    @BeforeAll
    static void start() throws Exception {
        // A single card file, so the certificate combo holds one certificate unless a test points
        // esya.cards at the whole folder.
        standIns = Pencere.standIns("stubs/cards/ayse-yilmaz.p12");
    }

    @AfterAll
    static void stop() {
        standIns.close();
    }

    /** A window with the card's certificate loaded, the PIN typed and the default systems ticked. */
    private KullaniciImzala window(String pin) throws Exception {
        // A one-element array lets the lambda run on the event thread hand the new window back,
        // since a captured local must be effectively final.
        KullaniciImzala[] w = new KullaniciImzala[1];
        // onEdt waits for the lambda, so w[0] is set by the time it returns, and an exception
        // thrown inside is rethrown here.
        onEdt(() -> {
            w[0] = new KullaniciImzala();
            ((JButton) field(w[0], "yenileButton")).doClick();
            ((JTextField) field(w[0], "pinTextField")).setText(pin);
        });
        return w[0];
    }

    /**
     * If the click opens a modal dialog, invokeAndWait doesn't return until a Dialogs thread
     * presses one of its buttons, so every call sits inside an open Pencere.Dialogs.
     */
    private void imzala(KullaniciImzala w) throws Exception {
        onEdt(() -> ((JButton) field(w, "imzalaButton")).doClick());
    }

    @Test
    void imzalaSignsAndSendsEachTickedSystemWithItsServiceLog() throws Exception {
        KullaniciImzala w = window("123456");
        // Index 0 is the only certificate the single card file yields; its serial number is what
        // the signatures and log names are checked against below.
        assertEquals("CN=Ayse Yilmaz,SERIALNUMBER=10000000146", ((JComboBox<?>) field(w, "sertifikaComboBox")).getItemAt(0).toString());
        try (Pencere.Dialogs dialogs = new Pencere.Dialogs()) {
            onEdt(() -> ((JCheckBox) field(w, "postaKutusuEtiketiCheckBox")).setSelected(true));
            // Ticking the label box fills this field with a default address, which openLabels must
            // later report as a PK label.
            assertEquals("defaultpk@ayseyilmaz.com", ((JTextField) field(w, "postaKutusuTextfiled")).getText());
            imzala(w);
            assertTrue(dialogs.saw("İşlemler Başarılı"), dialogs.texts.toString());
        }
        // E-Fatura, E-Arşiv and E-İrsaliye are ticked by default, as a private company
        List<StandIns.MemberRequestRecord> sent = standIns.memberRequests();
        assertEquals(3, sent.size());
        for (StandIns.MemberRequestRecord r : sent) {
            assertEquals("0000", r.code(), r.errorText());
            // Element 1 of the verified signer list must carry the card's serial number in every
            // request.
            assertEquals("10000000146", Signatures.serialNumber(StandIns.verifies(Signatures.parse(r.document())).get(1)));
        }
        assertEquals(Map.of("defaultpk@ayseyilmaz.com", "PK"), standIns.openLabels("10000000146"));

        // Each request is logged twice under resources/ImzaliBelgeKayit, unsigned (IMZASIZ) and
        // signed (IMZALI), named serial_system_method_ plus the request's filename; only the first
        // request's pair is checked.
        File[] log = Paths.get(ImzaHelper.GetResourcePath(), "resources", "ImzaliBelgeKayit").toFile().listFiles();
        List<String> names = List.of(log).stream().map(File::getName).collect(Collectors.toList());
        assertTrue(names.contains("10000000146_E-Fatura_AddMember_IMZASIZ_" + sent.get(0).filename()), names.toString());
        assertTrue(names.contains("10000000146_E-Fatura_AddMember_IMZALI_" + sent.get(0).filename()), names.toString());
        w.dispose();

        // with two cards, the certificate chosen in the combo names the label and signs
        System.setProperty("esya.cards", "stubs/cards");
        KullaniciImzala second = window("654321");
        System.setProperty("esya.cards", "stubs/cards/ayse-yilmaz.p12");
        try (Pencere.Dialogs dialogs = new Pencere.Dialogs()) {
            // Index 1 selects the second card's certificate, whose PIN 654321 was typed, so the
            // label must appear under that certificate's serial number, not the first one's.
            onEdt(() -> {
                ((JComboBox<?>) field(second, "sertifikaComboBox")).setSelectedIndex(1);
                ((JCheckBox) field(second, "postaKutusuEtiketiCheckBox")).setSelected(true);
            });
            imzala(second);
            assertTrue(dialogs.saw("İşlemler Başarılı"), dialogs.texts.toString());
        }
        assertEquals("PK", standIns.openLabels("1234567890").get("defaultpk@ornekyazilimas.com"));
        second.dispose();
    }

    @Test
    void imzalaRefusesNoCardAnEmptyPinNoSystemAndAWrongPin(@TempDir Path noCard) throws Exception {
        // An empty temporary folder leaves window() without a card, so the refresh finds no
        // certificate and the sign button stays disabled.
        System.setProperty("esya.cards", noCard.toString());
        KullaniciImzala none = window("123456");
        System.setProperty("esya.cards", "stubs/cards/ayse-yilmaz.p12");
        assertTrue(((JLabel) field(none, "statusLabel")).getText().startsWith("Sertifika Getirilmedi"));
        assertFalse(((JButton) field(none, "imzalaButton")).isEnabled());
        none.dispose();

        try (Pencere.Dialogs dialogs = new Pencere.Dialogs()) {
            KullaniciImzala empty = window("");
            imzala(empty);
            assertTrue(dialogs.saw("PIN BOŞ OLAMAZ"), dialogs.texts.toString());
            empty.dispose();

            KullaniciImzala noSystem = window("123456");
            onEdt(() -> {
                // These three boxes are ticked by default; unticking all of them leaves no system
                // to sign for.
                for (String box : List.of("efaturaCheckedBox", "earsivCheckedBox", "eirsaliyeCheckedBox")) {
                    ((JCheckBox) field(noSystem, box)).setSelected(false);
                }
            });
            imzala(noSystem);
            assertTrue(dialogs.saw("Lütfen Sistem Türü Seçiniz."), dialogs.texts.toString());
            noSystem.dispose();

            KullaniciImzala wrongPin = window("000000");
            onEdt(() -> ((JCheckBox) field(wrongPin, "postaKutusuEtiketiCheckBox")).setSelected(true));
            imzala(wrongPin);
            assertTrue(dialogs.saw("Hatalı PIN."), dialogs.texts.toString());
            wrongPin.dispose();

            // the integrator refuses to sign for a request without its client user
            KullaniciImzala refused = window("123456");
            onEdt(() -> ((JCheckBox) field(refused, "postaKutusuEtiketiCheckBox")).setSelected(true));
            ((ClientUser) field(refused, "clientUser")).setUserName(null);
            imzala(refused);
            assertTrue(dialogs.saw("Imzalanmadı:1001"), dialogs.texts.toString());
            assertTrue(dialogs.saw("İşlemler Başarısız"), dialogs.texts.toString());
            refused.dispose();
        }
        // None of the refused attempts may reach the member-request endpoint.
        assertTrue(standIns.memberRequests().isEmpty());
    }
}
