// Stands in for the ESYA e-signature API, which no registry serves. Only the members the project calls.
package tr.gov.tubitak.uekae.esya.api.pades.pdfbox;

/** The time-stamp server a PDF signature uses. Creating one connects nowhere and checks nothing. */
public class PAdESContext {
    private final String url;
    private final String user;
    private final String password;

    public PAdESContext(String url, String user, String password) {
        this.url = url;
        this.user = user;
        this.password = password;
    }

    public String getUrl() {
        return url;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }
}
