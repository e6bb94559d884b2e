/*
 * Declares the remote contract of the e-user SOAP service as a JAX-WS service endpoint interface.
 * The runtime reads these annotations to turn each Java call into a SOAP request whose body is the
 * named request wrapper bean, and it unpacks the named result element from the response wrapper
 * bean. EUserService.getBasic produces the proxy implementing this interface, and
 * IEUserService_Basic_Client drives it. Each operation is an independent request and response with
 * no client-side state shared between calls.
 */
package com.brinebex.services.soap.birfaaturaimza;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * XmlSeeAlso pulls ObjectFactory into the JAXB context, which makes its element declarations
 * available when the JAXBElement-typed fields of the wrapper beans are marshalled.
 */
@WebService(targetNamespace = "http://tempuri.org/", name = "IEUserService")
@XmlSeeAlso({ObjectFactory.class})
public interface IEUserService {

    // Parameters are copied into the MemberLabelExistsOne wrapper in propOrder clientuser, vkn,
    // GBPK, and the Java parameter gbpk travels as element GBPK. The result comes from the Boolean
    // field of MemberLabelExistsOneResponse, whose element has minOccurs 0. A reply without that
    // element yields null rather than false, so callers must check before unboxing.
    @WebMethod(operationName = "MemberLabelExistsOne", action = "http://tempuri.org/IEUserService/MemberLabelExistsOne")
    @RequestWrapper(localName = "MemberLabelExistsOne", targetNamespace = "http://tempuri.org/", className = "com.brinebex.services.soap.birfaaturaimza.MemberLabelExistsOne")
    @ResponseWrapper(localName = "MemberLabelExistsOneResponse", targetNamespace = "http://tempuri.org/", className = "com.brinebex.services.soap.birfaaturaimza.MemberLabelExistsOneResponse")
    @WebResult(name = "MemberLabelExistsOneResult", targetNamespace = "http://tempuri.org/")
    @Action(input = "http://tempuri.org/IEUserService/MemberLabelExistsOne", output = "http://tempuri.org/IEUserService/MemberLabelExistsOneResponse")
    public Boolean memberLabelExistsOne(
        @WebParam(name = "clientuser", targetNamespace = "http://tempuri.org/")
        ClientUser clientuser,
        @WebParam(name = "vkn", targetNamespace = "http://tempuri.org/")
        java.lang.String vkn,
        @WebParam(name = "GBPK", targetNamespace = "http://tempuri.org/")
        java.lang.String gbpk
    );

    // Every operation here uses the same action pattern, namespace/IEUserService/operation for the
    // request and the same with Response appended for the reply. The annotations on an operation
    // must stay consistent with one another when it is renamed.
    @WebMethod(operationName = "SignMemberDocument", action = "http://tempuri.org/IEUserService/SignMemberDocument")
    @RequestWrapper(localName = "SignMemberDocument", targetNamespace = "http://tempuri.org/", className = "com.brinebex.services.soap.birfaaturaimza.SignMemberDocument")
    @ResponseWrapper(localName = "SignMemberDocumentResponse", targetNamespace = "http://tempuri.org/", className = "com.brinebex.services.soap.birfaaturaimza.SignMemberDocumentResponse")
    @WebResult(name = "SignMemberDocumentResult", targetNamespace = "http://tempuri.org/")
    @Action(input = "http://tempuri.org/IEUserService/SignMemberDocument", output = "http://tempuri.org/IEUserService/SignMemberDocumentResponse")
    public DResponse signMemberDocument(
        @WebParam(name = "clientuser", targetNamespace = "http://tempuri.org/")
        ClientUser clientuser,
        @WebParam(name = "akisZD", targetNamespace = "http://tempuri.org/")
        AkisZDFDosyaBilgi akisZD
    );

    // Sends the client user and a MemberRequest in the GetMemberRequest wrapper and returns the
    // MethotResponse carried in GetMemberRequestResponse. That wrapper's element is optional, so
    // null can come back.
    @WebMethod(operationName = "GetMemberRequest", action = "http://tempuri.org/IEUserService/GetMemberRequest")
    @RequestWrapper(localName = "GetMemberRequest", targetNamespace = "http://tempuri.org/", className = "com.brinebex.services.soap.birfaaturaimza.GetMemberRequest")
    @ResponseWrapper(localName = "GetMemberRequestResponse", targetNamespace = "http://tempuri.org/", className = "com.brinebex.services.soap.birfaaturaimza.GetMemberRequestResponse")
    @WebResult(name = "GetMemberRequestResult", targetNamespace = "http://tempuri.org/")
    @Action(input = "http://tempuri.org/IEUserService/GetMemberRequest", output = "http://tempuri.org/IEUserService/GetMemberRequestResponse")
    public MethotResponse getMemberRequest(
        @WebParam(name = "clientuser", targetNamespace = "http://tempuri.org/")
        ClientUser clientuser,
        @WebParam(name = "req", targetNamespace = "http://tempuri.org/")
        MemberRequest req
    );

    // GetClientConnectionID has no fields, so the request body carries only the operation element.
    // The string is read from the optional result element of GetClientConnectionIDResponse.
    // GetServerDateTime below has the same shape.
    @WebMethod(operationName = "GetClientConnectionID", action = "http://tempuri.org/IEUserService/GetClientConnectionID")
    @RequestWrapper(localName = "GetClientConnectionID", targetNamespace = "http://tempuri.org/", className = "com.brinebex.services.soap.birfaaturaimza.GetClientConnectionID")
    @ResponseWrapper(localName = "GetClientConnectionIDResponse", targetNamespace = "http://tempuri.org/", className = "com.brinebex.services.soap.birfaaturaimza.GetClientConnectionIDResponse")
    @WebResult(name = "GetClientConnectionIDResult", targetNamespace = "http://tempuri.org/")
    @Action(input = "http://tempuri.org/IEUserService/GetClientConnectionID", output = "http://tempuri.org/IEUserService/GetClientConnectionIDResponse")
    public java.lang.String getClientConnectionID();

    // Same wrapper layout as memberLabelExistsOne, except that the third element is label instead
    // of GBPK.
    @WebMethod(operationName = "MemberLabelExists", action = "http://tempuri.org/IEUserService/MemberLabelExists")
    @RequestWrapper(localName = "MemberLabelExists", targetNamespace = "http://tempuri.org/", className = "com.brinebex.services.soap.birfaaturaimza.MemberLabelExists")
    @ResponseWrapper(localName = "MemberLabelExistsResponse", targetNamespace = "http://tempuri.org/", className = "com.brinebex.services.soap.birfaaturaimza.MemberLabelExistsResponse")
    @WebResult(name = "MemberLabelExistsResult", targetNamespace = "http://tempuri.org/")
    @Action(input = "http://tempuri.org/IEUserService/MemberLabelExists", output = "http://tempuri.org/IEUserService/MemberLabelExistsResponse")
    public Boolean memberLabelExists(
        @WebParam(name = "clientuser", targetNamespace = "http://tempuri.org/")
        ClientUser clientuser,
        @WebParam(name = "vkn", targetNamespace = "http://tempuri.org/")
        java.lang.String vkn,
        @WebParam(name = "label", targetNamespace = "http://tempuri.org/")
        java.lang.String label
    );

    // The server date and time come back as an xs:string, not a date type, so any parsing is left
    // to the caller.
    @WebMethod(operationName = "GetServerDateTime", action = "http://tempuri.org/IEUserService/GetServerDateTime")
    @RequestWrapper(localName = "GetServerDateTime", targetNamespace = "http://tempuri.org/", className = "com.brinebex.services.soap.birfaaturaimza.GetServerDateTime")
    @ResponseWrapper(localName = "GetServerDateTimeResponse", targetNamespace = "http://tempuri.org/", className = "com.brinebex.services.soap.birfaaturaimza.GetServerDateTimeResponse")
    @WebResult(name = "GetServerDateTimeResult", targetNamespace = "http://tempuri.org/")
    @Action(input = "http://tempuri.org/IEUserService/GetServerDateTime", output = "http://tempuri.org/IEUserService/GetServerDateTimeResponse")
    public java.lang.String getServerDateTime();
}
