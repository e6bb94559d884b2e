/*
 * Runs a command-line pass over the service. It resolves a WSDL location, creates the "basic" port
 * proxy, and calls five of the six IEUserService operations in turn, printing each result. The
 * calls share only the port proxy, and the first exception thrown by any of them leaves main and
 * skips the remaining calls.
 */
package com.brinebex.services.soap.birfaaturaimza;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public final class IEUserService_Basic_Client {

    /**
     * Holds the same namespace and local name as EUserService.SERVICE.
     */
    private static final QName SERVICE_NAME = new QName("http://tempuri.org/", "EUserService");

    private IEUserService_Basic_Client() {
    }

    public static void main(String args[]) throws java.lang.Exception {
        URL wsdlURL = EUserService.WSDL_LOCATION;
        // With no usable argument, the static default from EUserService is kept.
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) { 
            File wsdlFile = new File(args[0]);
            try {
                // An existing file path is preferred and any other text is tried as a URL. A
                // malformed URL is only printed, which leaves the default in place.
                if (wsdlFile.exists()) {
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
              e.printStackTrace();
            }
        }
      
        EUserService ss = new EUserService(wsdlURL, SERVICE_NAME);
        IEUserService port = ss.getBasic();
        
        {
        System.out.println("Invoking signMemberDocument...");
        ClientUser _signMemberDocument_clientuser =  new ClientUser();
        // ClientUser fields are set through JAXBElement values built by ObjectFactory element
        // factories.
        _signMemberDocument_clientuser.setPassWord(new ObjectFactory().createClientUserPassWord( "YOUR_PASSWORD"));
        _signMemberDocument_clientuser.setUserName(new ObjectFactory().createClientUserUserName( "MUSTERI"));
        _signMemberDocument_clientuser.setIsyeri(new ObjectFactory().createClientUserIsyeri( "Merkez"));
        _signMemberDocument_clientuser.setCatalog(new ObjectFactory().createClientUserCatalog( "EFATURATEST"));
        
        // Sent with no fields set.
        AkisZDFDosyaBilgi _signMemberDocument_akisZD =  new AkisZDFDosyaBilgi();
        DResponse _signMemberDocument__return = port.signMemberDocument(_signMemberDocument_clientuser, _signMemberDocument_akisZD);
        System.out.println("signMemberDocument.result=" + _signMemberDocument__return);


        }
        {
        System.out.println("Invoking getMemberRequest...");
        // getMemberRequest receives null for both arguments.
        ClientUser _getMemberRequest_clientuser=null;
        MemberRequest _getMemberRequest_req= null;
        MethotResponse _getMemberRequest__return = port.getMemberRequest(_getMemberRequest_clientuser, _getMemberRequest_req);
        System.out.println("getMemberRequest.result=" + _getMemberRequest__return);


        }
        {
        System.out.println("Invoking getClientConnectionID...");
        String _getClientConnectionID__return = port.getClientConnectionID();
        System.out.println("getClientConnectionID.result=" + _getClientConnectionID__return);


        }
        {
        System.out.println("Invoking memberLabelExists...");
        ClientUser _memberLabelExists_clientuser=null;
        // Empty strings, not nulls, are passed for vkn and label.
        String _memberLabelExists_vkn="";
        String _memberLabelExists_label="";
        Boolean _memberLabelExists__return = port.memberLabelExists(_memberLabelExists_clientuser, _memberLabelExists_vkn, _memberLabelExists_label);
        System.out.println("memberLabelExists.result=" + _memberLabelExists__return);


        }
        {
        System.out.println("Invoking getServerDateTime...");
        String _getServerDateTime__return = port.getServerDateTime();
        System.out.println("getServerDateTime.result=" + _getServerDateTime__return);


        }

        // Ends the JVM with status 0 once all five calls have returned.
        System.exit(0);
    }

}
