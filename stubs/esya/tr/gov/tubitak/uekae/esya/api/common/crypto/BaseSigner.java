// Stands in for the ESYA e-signature API, which no registry serves. Only the members the project calls.
package tr.gov.tubitak.uekae.esya.api.common.crypto;

/** A signer handle. Only a type here: Sertifika has a field of it. */
public interface BaseSigner {
}
