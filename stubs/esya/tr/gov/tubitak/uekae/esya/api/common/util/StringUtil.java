// Stands in for the ESYA e-signature API, which no registry serves. Only the members the project calls.
package tr.gov.tubitak.uekae.esya.api.common.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNullorEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
