package com.brinebex.standins;

// Stands in for the RFC 3161 time-stamp server that GetTimeStampInfo names: HTTP POST of an
// application/timestamp-query with basic authentication (user and password from the seed),
// answered with an application/timestamp-reply signed by the stand-in's own time-stamping key.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.DigestCalculator;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TSPAlgorithms;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampResponse;
import org.bouncycastle.tsp.TimeStampResponseGenerator;
import org.bouncycastle.tsp.TimeStampTokenGenerator;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;
import java.util.List;

public class TimeStampServer implements HttpHandler {

    private static final ASN1ObjectIdentifier POLICY = new ASN1ObjectIdentifier("2.16.792.1.2.1.1.5.7.3.1");

    private final StandIns standIns;
    private final TimeStampResponseGenerator generator;
    private BigInteger serial = BigInteger.ZERO;

    public TimeStampServer(StandIns standIns) throws Exception {
        this.standIns = standIns;
        DigestCalculator sha256 = new JcaDigestCalculatorProviderBuilder().build()
                .get(new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256));
        TimeStampTokenGenerator tokens = new TimeStampTokenGenerator(
                new JcaSimpleSignerInfoGeneratorBuilder().build("SHA256withRSA", standIns.tsa.keyPair.getPrivate(), standIns.tsa.certificate),
                sha256, POLICY);
        tokens.addCertificates(new JcaCertStore(List.of(standIns.tsa.certificate)));
        generator = new TimeStampResponseGenerator(tokens, TSPAlgorithms.ALLOWED);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String expected = "Basic " + Base64.getEncoder().encodeToString(
                (standIns.timeStampUser + ":" + standIns.timeStampPassword).getBytes(StandardCharsets.UTF_8));
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (!"POST".equals(exchange.getRequestMethod())) {
            StandIns.log("TSA " + exchange.getRequestMethod() + " -> 405");
            StandIns.respond(exchange, 405, "text/plain", "POST only");
            return;
        }
        if (!expected.equals(authorization)) {
            StandIns.log("TSA request with " + (authorization == null ? "no" : "wrong") + " credentials -> 401");
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"tsa\"");
            StandIns.respond(exchange, 401, "text/plain", "unauthorized");
            return;
        }
        try {
            TimeStampRequest request = new TimeStampRequest(body);
            TimeStampResponse response;
            synchronized (this) {
                serial = serial.add(BigInteger.ONE);
                response = generator.generate(request, serial, new Date());
            }
            StandIns.log("TSA time-stamp request (" + request.getMessageImprintAlgOID() + ") -> status " + response.getStatus()
                    + (response.getTimeStampToken() == null ? " " + response.getStatusString()
                    : " serial " + response.getTimeStampToken().getTimeStampInfo().getSerialNumber()));
            StandIns.respond(exchange, 200, "application/timestamp-reply", response.getEncoded());
        } catch (Exception e) {
            StandIns.log("TSA bad request: " + e);
            StandIns.respond(exchange, 400, "text/plain", "bad time-stamp request: " + e.getMessage());
        }
    }
}
