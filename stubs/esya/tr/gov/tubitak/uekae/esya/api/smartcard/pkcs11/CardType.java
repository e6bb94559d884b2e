// Stands in for the ESYA e-signature API, which no registry serves. Only the members the project calls.
package tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11;

/** The stand-in knows one kind of card: a PKCS#12 file (see BaseSmartCard). */
public enum CardType {
    PKCS12
}
