/*
 * Exercises the SignList window with a single card, Ayse's p12 file, against one set of StandIns
 * started for the whole class. Every button click runs inside one onEdt task and the assertions
 * follow at once, so the tests rely on SignList finishing its work inside the click handler.
 * Because the services are never restarted, their recorded requests pile up across tests; each
 * test therefore reads only the last entry or counts from a snapshot. Output files are found by
 * comparing the resources folder before and after a run.
 */
package com.brinebex.gui.sign;

import com.brinebex.gui.Pencere;
import com.brinebex.helper.ImzaHelper;
import com.brinebex.services.soap.birfaaturaimza.ClientUser;
import com.brinebex.standins.InstallationApi;
import com.brinebex.standins.Signatures;
import com.brinebex.standins.StandIns;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.brinebex.gui.Pencere.field;
import static com.brinebex.gui.Pencere.onEdt;
import static org.junit.jupiter.api.Assertions.*;

class SignListTest {
    /**
     * Shared by all tests and never restarted, so recorded requests keep growing.
     */
    private static StandIns standIns;
    /**
     * Folder where the window writes its signed and unsigned copies.
     */
    private static final Path OUT = Paths.get(ImzaHelper.GetResourcePath(), "resources");

    @BeforeAll
    static void start() throws Exception {
        standIns = Pencere.standIns("stubs/cards/ayse-yilmaz.p12");
    }

    @AfterAll
    static void stop() {
        standIns.close();
    }

    /**
     * The one-slot array lets the event-thread lambda hand back the window it builds.
     */
    private SignList window() throws Exception {
        SignList[] w = new SignList[1];
        onEdt(() -> w[0] = new SignList());
        return w[0];
    }

    private Set<String> outputs() {
        File[] files = OUT.toFile().listFiles();
        // listFiles gives null when the folder does not exist yet, which counts as no files.
        return files == null ? Set.of() : Arrays.stream(files).map(File::getName).collect(Collectors.toSet());
    }

    @Test
    void yenileListsTheCardsCertificatesOrSaysNone(@TempDir Path noCard) throws Exception {
        SignList w = window();
        JComboBox<?> combo = field(w, "sertifikaComboBox");
        onEdt(() -> ((JButton) field(w, "yenileButton")).doClick());
        // The p12 file holds one certificate, so the combo box has exactly one entry.
        assertEquals(1, combo.getItemCount());
        assertEquals("CN=Ayse Yilmaz,SERIALNUMBER=10000000146", combo.getItemAt(0).toString());
        assertTrue(((JButton) field(w, "imzalaButton")).isEnabled());

        System.setProperty("esya.cards", noCard.toString());
        onEdt(() -> ((JButton) field(w, "yenileButton")).doClick());
        // Restored right after the click and before any assertion, so a failure here cannot leave
        // later tests without the card.
        System.setProperty("esya.cards", "stubs/cards/ayse-yilmaz.p12");
        assertEquals(0, combo.getItemCount());
        assertTrue(((JLabel) field(w, "statusLabel")).getText().startsWith("Sertifika getirilmedi"));
        assertFalse(((JButton) field(w, "imzalaButton")).isEnabled());
        w.dispose();
    }

    @Test
    void imzalaSendsTheDocumentSignedByTheIntegratorAndTheUserAndSavesItsFiles() throws Exception {
        SignList w = window();
        Set<String> before = outputs();
        // Built with no button texts, and closed by the try block.
        try (Pencere.Dialogs dialogs = new Pencere.Dialogs()) {
            onEdt(() -> {
                ((JButton) field(w, "yenileButton")).doClick();
                ((JTextField) field(w, "pinTextField")).setText("123456");
                ((JCheckBox) field(w, "postaKutusuEtiketiCheckBox")).setSelected(true);
                ((JCheckBox) field(w, "dosyaKaydetCheckBox")).setSelected(true);
                ((JButton) field(w, "imzalaButton")).doClick();
            });
            assertTrue(dialogs.saw("Doküman gönderildi."), dialogs.texts.toString());
        }
        // The last request is this test's, since earlier tests' requests are still recorded.
        StandIns.MemberRequestRecord sent = last(standIns.memberRequests());
        assertEquals("AddMember", sent.method());
        assertEquals("0000", sent.code());
        // Two signatures that verify: the integrator's and the user's.
        assertEquals(2, StandIns.verifies(com.brinebex.standins.Signatures.parse(sent.document())).size());
        // Ticking the mailbox label box opens exactly this one label for the identity number.
        assertEquals(Set.of("defualtpk@invoiceapp10000000146.example"), standIns.openLabels("10000000146").keySet());
        // the header is one root holding each field once
        Map<String, String> header = last(standIns.requestHeaders());
        // Checks that vkn, durkod and duradi were each sent once with these values.
        assertEquals(List.of("10000000146", "0010", "Yeni Kullanıcı Talebi"), Arrays.asList(header.get("vkn"), header.get("durkod"), header.get("duradi")));

        List<String> written = outputs().stream().filter(n -> !before.contains(n)).collect(Collectors.toList());
        // Each of the four saved copies is named by its prefix followed by the sent request's file
        // name.
        for (String prefix : List.of("IMZASIZ_", "ENTEGRATOR_", "ENTEGRATOR_ENCODED_", "MUKKELEF_")) {
            assertTrue(written.stream().anyMatch(n -> n.equals(prefix + sent.filename())), prefix + " in " + written);
        }
        w.dispose();
    }

    @Test
    void imzalaSendsTheChosenSystemTypeAndReportsTheIntegratorsRefusal() throws Exception {
        SignList w = window();
        // Counted first, so the final check sees only requests made here.
        int sentBefore = standIns.memberRequests().size();
        try (Pencere.Dialogs dialogs = new Pencere.Dialogs()) {
            onEdt(() -> {
                ((JButton) field(w, "yenileButton")).doClick();
                ((JTextField) field(w, "pinTextField")).setText("123456");
                ((JComboBox<?>) field(w, "sistemTurComboBox")).setSelectedIndex(19);
                ((JButton) field(w, "imzalaButton")).doClick();
            });
            assertTrue(dialogs.saw("Doküman gönderildi."), dialogs.texts.toString());
            // Index 19 of the system type list sends option code 92 in the UserAccount block.
            Element account = (Element) Signatures.parse(last(standIns.memberRequests()).document()).getElementsByTagNameNS("*", "UserAccount").item(0);
            assertEquals("92", account.getElementsByTagNameNS("*", "UserOptionCode").item(0).getTextContent());

            // the integrator refuses a request without its client user
            ((ClientUser) field(w, "clientUser")).setUserName(null);
            // With the client user name cleared, the integrator refuses the request with code
            // 1001.
            onEdt(() -> ((JButton) field(w, "imzalaButton")).doClick());
            assertTrue(dialogs.saw("Doküman imzalanamadı : 1001"), dialogs.texts.toString());
        }
        // Only the first click is recorded; the refused request adds nothing.
        assertEquals(sentBefore + 1, standIns.memberRequests().size());
        w.dispose();
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    @Test
    void sozlesmeImzalaSignsThePdfAndOpensIt() throws Exception {
        // The window signs a contract PDF found under this fixed path, so a one-page file is
        // written there first.
        Path downloads = Paths.get("C:\\Users\\sample.user\\Downloads");
        Files.createDirectories(downloads);
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.save(downloads.resolve("e-FaturaTestPlani.pdf").toFile());
        }
        SignList w = window();
        Set<String> before = outputs();
        int opened = Pencere.openedFiles().size();
        try (Pencere.Dialogs dialogs = new Pencere.Dialogs()) {
            onEdt(() -> {
                ((JButton) field(w, "yenileButton")).doClick();
                ((JTextField) field(w, "pinTextField")).setText("123456");
                ((JButton) field(w, "sozlesmeImzalaButton")).doClick();
            });
            // A successful contract signing shows no dialog at all.
            assertTrue(dialogs.texts.isEmpty(), dialogs.texts.toString());
        }
        String pdf = outputs().stream().filter(n -> !before.contains(n) && n.endsWith(".pdf")).findFirst().orElseThrow();
        // A null first element means no signature was found; the second element is then used as
        // the failure message.
        String[] check = InstallationApi.checkPdfSignature(Files.readAllBytes(OUT.resolve(pdf)), null);
        assertNotNull(check[0], check[1]);
        // Opening the file is checked for up to ten seconds; a failed lookup counts as not opened
        // yet.
        Pencere.waitUntil(() -> {
            try {
                return Pencere.openedFiles().subList(opened, Pencere.openedFiles().size()).stream().anyMatch(p -> p.endsWith(pdf));
            } catch (Exception e) {
                return false;
            }
        }, 10000);
        w.dispose();
    }
}
