package com.brinebex.standins;

// Stands in for the integrator's signing key and for the signature checks of the integrator's
// services: makes a key pair with a self-signed certificate, signs a GİB user-account document
// as the integrator does (enveloped XML signature) and checks every signature of a document.

import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.xml.XMLConstants;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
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

public class Signatures {

    public final KeyPair keyPair;
    public final X509Certificate certificate;

    /**
     * A new RSA key pair and a self-signed certificate for the subject; timeStamping adds the
     * critical extended key usage id-kp-timeStamping that a time-stamp authority needs.
     */
    public Signatures(String subject, boolean timeStamping) throws Exception {
        // Each construction makes a new key pair, and nothing here saves it, so certificates
        // differ from one run to the next.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        long now = System.currentTimeMillis();
        X500Name name = new X500Name(subject);
        // The serial number is the creation time in milliseconds. Validity runs from one hour
        // before creation (3600_000 ms) to 365 days after it.
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now),
                new Date(now - 3600_000L), new Date(now + 365L * 24 * 3600_000L), name, keyPair.getPublic());
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
        if (timeStamping) {
            builder.addExtension(Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_timeStamping));
        }
        certificate = new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
    }

    /**
     * Signs the document as the integrator: an enveloped ds:Signature with an Id, appended as the
     * last child of the document element, whose SignatureValue carries an Id too.
     */
    public byte[] signEnveloped(byte[] xml) throws Exception {
        Document doc = parse(xml);
        XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");
        List<Transform> transforms = new ArrayList<>();
        transforms.add(fac.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null));
        transforms.add(fac.newTransform(CanonicalizationMethod.EXCLUSIVE, (TransformParameterSpec) null));
        // The empty URI references the whole document, and the enveloped transform removes this
        // signature before the digest is taken.
        Reference reference = fac.newReference("", fac.newDigestMethod(DigestMethod.SHA256, null), transforms, null, null);
        SignedInfo signedInfo = fac.newSignedInfo(
                fac.newCanonicalizationMethod(CanonicalizationMethod.EXCLUSIVE, (C14NMethodParameterSpec) null),
                fac.newSignatureMethod(SignatureMethod.RSA_SHA256, null),
                List.of(reference));
        KeyInfoFactory kif = fac.getKeyInfoFactory();
        KeyInfo keyInfo = kif.newKeyInfo(List.of(kif.newX509Data(List.of(certificate))));
        String id = "Signature-" + UUID.randomUUID();
        XMLSignature signature = fac.newXMLSignature(signedInfo, keyInfo, null, id, id + "-SignatureValue");
        DOMSignContext context = new DOMSignContext(keyPair.getPrivate(), doc.getDocumentElement());
        context.setDefaultNamespacePrefix("ds");
        signature.sign(context);
        return serialize(doc);
    }

    /**
     * The verify rule: after every attribute named Id is marked as an ID, every ds:Signature of the
     * document must validate with the key of its own X509Certificate. Returns those certificates in
     * document order; throws when a signature is missing its certificate or does not validate.
     */
    public static List<X509Certificate> verifies(Document doc) throws Exception {
        // A DOM parser does not treat Id attributes as IDs on its own. Marking them lets
        // same-document references such as #Signature-… resolve during validation.
        markIds(doc.getDocumentElement());
        // Nested signatures are returned too, in document order, and each one is validated on its
        // own.
        NodeList signatures = doc.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
        List<X509Certificate> certificates = new ArrayList<>();
        for (int i = 0; i < signatures.getLength(); i++) {
            Element signature = (Element) signatures.item(i);
            NodeList certs = signature.getElementsByTagNameNS(XMLSignature.XMLNS, "X509Certificate");
            if (certs.getLength() == 0) {
                throw new Exception("signature " + (i + 1) + " has no X509Certificate");
            }
            // A nested signature's certificate sits deeper; the first one that is not inside a
            // nested ds:Signature belongs to this signature.
            X509Certificate certificate = null;
            for (int c = 0; c < certs.getLength() && certificate == null; c++) {
                if (owningSignature((Element) certs.item(c)) == signature) {
                    certificate = certificate(certs.item(c).getTextContent());
                }
            }
            if (certificate == null) {
                throw new Exception("signature " + (i + 1) + " has no X509Certificate of its own");
            }
            // The key comes from the signature's own certificate. So a pass shows the data matches
            // that certificate, not that the certificate is trusted.
            DOMValidateContext context = new DOMValidateContext(certificate.getPublicKey(), signature);
            XMLSignature xmlSignature = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context);
            if (!xmlSignature.validate(context)) {
                throw new Exception("signature " + (i + 1) + " (" + new JcaX509CertificateHolder(certificate).getSubject()
                        + ") does not verify");
            }
            certificates.add(certificate);
        }
        return certificates;
    }

    /** The SERIALNUMBER of the certificate's subject, or null. */
    public static String serialNumber(X509Certificate certificate) throws Exception {
        RDN[] rdns = new JcaX509CertificateHolder(certificate).getSubject().getRDNs(BCStyle.SERIALNUMBER);
        return rdns.length == 0 ? null : IETFUtils.valueToString(rdns[0].getFirst().getValue());
    }

    public static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        // Any document that carries a DOCTYPE fails to parse.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    public static byte[] serialize(Document doc) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        transformer.transform(new DOMSource(doc), new StreamResult(out));
        return out.toByteArray();
    }

    private static void markIds(Element element) {
        if (element.hasAttributeNS(null, "Id")) {
            element.setIdAttributeNS(null, "Id", true);
        }
        for (org.w3c.dom.Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                markIds((Element) n);
            }
        }
    }

    private static Element owningSignature(Element element) {
        for (org.w3c.dom.Node n = element.getParentNode(); n instanceof Element; n = n.getParentNode()) {
            if (XMLSignature.XMLNS.equals(n.getNamespaceURI()) && "Signature".equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        return null;
    }

    private static X509Certificate certificate(String base64) throws Exception {
        // The MIME decoder accepts the line breaks that often wrap Base64 text inside XML.
        byte[] der = java.util.Base64.getMimeDecoder().decode(base64.trim());
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }
}
