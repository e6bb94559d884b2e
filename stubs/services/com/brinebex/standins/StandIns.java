package com.brinebex.standins;

// Starts the stand-ins for the hosts the windows talk to, all in one process on one localhost
// port: the integrator's SOAP EUserService, the installation REST API, the V2 signature API, the
// two GİB application queries and the RFC 3161 time-stamp server. Holds their seed data (read
// from stubs/services/seed.json, or the file -Dstandins.seed names) and everything they record,
// and prints each call and each change of state.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.ws.Endpoint;

public class StandIns implements AutoCloseable {

    public static final String DEFAULT_SEED = "stubs/services/seed.json";

    // PDFBox warns at length about the fonts this machine lacks when it first writes a PDF; the
    // contract uses only the standard Helvetica metrics, so those warnings are left out.
    private static final java.util.logging.Logger PDFBOX_FONTS = java.util.logging.Logger.getLogger("org.apache.pdfbox.pdmodel.font");

    static {
        PDFBOX_FONTS.setLevel(java.util.logging.Level.SEVERE);
    }

    /** A taxpayer of the seed: VKN (10 digits) or TCKN (11), name, GİB application status, V2 or not. */
    public static class Taxpayer {
        public final String vkn;
        public final String name;
        public final int gibStatus;
        public final boolean v2;

        Taxpayer(String vkn, String name, int gibStatus, boolean v2) {
            this.vkn = vkn;
            this.name = name;
            this.gibStatus = gibStatus;
            this.v2 = v2;
        }
    }

    /** A label of the installation API; its status (Durum) changes through UpdateStatusByGid. */
    public static class Label {
        public final int id;
        public final String gid;
        public final String vkn;
        public final String etiket;
        public final String gbpkTur;
        public final int userOptionCode;
        public final String systemType;
        public volatile String durum;

        Label(int id, String gid, String vkn, String etiket, String gbpkTur, int userOptionCode, String systemType, String durum) {
            this.id = id;
            this.gid = gid;
            this.vkn = vkn;
            this.etiket = etiket;
            this.gbpkTur = gbpkTur;
            this.userOptionCode = userOptionCode;
            this.systemType = systemType;
            this.durum = durum;
        }
    }

    /** One document received by getMemberRequest (via "SOAP") or ClientSignature (via "V2"). */
    public record MemberRequestRecord(String via, String method, String vkn, String filename, byte[] document,
                                      String code, String errorText, Map<String, String> labels) {
    }

    /** The contract last uploaded by UpdateContractByVergiNo for a taxpayer. */
    public record Contract(String vkn, byte[] pdf, boolean imzalamaHatasi, boolean signatureVerified, String signer,
                           boolean timeStamped) {
    }

    /** One KurulumSonrasiBasvuruDurumGuncelle call. */
    public record StatusCall(String vkn, String durum) {
    }

    final List<String[]> installations = new ArrayList<>();
    final String v2Key;
    final String timeStampUser;
    final String timeStampPassword;
    final Map<String, Taxpayer> taxpayers = new LinkedHashMap<>();
    final List<Label> labels = new ArrayList<>();
    private final Map<String, Map<String, String>> openLabels = new LinkedHashMap<>();
    private final List<MemberRequestRecord> memberRequests = new ArrayList<>();
    private final Map<String, Contract> contracts = new LinkedHashMap<>();
    private final List<StatusCall> statusCalls = new ArrayList<>();
    private final List<Map<String, String>> requestHeaders = new ArrayList<>();

    final Signatures integrator;
    final Signatures tsa;
    final int port;
    private final HttpServer server;
    private final Endpoint endpoint;
    private final ExecutorService executor;

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getProperty("standins.port", "8099"));
        StandIns standIns = start(port, Paths.get(System.getProperty("standins.seed", DEFAULT_SEED)));
        String base = "http://localhost:" + port;
        log("listening on " + base + "; start the windows with:");
        log("  -Deuserservice.wsdl=" + base + "/entuser/EUserService.svc?wsdl -Dbrinebex.url=" + base
                + " -Dbrinebex.v2.url=" + base + "/kullanici/api");
        log("  -Dgib.portal.url=" + base + "/efaturabasvuru/dispatch?cmd=BASVURU_SORGULA -Dgib.ebelgebasvuru.url="
                + base + "/api/v1/efaturabasvuru/basvuruSorgula");
        Runtime.getRuntime().addShutdownHook(new Thread(standIns::stop));
        Thread.currentThread().join();
    }

    /** Starts the stand-ins on localhost:port with the seed from stubs/services/seed.json. */
    public static StandIns start(int port) throws Exception {
        return start(port, Paths.get(System.getProperty("standins.seed", DEFAULT_SEED)));
    }

    public static StandIns start(int port, Path seed) throws Exception {
        return new StandIns(port, new JSONObject(Files.readString(seed, StandardCharsets.UTF_8)));
    }

    private StandIns(int port, JSONObject seed) throws Exception {
        JSONArray inst = seed.getJSONArray("installations");
        for (int i = 0; i < inst.length(); i++) {
            installations.add(new String[]{inst.getJSONObject(i).getString("key"), inst.getJSONObject(i).getString("apiPassword")});
        }
        v2Key = seed.getString("v2Key");
        timeStampUser = seed.getJSONObject("timeStamp").getString("user");
        timeStampPassword = seed.getJSONObject("timeStamp").getString("password");
        JSONArray tp = seed.getJSONArray("taxpayers");
        int id = 1;
        for (int i = 0; i < tp.length(); i++) {
            JSONObject t = tp.getJSONObject(i);
            Taxpayer taxpayer = new Taxpayer(t.getString("vkn"), t.getString("name"), t.getInt("gibStatus"), t.optBoolean("v2"));
            taxpayers.put(taxpayer.vkn, taxpayer);
            JSONArray ls = t.getJSONArray("labels");
            for (int j = 0; j < ls.length(); j++) {
                JSONObject l = ls.getJSONObject(j);
                Label label = new Label(id++, l.getString("gid"), taxpayer.vkn, l.getString("etiket"), l.getString("gbpkTur"),
                        l.getInt("userOptionCode"), l.getString("systemType"), l.getString("durum"));
                labels.add(label);
                // A label that is to be closed is open at the integrator now.
                if (label.durum.equals("KAPANIYOR") || label.durum.equals("ACILDI")) {
                    openLabels.computeIfAbsent(label.vkn, k -> new LinkedHashMap<>()).put(label.etiket, label.gbpkTur);
                }
            }
        }
        integrator = new Signatures("CN=Entegrator Stand-in,SERIALNUMBER=1770605950", false);
        tsa = new Signatures("CN=Zaman Damgasi Stand-in", true);
        this.port = port;

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        endpoint = Endpoint.create(new EUserServiceStandIn(this));
        endpoint.publish(server.createContext("/entuser/EUserService.svc"));
        server.createContext("/api/efaturakurulum/", new InstallationApi(this));
        server.createContext("/kullanici/api/ClientSignature/", new V2Api(this));
        GibQuery gib = new GibQuery(this);
        server.createContext("/efaturabasvuru/dispatch", gib::portal);
        server.createContext("/api/v1/efaturabasvuru/basvuruSorgula", gib::ebelgebasvuru);
        server.createContext("/tsa", new TimeStampServer(this));
        server.createContext("/", exchange -> {
            log("HTTP " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> 404 (no stand-in here)");
            respond(exchange, 404, "text/plain", "no stand-in here");
        });
        server.start();
        log("started on localhost:" + port + " with " + taxpayers.size() + " taxpayers, " + labels.size() + " labels");
    }

    public void stop() {
        endpoint.stop();
        server.stop(0);
        executor.shutdownNow();
        log("stopped");
    }

    @Override
    public void close() {
        stop();
    }

    //region shared by the SOAP service and the V2 API

    /** The integrator's signature over the document, as signMemberDocument and ClientCounterSignature give it. */
    byte[] integratorSign(byte[] xml) throws Exception {
        return integrator.signEnveloped(xml);
    }

    /**
     * Checks a user-account document signed by the integrator and the user, and records the labels
     * opened (AddMember) or cancelled (CancelMember). Returns {code, errorText}; code 0000 is success.
     */
    synchronized String[] submitMember(String via, String method, String filename, byte[] xml) {
        String code = "0000";
        String error = "";
        String vkn = null;
        Map<String, String> found = new LinkedHashMap<>();
        try {
            if (!"AddMember".equals(method) && !"CancelMember".equals(method)) {
                throw new MemberException("2003", "Bilinmeyen işlem: " + method);
            }
            if (xml == null || xml.length == 0) {
                throw new MemberException("2004", "Doküman yok");
            }
            Document doc;
            try {
                doc = Signatures.parse(xml);
            } catch (Exception e) {
                throw new MemberException("2005", "Doküman okunamadı: " + e.getMessage());
            }
            NodeList ids = doc.getElementsByTagNameNS("*", "UserID");
            if (ids.getLength() == 0) {
                throw new MemberException("2009", "Dokümanda UserID yok");
            }
            vkn = ids.item(0).getTextContent().trim();
            List<X509Certificate> certificates;
            try {
                certificates = Signatures.verifies(doc);
            } catch (Exception e) {
                throw new MemberException("2006", "İmza doğrulanamadı: " + e.getMessage());
            }
            X509Certificate user = null;
            boolean integratorSigned = false;
            for (X509Certificate c : certificates) {
                if (c.equals(integrator.certificate)) {
                    integratorSigned = true;
                } else {
                    user = c;
                }
            }
            if (!integratorSigned) {
                throw new MemberException("2007", "Entegratör imzası yok");
            }
            if (user == null) {
                throw new MemberException("2008", "Kullanıcı imzası yok");
            }
            String serial = Signatures.serialNumber(user);
            for (int i = 0; i < ids.getLength(); i++) {
                String userId = ids.item(i).getTextContent().trim();
                if (!userId.equals(serial)) {
                    throw new MemberException("2010", "UserID " + userId + " sertifikadaki seri numarası " + serial + " ile uyuşmuyor");
                }
            }
            NodeList accounts = doc.getElementsByTagNameNS("*", "UserAccount");
            for (int i = 0; i < accounts.getLength(); i++) {
                Element account = (Element) accounts.item(i);
                NodeList roles = account.getElementsByTagNameNS("*", "RoleCode");
                NodeList scopes = account.getElementsByTagNameNS("*", "WorkScopeCode");
                String role = roles.getLength() > 0 ? roles.item(0).getTextContent().trim() : "";
                for (int s = 0; s < scopes.getLength(); s++) {
                    String label = scopes.item(s).getTextContent().trim();
                    if (!label.isEmpty()) {
                        found.put(label, role);
                    }
                }
            }
            Map<String, String> open = openLabels.computeIfAbsent(vkn, k -> new LinkedHashMap<>());
            for (Map.Entry<String, String> e : found.entrySet()) {
                if (method.equals("AddMember")) {
                    open.put(e.getKey(), e.getValue());
                    log("STATE member label " + e.getKey() + " (" + e.getValue() + ") opened for " + vkn);
                } else {
                    open.remove(e.getKey());
                    log("STATE member label " + e.getKey() + " (" + e.getValue() + ") cancelled for " + vkn);
                }
            }
        } catch (MemberException e) {
            code = e.code;
            error = e.getMessage();
        } catch (Exception e) {
            code = "2099";
            error = String.valueOf(e);
        }
        memberRequests.add(new MemberRequestRecord(via, method, vkn, filename, xml, code, error, found));
        log("STATE member request #" + memberRequests.size() + " via " + via + " " + method + " vkn=" + vkn
                + " labels=" + found + " -> " + code + (error.isEmpty() ? "" : " " + error));
        return new String[]{code, error};
    }

    static class MemberException extends Exception {
        final String code;

        MemberException(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    //endregion

    //region state used by the handlers

    /** The API password of the installation whose key the encrypted key decrypts to, or null. */
    String installationPassword(String encryptedKey) {
        if (encryptedKey == null) {
            return null;
        }
        for (String[] installation : installations) {
            try {
                if (installation[0].equals(com.brinebex.helper.AESUtil.AES_decrypt(encryptedKey, installation[1]))) {
                    return installation[1];
                }
            } catch (Exception ignored) {
                // not this installation's password
            }
        }
        return null;
    }

    synchronized void setLabelStatus(Label label, String status) {
        log("STATE label " + label.gid + " " + label.etiket + " (" + label.gbpkTur + ", " + label.userOptionCode + ") of "
                + label.vkn + ": " + label.durum + " -> " + status);
        label.durum = status;
    }

    synchronized void storeContract(Contract contract) {
        contracts.put(contract.vkn(), contract);
        log("STATE contract of " + contract.vkn() + " stored (" + contract.pdf().length + " bytes, imzalamaHatasi="
                + contract.imzalamaHatasi() + ", signature verified=" + contract.signatureVerified() + ", signer="
                + contract.signer() + ", time-stamped=" + contract.timeStamped() + ")");
    }

    /** Reads a member request's header (reqBody) as the service does: each element under its root, name -> text. */
    synchronized void readRequestHeader(String reqBody) {
        Map<String, String> header = new LinkedHashMap<>();
        try {
            NodeList fields = Signatures.parse(reqBody.getBytes(StandardCharsets.UTF_8)).getDocumentElement().getChildNodes();
            for (int i = 0; i < fields.getLength(); i++) {
                if (fields.item(i) instanceof Element) {
                    header.put(fields.item(i).getNodeName(), fields.item(i).getTextContent().trim());
                }
            }
        } catch (Exception e) {
            log("member request header unreadable: " + e.getMessage());
        }
        requestHeaders.add(header);
        log("STATE member request header #" + requestHeaders.size() + " fields=" + header.keySet());
    }

    synchronized void addStatusCall(StatusCall call) {
        statusCalls.add(call);
        log("STATE installation status of " + call.vkn() + " -> durum " + call.durum());
    }

    //endregion

    //region accessors for tests

    public int port() {
        return port;
    }

    /** The integrator's certificate (its signatures are the ones that are not the user's). */
    public X509Certificate integratorCertificate() {
        return integrator.certificate;
    }

    /** The member requests the stand-ins received (logged as "STATE member request #n"), oldest first. */
    public synchronized List<MemberRequestRecord> memberRequests() {
        return new ArrayList<>(memberRequests);
    }

    /** The labels open at the integrator for the VKN/TCKN: label -> role (PK/GB). */
    public synchronized Map<String, String> openLabels(String vkn) {
        return new LinkedHashMap<>(openLabels.getOrDefault(vkn, Map.of()));
    }

    /** The installation API's labels of the VKN/TCKN, with their current status. */
    public synchronized List<Label> labels(String vkn) {
        List<Label> result = new ArrayList<>();
        for (Label label : labels) {
            if (label.vkn.equals(vkn)) {
                result.add(label);
            }
        }
        return result;
    }

    public synchronized Contract contract(String vkn) {
        return contracts.get(vkn);
    }

    /** The headers of the SOAP member requests received, oldest first; see {@link #readRequestHeader}. */
    public synchronized List<Map<String, String>> requestHeaders() {
        return new ArrayList<>(requestHeaders);
    }

    public synchronized List<StatusCall> statusCalls() {
        return new ArrayList<>(statusCalls);
    }

    /** The verify rule of the signed user-account documents; see {@link Signatures#verifies}. */
    public static List<X509Certificate> verifies(Document doc) throws Exception {
        return Signatures.verifies(doc);
    }

    //endregion

    static void log(String message) {
        System.out.println("[stand-ins] " + message);
        System.out.flush();
    }

    static void respond(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        respond(exchange, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    static void respond(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String readBody(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }
}
