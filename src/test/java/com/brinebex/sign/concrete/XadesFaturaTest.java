package com.brinebex.sign.concrete;

import com.brinebex.helper.ImzaHelper;
import com.brinebex.sign.Models.Sertifika;
import com.brinebex.standins.InstallationApi;
import com.brinebex.standins.Signatures;
import com.brinebex.standins.StandIns;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.SmartCardException;

import java.io.ByteArrayOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class XadesFaturaTest {
    private final XadesFatura xadesFatura = new XadesFatura();

    private Sertifika card(String file, String pin) {
        System.setProperty("esya.cards", "stubs/cards/" + file);
        Sertifika sert = xadesFatura.ImzaListGetir().get(0);
        sert.PIN = pin;
        return sert;
    }

    private static byte[] pdf() throws Exception {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            doc.addPage(new PDPage());
            doc.save(out);
            return out.toByteArray();
        }
    }

    @Test
    void cardsListWithNameAndKnAndNoCardGivesNone(@TempDir Path empty) {
        System.setProperty("esya.cards", "stubs/cards");
        List<Sertifika> list = xadesFatura.ImzaListGetir();
        assertEquals(2, list.size());
        assertEquals("Ayse Yilmaz", list.get(0).FirmaAd);
        assertEquals("10000000146", list.get(0).KN);
        assertEquals("1234567890", list.get(1).KN);
        assertEquals("CN=Ornek Yazilim AS,SERIALNUMBER=1234567890", list.get(1).ImzaAd);

        System.setProperty("esya.cards", empty.toString());
        assertTrue(xadesFatura.ImzaListGetir().isEmpty());
    }

    @Test
    void wrongPinIsRefused() throws Exception {
        Sertifika sert = card("ayse-yilmaz.p12", "000000");
        SmartCardException e = assertThrows(SmartCardException.class, () -> xadesFatura.PDFSign(pdf(), sert, true));
        assertEquals("Hatalı PIN.", e.getMessage());
    }

    @Test
    void serialSignatureVerifiesWithTheIntegratorsAndAChangedByteBreaksThem() throws Exception {
        Sertifika sert = card("ayse-yilmaz.p12", "123456");
        String xml = ImzaHelper.ReadResources("KULLANICI_ACMA.xml", null).replace("@@USERACCOUNT", "\t\t<UserAccount><UserID>10000000146</UserID></UserAccount>\n");
        Signatures integrator = new Signatures("CN=Entegrator", false);
        String signed = new String(integrator.signEnveloped(xml.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        String both = xadesFatura.KullaniciSeriImzala(signed, sert, true);
        assertTrue(both.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>"));
        List<X509Certificate> certs = StandIns.verifies(xadesFatura.newEnvelope(both));
        assertEquals(List.of(integrator.certificate, sert.ECertificateGetir().asX509Certificate()), certs);

        String changed = both.replace("10000000146", "10000000147");
        assertThrows(Exception.class, () -> StandIns.verifies(xadesFatura.newEnvelope(changed)));
        String changedUserSignature = both.replaceFirst("<xades:SigningTime>2", "<xades:SigningTime>1");
        assertThrows(Exception.class, () -> StandIns.verifies(xadesFatura.newEnvelope(changedUserSignature)));
    }

    @Test
    void pdfSignatureVerifiesAndCarriesTheTimeStamp() throws Exception {
        Sertifika sert = card("ornek-yazilim.p12", "654321");
        String[] plain = InstallationApi.checkPdfSignature(xadesFatura.PDFSign(pdf(), sert, false), null);
        assertTrue(plain[0].contains("CN=Ornek Yazilim AS"), plain[0]);
        assertNull(plain[1]);

        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        try (StandIns standIns = StandIns.start(port)) {
            byte[] signed = xadesFatura.PDFSign(pdf(), sert,
                    xadesFatura.createPAdESContext("http://localhost:" + port + "/tsa", "tsa-kullanici", "tsa-sifre-123"), true);
            String[] stamped = InstallationApi.checkPdfSignature(signed, standIns.tsaCertificate());
            assertNotNull(stamped[0], stamped[1]);
            assertNotNull(stamped[1]);
            assertThrows(Exception.class, () -> xadesFatura.PDFSign(pdf(), sert,
                    xadesFatura.createPAdESContext("http://localhost:" + port + "/tsa", "tsa-kullanici", "yanlis"), true));
        }
    }
}
