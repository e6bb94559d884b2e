/*
 * Runs IEUserService_Basic_Client's main in a separate JVM with this test's class path, pointed at
 * the WSDL address in the euserservice.wsdl property, while the services run, and checks one
 * printed result per operation.
 */
package com.brinebex.services.soap.birfaaturaimza;

import com.brinebex.gui.Pencere;
import com.brinebex.standins.StandIns;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class IEUserServiceBasicClientTest {
    @Test
    void mainCallsEachOperationAndPrintsItsResult() throws Exception {
        try (StandIns standIns = Pencere.standIns("stubs/cards")) {
            // main ends in System.exit, so it runs as a process of its own
            Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                    "-cp", System.getProperty("java.class.path"), IEUserService_Basic_Client.class.getName(),
                    System.getProperty("euserservice.wsdl")).redirectErrorStream(true).start();
            // All output is read before waitFor, so a full pipe cannot block the child process.
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(0, process.waitFor(), out);
            assertTrue(out.contains("signMemberDocument.result=com.brinebex.services.soap.birfaaturaimza.DResponse@"), out);
            assertTrue(out.contains("getMemberRequest.result=com.brinebex.services.soap.birfaaturaimza.MethotResponse@"), out);
            // Thirty-six hex digits and hyphens, the layout of a UUID.
            assertTrue(out.matches("(?s).*getClientConnectionID.result=[0-9a-f-]{36}.*"), out);
            assertTrue(out.contains("memberLabelExists.result=false"), out);
            assertTrue(out.matches("(?s).*getServerDateTime.result=\\d{4}-\\d\\d-\\d\\d.*"), out);
        }
    }
}
