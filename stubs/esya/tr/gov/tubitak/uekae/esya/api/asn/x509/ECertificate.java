// Stands in for the ESYA e-signature API, which no registry serves. Only the members the project calls.
package tr.gov.tubitak.uekae.esya.api.asn.x509;

import tr.gov.tubitak.uekae.esya.api.common.ESYAException;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/** An X.509 certificate decoded from its DER bytes. */
public class ECertificate {
    private final X509Certificate certificate;

    public ECertificate(byte[] encoded) throws ESYAException {
        try {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(encoded));
        } catch (CertificateException e) {
            throw new ESYAException("Sertifika çözülemedi.", e);
        }
    }

    public X509Certificate asX509Certificate() {
        return certificate;
    }
}
