package com.brinebex.sign.concrete;

import com.brinebex.sign.Models.Sertifika;
import com.brinebex.standins.StandIns;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class XadesFaturaTest {
    @Test
    void refusedTimeStampStopsThePdfSignature() throws Exception {
        XadesFatura xadesFatura = new XadesFatura();
        System.setProperty("esya.cards", "stubs/cards/ornek-yazilim.p12");
        Sertifika sert = xadesFatura.ImzaListGetir().get(0);
        sert.PIN = "654321";
        byte[] pdf = Files.readAllBytes(Path.of("stubs/e-FaturaTestPlani.pdf"));
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        try (StandIns standIns = StandIns.start(port)) {
            IOException e = assertThrows(IOException.class, () -> xadesFatura.PDFSign(pdf, sert,
                    xadesFatura.createPAdESContext("http://localhost:" + port + "/tsa", "tsa-kullanici", "yanlis"), true));
            assertTrue(e.getMessage().contains("Zaman damgası"), e.getMessage());
        }
    }
}
