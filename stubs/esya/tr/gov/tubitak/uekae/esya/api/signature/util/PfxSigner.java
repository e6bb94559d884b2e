// Stands in for the ESYA e-signature API, which no registry serves. Only the members the project calls.
package tr.gov.tubitak.uekae.esya.api.signature.util;

import tr.gov.tubitak.uekae.esya.api.common.crypto.BaseSigner;

/** A PFX file signer. Only a type here: Sertifika has a field of it. */
public class PfxSigner implements BaseSigner {
}
