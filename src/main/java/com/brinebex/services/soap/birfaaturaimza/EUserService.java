/*
 * Builds the JAX-WS client entry point for this SOAP service. A static block picks a default WSDL
 * URL once, when the class loads. The constructors pass either that default or a caller-supplied
 * location and service name to javax.xml.ws.Service, and getBasic turns the "basic" port into an
 * IEUserService proxy.
 */
package com.brinebex.services.soap.birfaaturaimza;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "EUserService", 
                  wsdlLocation = "file:/C:/YEDEK/Projects/BrineBexImza1/BrineBexImza/src/com/brinebex/services/soap/birfaaturaimza/EUserService.svc",
                  targetNamespace = "http://tempuri.org/") 
public class EUserService extends Service {

    /**
     * Set exactly once by the static block. It is null when the first URL construction fails, and
     * in that case every no-URL constructor hands null to Service.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://tempuri.org/", "EUserService");
    public final static QName Basic = new QName("http://tempuri.org/", "basic");
    static {
        URL url = null;
        try {
            System.out.println(System.getProperty("user.dir"));
            // Backslashes become slashes, so a working directory of C:\app yields
            // file:/C:/app/src/.../EUserService.svc.
            url = new URL("file:/"+System.getProperty("user.dir").replace("\\","/")+"/src/com/brinebex/services/soap/birfaaturaimza/EUserService.svc");
            // Replaces the value built above: the euserservice.wsdl system property wins when it
            // is set, otherwise a built-in default is used. If this URL is malformed, url keeps
            // the file URL from the previous line.
            url = new URL(System.getProperty("euserservice.wsdl", "http://entuser.einvoice.example/entuser/EUserService.svc?wsdl"));
        } catch (MalformedURLException e) {
            Logger.getLogger(EUserService.class.getName())
                .log(Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/"+System.getProperty("user.dir").replace("\\","/")+"/src/com/brinebex/services/soap/birfaaturaimza/EUserService.svc");
        }
        // Assigned after the try so the final field is set on every path, including the catch.
        WSDL_LOCATION = url;
    }

    public EUserService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public EUserService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EUserService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public EUserService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public EUserService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public EUserService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns IEUserService
     */
    @WebEndpoint(name = "basic")
    public IEUserService getBasic() {
        // Each call on the returned proxy is marshalled through the wrapper classes named on
        // IEUserService.
        return super.getPort(Basic, IEUserService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IEUserService
     */
    @WebEndpoint(name = "basic")
    public IEUserService getBasic(WebServiceFeature... features) {
        return super.getPort(Basic, IEUserService.class, features);
    }

}
