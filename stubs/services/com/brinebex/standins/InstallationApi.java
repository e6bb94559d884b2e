package com.brinebex.standins;

// Stands in for the integrator's installation REST API (BrineBex_URL + /api/efaturakurulum/...):
// every call is a JSON POST whose "key" is the installation key encrypted with the API password;
// the answers carry only the keys the project's models read (Result, Message, ResultData,
// SozlesmeData, url/userId/password).

import com.brinebex.helper.AESUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.DigestCalculator;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TimeStampToken;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.cert.X509Certificate;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;

public class InstallationApi implements HttpHandler {

    private final StandIns standIns;

    public InstallationApi(StandIns standIns) {
        this.standIns = standIns;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        JSONObject answer;
        try {
            JSONObject body = new JSONObject(StandIns.readBody(exchange));
            // An unknown or missing key gives a null password, and then no operation runs.
            String password = standIns.installationPassword(body.optString("key", null));
            if (password == null) {
                answer = result(false, "Geçersiz kurulum anahtarı");
            } else {
                answer = answer(name, body, password);
            }
        } catch (Exception e) {
            answer = result(false, "İstek okunamadı: " + e.getMessage());
        }
        String text = answer.toString();
        StandIns.log("API " + name + " -> " + (text.length() > 300 ? text.substring(0, 300) + "..." : text));
        // Failures are reported only through Result and Message, and the HTTP status is always
        // 200.
        StandIns.respond(exchange, 200, "application/json; charset=utf-8", text);
    }

    private JSONObject answer(String name, JSONObject body, String password) throws Exception {
        switch (name) {
            case "GetTagByVknAndStatus": {
                String vkn = body.optString("vkn");
                String status = body.optString("status");
                JSONArray data = new JSONArray();
                for (StandIns.Label label : standIns.labels(vkn)) {
                    if (label.durum.equalsIgnoreCase(status)) {
                        data.put(new JSONObject()
                                .put("Id", label.id)
                                .put("Gid", label.gid)
                                .put("Etiket", label.etiket)
                                .put("GBPKTur", label.gbpkTur)
                                .put("Durum", label.durum)
                                .put("VknTckn", label.vkn)
                                .put("UserOptionCode", label.userOptionCode)
                                .put("SystemType", label.systemType));
                    }
                }
                StandIns.log("API GetTagByVknAndStatus vkn=" + vkn + " status=" + status + ": " + data.length() + " labels");
                return result(data.length() > 0, data.length() > 0 ? "" : "Tanımlı etiket bulunamadı").put("ResultData", data);
            }
            case "GetContractByVergiNo": {
                StandIns.Taxpayer taxpayer = standIns.taxpayers.get(body.optString("vkn"));
                if (taxpayer == null) {
                    return new JSONObject().put("Message", "Mükellef bulunamadı: " + body.optString("vkn"));
                }
                return new JSONObject().put("Message", "")
                        .put("SozlesmeData", Base64.getEncoder().encodeToString(contractPdf(taxpayer)));
            }
            case "GetTimeStampInfo":
                return new JSONObject()
                        .put("url", AESUtil.AES_encrypt("http://localhost:" + standIns.port + "/tsa", password))
                        .put("userId", AESUtil.AES_encrypt(standIns.timeStampUser, password))
                        .put("password", AESUtil.AES_encrypt(standIns.timeStampPassword, password));
            case "UpdateStatusByGid": {
                String gid = body.optString("gid");
                String status = body.optString("status");
                // Only the first label whose gid matches, ignoring case, is updated.
                for (StandIns.Label label : standIns.labels) {
                    if (label.gid.equalsIgnoreCase(gid)) {
                        standIns.setLabelStatus(label, status);
                        return result(true, "");
                    }
                }
                return result(false, "Etiket bulunamadı: " + gid);
            }
            case "UpdateContractByVergiNo": {
                String vkn = body.optString("vkn");
                byte[] pdf = Base64.getDecoder().decode(body.optString("imzaliSozlesme"));
                boolean error = body.optBoolean("imzalamaHatasi");
                // The contract is stored whatever the check finds, with the check's outcome kept
                // beside it, and the call still answers Result true.
                String[] check = checkPdfSignature(pdf, standIns.tsa.certificate);
                standIns.storeContract(new StandIns.Contract(vkn, pdf, error, check[0] != null, check[0],
                        check[0] != null && check[1] != null));
                if (check[0] == null) {
                    StandIns.log("API UpdateContractByVergiNo: the contract's signature does not verify: " + check[1]);
                }
                return result(true, "");
            }
            case "KurulumSonrasiBasvuruDurumGuncelle":
                standIns.addStatusCall(new StandIns.StatusCall(body.optString("vkn"), body.optString("durum")));
                return result(true, "");
            case "GibEfaturaMukellefMiKontrol": {
                StandIns.Taxpayer taxpayer = standIns.taxpayers.get(body.optString("vergiNo"));
                boolean registered = taxpayer != null && (taxpayer.gibStatus == 4 || taxpayer.gibStatus == 5);
                return result(registered, registered ? "e-Fatura mükellefi" : "e-Fatura mükellefi değil");
            }
            case "KullaniciAcmaKapamaIslemiV2denMiYapilacak": {
                StandIns.Taxpayer taxpayer = standIns.taxpayers.get(body.optString("vergiNo"));
                boolean v2 = taxpayer != null && taxpayer.v2;
                return result(v2, v2 ? "V2" : "V1");
            }
            default:
                return result(false, "Bilinmeyen işlem: " + name);
        }
    }

    private static JSONObject result(boolean result, String message) {
        return new JSONObject().put("Result", result).put("Message", message);
    }

    /** A one-page contract PDF made for the taxpayer. */
    static byte[] contractPdf(StandIns.Taxpayer taxpayer) throws IOException {
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA_BOLD, 16);
                content.newLineAtOffset(72, 720);
                content.showText("Entegrator Kullanici Sozlesmesi");
                content.setFont(PDType1Font.HELVETICA, 12);
                content.newLineAtOffset(0, -40);
                content.showText("Mukellef: " + ascii(taxpayer.name));
                content.newLineAtOffset(0, -20);
                // A number of length 11 is labelled TCKN, and any other length is labelled VKN.
                content.showText((taxpayer.vkn.length() == 11 ? "TCKN: " : "VKN: ") + taxpayer.vkn);
                content.newLineAtOffset(0, -20);
                content.showText("Tarih: " + LocalDate.now());
                content.newLineAtOffset(0, -40);
                content.showText("Mukellef, e-Belge hizmetlerini bu entegrator uzerinden almayi kabul eder.");
                content.endText();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        }
    }

    /**
     * Checks every signature of the PDF with BouncyCastle CMS, and any time-stamp (a signature
     * time-stamp attribute or a document time-stamp) against the time-stamp stand-in's certificate.
     * Returns {signer subject, time-stamp note} when all verify (the note is null when no time-stamp
     * is there), else {null, reason}.
     */
    public static String[] checkPdfSignature(byte[] pdf, X509Certificate tsaCertificate) {
        try (PDDocument document = PDDocument.load(pdf)) {
            if (document.getSignatureDictionaries().isEmpty()) {
                return new String[]{null, "no signature"};
            }
            String signer = null;
            String timeStamp = null;
            for (PDSignature signature : document.getSignatureDictionaries()) {
                ContentInfo contents = contentInfo(signature.getContents(pdf));
                byte[] signedContent = signature.getSignedContent(pdf);
                // A document time-stamp holds only a token over the signed byte ranges. It is
                // checked against the TSA certificate and names no signer.
                if ("ETSI.RFC3161".equals(signature.getSubFilter())) {
                    timeStamp = checkTimeStamp(new TimeStampToken(new CMSSignedData(contents)), signedContent, tsaCertificate);
                    continue;
                }
                CMSSignedData cms = new CMSSignedData(new CMSProcessableByteArray(signedContent), contents);
                for (SignerInformation info : cms.getSignerInfos().getSigners()) {
                    @SuppressWarnings("unchecked")
                    Collection<X509CertificateHolder> certs = cms.getCertificates().getMatches(info.getSID());
                    if (certs.isEmpty()) {
                        return new String[]{null, "signer certificate missing"};
                    }
                    X509CertificateHolder cert = certs.iterator().next();
                    // Only the signature bytes are checked against the embedded certificate. The
                    // certificate itself is not checked against any chain or trust anchor.
                    if (!info.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert))) {
                        return new String[]{null, "signature of " + cert.getSubject() + " does not verify"};
                    }
                    signer = cert.getSubject().toString();
                    Attribute attribute = info.getUnsignedAttributes() == null ? null
                            : info.getUnsignedAttributes().get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken);
                    if (attribute != null) {
                        TimeStampToken token = new TimeStampToken(new CMSSignedData(
                                ContentInfo.getInstance(attribute.getAttrValues().getObjectAt(0))));
                        // A signature time-stamp covers the signature value, so its imprint is
                        // compared with the digest of info.getSignature().
                        timeStamp = checkTimeStamp(token, info.getSignature(), tsaCertificate);
                    }
                }
            }
            if (signer == null) {
                return new String[]{null, "no signer"};
            }
            return new String[]{signer, timeStamp};
        } catch (Exception e) {
            return new String[]{null, String.valueOf(e)};
        }
    }

    /** The CMS structure at the start of a signature's /Contents, without the zeros that pad it. */
    private static ContentInfo contentInfo(byte[] contents) throws IOException {
        // readObject reads only the first DER object, so the zero padding after it in /Contents is
        // never parsed.
        try (ASN1InputStream in = new ASN1InputStream(contents)) {
            return ContentInfo.getInstance(in.readObject());
        }
    }

    /** The token's time when the stand-in TSA signed it over the data's digest; throws otherwise. */
    private static String checkTimeStamp(TimeStampToken token, byte[] data, X509Certificate tsaCertificate) throws Exception {
        token.validate(new JcaSimpleSignerInfoVerifierBuilder().build(tsaCertificate));
        DigestCalculator calculator = new JcaDigestCalculatorProviderBuilder().build()
                .get(token.getTimeStampInfo().getHashAlgorithm());
        calculator.getOutputStream().write(data);
        byte[] digest = calculator.getDigest();
        if (!Arrays.equals(digest, token.getTimeStampInfo().getMessageImprintDigest())) {
            throw new Exception("time-stamp imprint does not match");
        }
        return token.getTimeStampInfo().getGenTime().toInstant().toString();
    }

    private static String ascii(String text) {
        // ı has no canonical decomposition, so it is replaced by hand. After NFD, every character
        // outside printable ASCII, combining marks included, is dropped, so ş becomes s.
        return java.text.Normalizer.normalize(text.replace('ı', 'i').replace('İ', 'I'), java.text.Normalizer.Form.NFD)
                .replaceAll("[^\\x20-\\x7E]", "");
    }
}
