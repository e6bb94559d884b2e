// Stands in for the ESYA e-signature API, which no registry serves. Only the members the project calls.
package tr.gov.tubitak.uekae.esya.api.common;

public class ESYAException extends Exception {
    public ESYAException(String message) {
        super(message);
    }

    public ESYAException(String message, Throwable cause) {
        super(message, cause);
    }
}
