/*
 * Lists the signing certificates on the smart cards present and signs with their keys. The XML
 * path adds the user's XAdES counter signature inside the last signature of a signed document,
 * building the XAdES properties in DOM and having the JDK XML signature API sign them. The PDF
 * path adds a detached CMS signature in an incremental save, with an optional RFC 3161 time-stamp.
 * Both paths get the key by opening a session on the certificate's card and logging in with its
 * PIN. Both call ImzaSonlandir only after a signature succeeds.
 */
package com.brinebex.sign.concrete;

import com.brinebex.sign.Enums.ImzaFizikselTur;
import com.brinebex.sign.Models.Sertifika;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.SignatureOptions;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.ess.ESSCertIDv2;
import org.bouncycastle.asn1.ess.SigningCertificateV2;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.DefaultSignedAttributeTableGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TSPAlgorithms;
import org.bouncycastle.tsp.TSPException;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampRequestGenerator;
import org.bouncycastle.tsp.TimeStampResponse;
import org.bouncycastle.tsp.TimeStampToken;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import tr.gov.tubitak.uekae.esya.api.common.util.StringUtil;
import tr.gov.tubitak.uekae.esya.api.pades.pdfbox.PAdESContext;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.BaseSmartCard;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.CardType;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.SmartCardException;

import javax.security.auth.x500.X500Principal;
import javax.xml.XMLConstants;
import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLObject;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Signs with the certificates of the smart cards present: the user's XAdES serial signature on a
 * document the integrator has signed, and the PAdES signature of a PDF.
 */
public class XadesFatura {
    /**
     * DS is the XML-DSig namespace and XADES the XAdES 1.3.2 namespace; both are used to find
     * existing elements and to create new ones.
     */
    private static final String DS = XMLSignature.XMLNS;
    private static final String XADES = "http://uri.etsi.org/01903/v1.3.2#";

    public XadesFatura() {

    }

    /**
     * One Sertifika for each signing certificate on each card present. No card: an empty list. A
     * card that cannot be read is skipped.
     */
    public List<Sertifika> ImzaListGetir() {
        List<Sertifika> sertifikas = new ArrayList<>();
        // Only cards present when the call is made are listed; inserting a card later needs
        // another call.
        for (BaseSmartCard kart : BaseSmartCard.getCards()) {
            try {
                // A card may hold several signing certificates; each becomes its own Sertifika,
                // and all of them share the same card object in Bsc.
                for (X509Certificate cert : kart.getSignatureCertificates()) {
                    String ad = ImzaAdGetir(cert);
                    Sertifika sert = new Sertifika();
                    sert.ECertificate = cert.getEncoded();
                    // RFC 2253 order with the serialNumber attribute named SERIALNUMBER instead of
                    // shown as an OID.
                    sert.SubjectName = cert.getSubjectX500Principal().getName(X500Principal.RFC2253, Map.of("2.5.4.5", "SERIALNUMBER"));
                    sert.KartSlot = kart.getSlot();
                    sert.KartSerialNumber = kart.getSerialNumber();
                    sert.KartTerminalAd = kart.getTerminalName();
                    sert.Tur = ImzaFizikselTur.Kart;
                    sert.CardType = CardType.PKCS12;
                    sert.Bsc = kart;
                    sert.ImzaAd = ad;
                    // fills FirmaAd and KN from the name
                    sert.setImzaAd(ad);
                    sertifikas.add(sert);
                }
            } catch (Exception e) {
                System.out.println(kart.getTerminalName() + " okunamadı: " + e.getMessage());
            }
        }
        return sertifikas;
    }

    /**
     * Adds the user's signature serially to the integrator's signature (the last ds:Signature
     * child of the document element): a ds:Signature whose reference points to the integrator's
     * SignatureValue, placed at ds:Object/xades:QualifyingProperties/xades:UnsignedProperties/
     * xades:UnsignedSignatureProperties/xades:CounterSignature inside the integrator's signature.
     */
    public String KullaniciSeriImzala(String xml, Sertifika sert, boolean sonlandir) throws Exception {
        // The key is fetched before parsing, so a wrong PIN fails before any document work.
        X509Certificate cert = sert.ECertificateGetir().asX509Certificate();
        PrivateKey key = AnahtarGetir(sert, cert);
        Document doc = newEnvelope(xml);

        Element entegratorImza = null;
        // The loop keeps overwriting, so the last ds:Signature that is a direct child of the root
        // wins; signatures nested deeper are never considered.
        for (Node n = doc.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
            if (ElemanMi(n, DS, "Signature")) {
                entegratorImza = (Element) n;
            }
        }
        if (entegratorImza == null) {
            throw new Exception("Dokümanda entegratör imzası bulunamadı.");
        }

        // SignatureValue is not in SignedInfo, so an Id added here leaves the integrator's
        // signature valid.
        Element imzaDegeri = CocukGetir(entegratorImza, DS, "SignatureValue");
        // An existing Id is kept, so references to it still resolve; a new one uses a UUID so it
        // cannot clash inside the document.
        if (!imzaDegeri.hasAttribute("Id")) {
            imzaDegeri.setAttributeNS(null, "Id", "SignatureValue-" + UUID.randomUUID());
        }

        Element nitelikler = null;
        // Stops at the first ds:Object holding QualifyingProperties; an Object without one is
        // passed over.
        for (Node n = entegratorImza.getFirstChild(); n != null && nitelikler == null; n = n.getNextSibling()) {
            if (ElemanMi(n, DS, "Object")) {
                nitelikler = CocukGetir((Element) n, XADES, "QualifyingProperties");
            }
        }
        if (nitelikler == null) {
            // The new Object takes the integrator signature's own prefix (or none), so it sits in
            // the same DSig namespace form.
            String onek = entegratorImza.getPrefix() == null ? "" : entegratorImza.getPrefix() + ":";
            Element nesne = doc.createElementNS(DS, onek + "Object");
            entegratorImza.appendChild(nesne);
            nitelikler = XadesEkle(nesne, "QualifyingProperties");
            // Target is set only when the integrator signature has an Id to point at.
            if (entegratorImza.hasAttribute("Id")) {
                nitelikler.setAttributeNS(null, "Target", "#" + entegratorImza.getAttribute("Id"));
            }
        }
        // Existing UnsignedProperties and UnsignedSignatureProperties are reused and only missing
        // levels are created, so earlier unsigned properties stay.
        Element imzasizOz = CocukGetir(nitelikler, XADES, "UnsignedProperties");
        if (imzasizOz == null) {
            imzasizOz = XadesEkle(nitelikler, "UnsignedProperties");
        }
        Element imzasizImzaOz = CocukGetir(imzasizOz, XADES, "UnsignedSignatureProperties");
        if (imzasizImzaOz == null) {
            imzasizImzaOz = XadesEkle(imzasizOz, "UnsignedSignatureProperties");
        }
        // A new CounterSignature is always added, so a second call adds a second counter signature
        // next to the first.
        Element yer = XadesEkle(imzasizImzaOz, "CounterSignature");

        // imzaId is the new signature's Id and the base of its SignatureValue and SignedProperties
        // Ids, which keeps all three unique together.
        String imzaId = "Signature-" + UUID.randomUUID();
        Element imzaliOz = ImzaliOzOlustur(doc, imzaId, cert);
        // qp is not in the tree yet; it enters the document inside the new signature's ds:Object,
        // so it declares its own xades prefix.
        Element qp = doc.createElementNS(XADES, "xades:QualifyingProperties");
        qp.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:xades", XADES);
        qp.setAttributeNS(null, "Target", "#" + imzaId);
        qp.appendChild(imzaliOz);

        XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");
        DigestMethod sha256 = fac.newDigestMethod(DigestMethod.SHA256, null);
        // Exclusive canonicalization keeps namespace declarations of the surrounding document out
        // of the digests.
        List<Transform> c14n = List.of(fac.newTransform(CanonicalizationMethod.EXCLUSIVE, (TransformParameterSpec) null));
        // The CountersignedSignature reference to the integrator's SignatureValue is what makes
        // this a counter signature. The second reference protects the SignedProperties.
        List<Reference> refs = List.of(
                fac.newReference("#" + imzaDegeri.getAttribute("Id"), sha256, c14n, "http://uri.etsi.org/01903#CountersignedSignature", null),
                fac.newReference("#" + imzaliOz.getAttribute("Id"), sha256, c14n, "http://uri.etsi.org/01903#SignedProperties", null));
        // RSA with SHA-256, so the card key must be an RSA key.
        SignedInfo si = fac.newSignedInfo(
                fac.newCanonicalizationMethod(CanonicalizationMethod.EXCLUSIVE, (C14NMethodParameterSpec) null),
                fac.newSignatureMethod(SignatureMethod.RSA_SHA256, null), refs);
        KeyInfoFactory kif = fac.getKeyInfoFactory();
        // KeyInfo carries only the signer's certificate, not its chain.
        KeyInfo ki = kif.newKeyInfo(List.of(kif.newX509Data(List.of(cert))));
        XMLObject nesne = fac.newXMLObject(List.of(new DOMStructure(qp)), null, null, null);
        // Example: an imzaId of Signature-x gives Signature-x-SignatureValue here and
        // Signature-x-SignedProperties on the properties.
        XMLSignature imza = fac.newXMLSignature(si, ki, List.of(nesne), imzaId, imzaId + "-SignatureValue");

        // The finished signature is appended as a child of the new CounterSignature element.
        DOMSignContext ctx = new DOMSignContext(key, yer);
        ctx.setDefaultNamespacePrefix("ds");
        // A schema-less DOM does not treat "Id" as an ID, so without these two registrations the
        // "#..." references could not be resolved and sign would throw.
        ctx.setIdAttributeNS(imzaDegeri, null, "Id");
        ctx.setIdAttributeNS(imzaliOz, null, "Id");
        // Marshals the signature into the tree, digests both references and computes the
        // SignatureValue with the card key.
        imza.sign(ctx);

        // Reached only when signing succeeded; an exception above skips ImzaSonlandir.
        if (sonlandir) {
            sert.ImzaSonlandir();
        }
        // Serializes the whole document, not just the new signature, with a UTF-8 and
        // standalone="no" declaration.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        t.setOutputProperty(OutputKeys.STANDALONE, "no");
        StringWriter yazi = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(yazi));
        return yazi.toString();
    }

    public byte[] PDFSign(byte[] pdf, Sertifika sert, boolean sonlandir) throws Exception {
        // Without a context, no time-stamp is requested.
        return PDFSign(pdf, sert, null, sonlandir);
    }

    /**
     * PAdES signature (ETSI.CAdES.detached) with the card's key. When the context names a
     * time-stamp server URL, the signature gets its time-stamp token; a time-stamp failure throws.
     */
    public byte[] PDFSign(byte[] pdf, Sertifika sert, PAdESContext context, boolean sonlandir) throws Exception {
        X509Certificate cert = sert.ECertificateGetir().asX509Certificate();
        // Logging in happens before the PDF is loaded, so a wrong PIN fails before any PDF work.
        PrivateKey key = AnahtarGetir(sert, cert);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (PDDocument doc = PDDocument.load(pdf); SignatureOptions secenek = new SignatureOptions()) {
            PDSignature imza = new PDSignature();
            imza.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
            // The ETSI.CAdES.detached subfilter marks the CMS as a PAdES signature, which is what
            // CmsImzala produces.
            imza.setSubFilter(PDSignature.SUBFILTER_ETSI_CADES_DETACHED);
            // FirmaAd fills the signature's Name entry; the comment above setImzaAd says the name
            // sets it.
            imza.setName(sert.FirmaAd);
            // The dictionary's date is the local clock; the CMS carries its own signing time too.
            imza.setSignDate(Calendar.getInstance());
            // room for the certificate and a time-stamp token with its own certificates
            secenek.setPreferredSignatureSize(SignatureOptions.DEFAULT_SIGNATURE_SIZE * 2);
            // The lambda runs during saveIncremental, with the byte ranges of the file that
            // exclude the signature placeholder.
            doc.addSignature(imza, icerik -> CmsImzala(icerik, key, cert, context), secenek);
            // An incremental save appends a new revision, so the original bytes and any earlier
            // signatures are kept.
            doc.saveIncremental(out);
        }
        if (sonlandir) {
            sert.ImzaSonlandir();
        }
        return out.toByteArray();
    }

    /** The namespace-aware DOM of the text. */
    public Document newEnvelope(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        // Namespace awareness is required: ElemanMi compares getLocalName, which is null in a DOM
        // parsed without it.
        return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    public PAdESContext createPAdESContext(String url, String user, String password) {
        return new PAdESContext(url, user, password);
    }

    /** Opens the card's session and logs in with sert.PIN (a wrong PIN throws), then gives the key. */
    private PrivateKey AnahtarGetir(Sertifika sert, X509Certificate cert) throws SmartCardException {
        // The order matters: open the session, log in with the PIN, then read the key matching the
        // certificate.
        sert.Bsc.openSession();
        sert.Bsc.login(sert.PIN);
        return sert.Bsc.getPrivateKey(cert);
    }

    /** "CN=...,SERIALNUMBER=..." from the certificate's subject: CN first, no space. */
    private String ImzaAdGetir(X509Certificate cert) {
        // Only the first CN and the first SERIALNUMBER are used; other attributes are ignored.
        X500Name ad = X500Name.getInstance(cert.getSubjectX500Principal().getEncoded());
        RDN[] cn = ad.getRDNs(BCStyle.CN);
        RDN[] seri = ad.getRDNs(BCStyle.SERIALNUMBER);
        // Example: CN "A" with serial "1" gives "CN=A,SERIALNUMBER=1"; no CN gives "CN=", and no
        // serial leaves that part out.
        String sonuc = "CN=" + (cn.length > 0 ? IETFUtils.valueToString(cn[0].getFirst().getValue()) : "");
        if (seri.length > 0) {
            sonuc += ",SERIALNUMBER=" + IETFUtils.valueToString(seri[0].getFirst().getValue());
        }
        return sonuc;
    }

    /** xades:SignedProperties with the signing time and the signing certificate's digest. */
    private Element ImzaliOzOlustur(Document doc, String imzaId, X509Certificate cert) throws Exception {
        Element imzaliOz = doc.createElementNS(XADES, "xades:SignedProperties");
        // This Id is what the SignedProperties reference points at; it must match the "#" value
        // built in KullaniciSeriImzala.
        imzaliOz.setAttributeNS(null, "Id", imzaId + "-SignedProperties");
        Element ssp = Ekle(imzaliOz, XADES, "xades:SignedSignatureProperties", null);
        // UTC in ISO-8601 with a trailing Z; truncating drops the fraction of a second.
        Ekle(ssp, XADES, "xades:SigningTime", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        Element sertEl = Ekle(Ekle(ssp, XADES, "xades:SigningCertificate", null), XADES, "xades:Cert", null);
        Element ozet = Ekle(sertEl, XADES, "xades:CertDigest", null);
        // The digest algorithm named here must match the SHA-256 computation on the next line.
        Ekle(ozet, DS, "ds:DigestMethod", null).setAttributeNS(null, "Algorithm", DigestMethod.SHA256);
        // Digest of the DER-encoded certificate, Base64-encoded.
        Ekle(ozet, DS, "ds:DigestValue", Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-256").digest(cert.getEncoded())));
        Element seri = Ekle(sertEl, XADES, "xades:IssuerSerial", null);
        // Issuer in RFC 2253 form, the default of getName().
        Ekle(seri, DS, "ds:X509IssuerName", cert.getIssuerX500Principal().getName());
        // The serial number is written in decimal.
        Ekle(seri, DS, "ds:X509SerialNumber", cert.getSerialNumber().toString());
        return imzaliOz;
    }

    private Element Ekle(Element ust, String ns, String ad, String metin) {
        // The element is created in the parent's own document, so nodes from different documents
        // never mix; text is set only when metin is not null.
        Element e = ust.getOwnerDocument().createElementNS(ns, ad);
        if (metin != null) {
            e.setTextContent(metin);
        }
        ust.appendChild(e);
        return e;
    }

    /** A xades child with the parent's xades prefix, or "xades" declared on it. */
    private Element XadesEkle(Element ust, String ad) {
        // Example: under xad:QualifyingProperties the child is xad:UnsignedProperties; under
        // ds:Object it is xades:QualifyingProperties with its own declaration.
        boolean xadesAltinda = XADES.equals(ust.getNamespaceURI());
        String onek = xadesAltinda ? ust.getPrefix() : "xades";
        // A XAdES parent with no prefix (default namespace) gives an unprefixed child that
        // inherits that namespace.
        Element e = Ekle(ust, XADES, onek == null ? ad : onek + ":" + ad, null);
        if (!xadesAltinda) {
            e.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:xades", XADES);
        }
        return e;
    }

    private Element CocukGetir(Element ust, String ns, String ad) {
        // Looks only at direct children and returns the first match, or null when none matches.
        for (Node n = ust.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (ElemanMi(n, ns, ad)) {
                return (Element) n;
            }
        }
        return null;
    }

    private boolean ElemanMi(Node n, String ns, String ad) {
        // Matches by namespace URI and local name, so prefixes like ds: or none do not matter.
        return n.getNodeType() == Node.ELEMENT_NODE && ns.equals(n.getNamespaceURI()) && ad.equals(n.getLocalName());
    }

    /** Detached CMS signature of the PDF's signed ranges, with a time-stamp when the context names a server. */
    private byte[] CmsImzala(InputStream icerik, PrivateKey key, X509Certificate cert, PAdESContext context) throws IOException {
        try {
            // ETSI.CAdES.detached asks for the signing-certificate-v2 attribute
            byte[] sertOzet = MessageDigest.getInstance("SHA-256").digest(cert.getEncoded());
            AttributeTable imzaliOz = new AttributeTable(new Attribute(PKCSObjectIdentifiers.id_aa_signingCertificateV2,
                    new DERSet(new SigningCertificateV2(new ESSCertIDv2(sertOzet)))));
            CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
            // The default generator adds content type, signing time and message digest to the
            // attributes given.
            gen.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                    .setSignedAttributeGenerator(new DefaultSignedAttributeTableGenerator(imzaliOz))
                    .build(new JcaContentSignerBuilder("SHA256withRSA").build(key), cert));
            // Only the signer's certificate goes into the CMS, not its chain.
            gen.addCertificates(new JcaCertStore(List.of(cert)));
            // Reads all signed ranges into memory; false leaves them out of the CMS, since the PDF
            // itself holds them.
            CMSSignedData imza = gen.generate(new CMSProcessableByteArray(icerik.readAllBytes()), false);
            // A null context or an empty URL means no time-stamp.
            if (context != null && !StringUtil.isNullorEmpty(context.getUrl())) {
                imza = ZamanDamgasiEkle(imza, context);
            }
            return imza.getEncoded(ASN1Encoding.DER);
        } catch (GeneralSecurityException | OperatorCreationException | CMSException | TSPException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * Asks the context's RFC 3161 server (HTTP POST, basic auth) to time-stamp the signature value
     * and adds the token as the unsigned attribute id-aa-signatureTimeStampToken.
     */
    private CMSSignedData ZamanDamgasiEkle(CMSSignedData imza, PAdESContext context) throws IOException, GeneralSecurityException, TSPException, CMSException {
        // The generator added exactly one signer, so the first is the only one.
        SignerInformation imzaci = imza.getSignerInfos().getSigners().iterator().next();
        TimeStampRequestGenerator istekUretici = new TimeStampRequestGenerator();
        // Asks the server to include its certificate in the token.
        istekUretici.setCertReq(true);
        // The imprint is the SHA-256 of the signature value, not of the document; the nonce is a
        // random value in [0, 2^64).
        TimeStampRequest istek = istekUretici.generate(TSPAlgorithms.SHA256,
                MessageDigest.getInstance("SHA-256").digest(imzaci.getSignature()), new BigInteger(64, new SecureRandom()));

        HttpURLConnection baglanti = (HttpURLConnection) new URL(context.getUrl()).openConnection();
        baglanti.setRequestMethod("POST");
        baglanti.setDoOutput(true);
        baglanti.setRequestProperty("Content-Type", "application/timestamp-query");
        // Example: user "u" with a null password sends the Base64 of "u:"; with no user, no
        // Authorization header is sent.
        if (!StringUtil.isNullorEmpty(context.getUser())) {
            String kimlik = context.getUser() + ":" + (context.getPassword() == null ? "" : context.getPassword());
            baglanti.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(kimlik.getBytes(StandardCharsets.UTF_8)));
        }
        // The request body is written and the stream closed before the response code is read.
        try (OutputStream os = baglanti.getOutputStream()) {
            os.write(istek.getEncoded());
        }
        // Any status other than 200 fails signing; the code is in the message.
        if (baglanti.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("Zaman damgası sunucusu HTTP " + baglanti.getResponseCode() + " döndü.");
        }
        TimeStampResponse cevap;
        try (InputStream in = baglanti.getInputStream()) {
            cevap = new TimeStampResponse(in.readAllBytes());
        }
        // Checks the status, nonce, imprint and certificate request against the request, and
        // throws TSPException on any mismatch.
        cevap.validate(istek);
        TimeStampToken damga = cevap.getTimeStampToken();
        // A rejected request has no token; the server's status text goes into the message.
        if (damga == null) {
            throw new IOException("Zaman damgası alınamadı: " + cevap.getStatusString());
        }
        // The time-stamp token's CMS becomes the signer's only unsigned attribute.
        AttributeTable imzasizOz = new AttributeTable(new Attribute(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken,
                new DERSet(damga.toCMSSignedData().toASN1Structure())));
        // replaceSigners returns a new CMSSignedData and leaves imza unchanged, so the caller must
        // use the return value.
        return CMSSignedData.replaceSigners(imza,
                new SignerInformationStore(SignerInformation.replaceUnsignedAttributes(imzaci, imzasizOz)));
    }
}
