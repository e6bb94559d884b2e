/*
 * Signs a test PDF with the first certificate on the Ornek card, using a timestamp context that
 * points at the /tsa endpoint of the local services with a wrong password, and expects the signing
 * to stop with an IOException whose message mentions Zaman damgası.
 */
package com.brinebex.sign.concrete;

import com.brinebex.gui.Pencere;
import com.brinebex.sign.Models.Sertifika;
import com.brinebex.standins.StandIns;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class XadesFaturaTest {
    @Test
    void refusedTimeStampStopsThePdfSignature() throws Exception {
        XadesFatura xadesFatura = new XadesFatura();
        byte[] pdf = Files.readAllBytes(Path.of("stubs/e-FaturaTestPlani.pdf"));
        try (StandIns standIns = Pencere.standIns("stubs/cards/ornek-yazilim.p12")) {
            Sertifika sert = xadesFatura.ImzaListGetir().get(0);
            // The PIN that matches this card, so the only failure left is the refused timestamp.
            sert.PIN = "654321";
            IOException e = assertThrows(IOException.class, () -> xadesFatura.PDFSign(pdf, sert,
                    xadesFatura.createPAdESContext("http://localhost:" + standIns.port() + "/tsa", "tsa-kullanici", "yanlis"), true));
            assertTrue(e.getMessage().contains("Zaman damgası"), e.getMessage());
        }
    }
}
