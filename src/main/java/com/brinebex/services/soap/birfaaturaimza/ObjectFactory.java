/*
 * Registers with JAXB the optional elements of the signing service's SOAP messages and builds
 * them. Each create method wraps a value in a JAXBElement with the element's qualified name, its
 * Java type and its scope class, and JAXB reads the method's @XmlElementDecl to map incoming
 * elements back to the same declaration. The elements come in three namespaces: operation
 * parameters and results, the service's data types, and the fields of AkisZDFDosyaBilgi.
 */
package com.brinebex.services.soap.birfaaturaimza;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Makes the JAXBElement values of the optional elements in this package. Each element is declared
 * in the scope of the class whose @XmlElementRef names it, so a name that repeats in several
 * wrappers (clientuser, vkn, filename) stays apart.
 */
@XmlRegistry
public class ObjectFactory {
    /**
     * Namespace of the operation wrappers: parameters such as clientuser, req, vkn and akisZD, and
     * the ...Result elements of the responses.
     */
    private static final String TEMPURI = "http://tempuri.org/";
    /**
     * Namespace of the service's data types: the fields of ClientUser, Document, DResponse,
     * MemberRequest and MethotResponse.
     */
    private static final String SERVICE = "http://schemas.datacontract.org/2004/07/AYEFaturaService";
    /**
     * Namespace used only for the fields of AkisZDFDosyaBilgi.
     */
    private static final String AYEIMZA = "http://schemas.datacontract.org/2004/07/ayeimza";

    /**
     * JAXB creates the registry object itself, so it needs this public no-argument constructor.
     */
    public ObjectFactory() {
    }

    /**
     * Every factory method keeps the same three matches: the QName repeats the annotation's
     * namespace and name, and the third argument repeats its scope. If any of them drifts, JAXB
     * treats the element as a different declaration. With a null value the returned element
     * reports isNil() as true.
     */
    @XmlElementDecl(namespace = AYEIMZA, name = "appname", scope = AkisZDFDosyaBilgi.class)
    public JAXBElement<String> createAkisZDFDosyaBilgiAppname(String value) {
        return new JAXBElement<String>(new QName(AYEIMZA, "appname"), String.class, AkisZDFDosyaBilgi.class, value);
    }

    /**
     * With byte[] as the declared type, JAXB writes the value as base64 text and reads it back
     * into bytes; an empty array gives empty text.
     */
    @XmlElementDecl(namespace = AYEIMZA, name = "bytes", scope = AkisZDFDosyaBilgi.class)
    public JAXBElement<byte[]> createAkisZDFDosyaBilgiBytes(byte[] value) {
        return new JAXBElement<byte[]>(new QName(AYEIMZA, "bytes"), byte[].class, AkisZDFDosyaBilgi.class, value);
    }

    /**
     * Has the same local name as Document's filename, but its namespace and scope differ, so the
     * two declarations stay separate.
     */
    @XmlElementDecl(namespace = AYEIMZA, name = "filename", scope = AkisZDFDosyaBilgi.class)
    public JAXBElement<String> createAkisZDFDosyaBilgiFilename(String value) {
        return new JAXBElement<String>(new QName(AYEIMZA, "filename"), String.class, AkisZDFDosyaBilgi.class, value);
    }

    /**
     * The value goes into the message as plain element text; JAXB escapes XML characters but does
     * not alter the string.
     */
    @XmlElementDecl(namespace = AYEIMZA, name = "kart_pin_no", scope = AkisZDFDosyaBilgi.class)
    public JAXBElement<String> createAkisZDFDosyaBilgiKartPinNo(String value) {
        return new JAXBElement<String>(new QName(AYEIMZA, "kart_pin_no"), String.class, AkisZDFDosyaBilgi.class, value);
    }

    /**
     * verify_key, verify_logtext and verify_result share one scope and namespace, so only the
     * local name tells them apart when a message is read.
     */
    @XmlElementDecl(namespace = AYEIMZA, name = "verify_key", scope = AkisZDFDosyaBilgi.class)
    public JAXBElement<String> createAkisZDFDosyaBilgiVerifyKey(String value) {
        return new JAXBElement<String>(new QName(AYEIMZA, "verify_key"), String.class, AkisZDFDosyaBilgi.class, value);
    }

    @XmlElementDecl(namespace = AYEIMZA, name = "verify_logtext", scope = AkisZDFDosyaBilgi.class)
    public JAXBElement<String> createAkisZDFDosyaBilgiVerifyLogtext(String value) {
        return new JAXBElement<String>(new QName(AYEIMZA, "verify_logtext"), String.class, AkisZDFDosyaBilgi.class, value);
    }

    @XmlElementDecl(namespace = AYEIMZA, name = "verify_result", scope = AkisZDFDosyaBilgi.class)
    public JAXBElement<String> createAkisZDFDosyaBilgiVerifyResult(String value) {
        return new JAXBElement<String>(new QName(AYEIMZA, "verify_result"), String.class, AkisZDFDosyaBilgi.class, value);
    }

    /**
     * vkn_akis, vkn_erp and vkn_name are three separate string elements; filling one does not fill
     * the others.
     */
    @XmlElementDecl(namespace = AYEIMZA, name = "vkn_akis", scope = AkisZDFDosyaBilgi.class)
    public JAXBElement<String> createAkisZDFDosyaBilgiVknAkis(String value) {
        return new JAXBElement<String>(new QName(AYEIMZA, "vkn_akis"), String.class, AkisZDFDosyaBilgi.class, value);
    }

    @XmlElementDecl(namespace = AYEIMZA, name = "vkn_erp", scope = AkisZDFDosyaBilgi.class)
    public JAXBElement<String> createAkisZDFDosyaBilgiVknErp(String value) {
        return new JAXBElement<String>(new QName(AYEIMZA, "vkn_erp"), String.class, AkisZDFDosyaBilgi.class, value);
    }

    @XmlElementDecl(namespace = AYEIMZA, name = "vkn_name", scope = AkisZDFDosyaBilgi.class)
    public JAXBElement<String> createAkisZDFDosyaBilgiVknName(String value) {
        return new JAXBElement<String>(new QName(AYEIMZA, "vkn_name"), String.class, AkisZDFDosyaBilgi.class, value);
    }

    /**
     * zd_host, zd_password, zd_test and zd_username are all strings, so zd_test carries text, not
     * a boolean.
     */
    @XmlElementDecl(namespace = AYEIMZA, name = "zd_host", scope = AkisZDFDosyaBilgi.class)
    public JAXBElement<String> createAkisZDFDosyaBilgiZdHost(String value) {
        return new JAXBElement<String>(new QName(AYEIMZA, "zd_host"), String.class, AkisZDFDosyaBilgi.class, value);
    }

    @XmlElementDecl(namespace = AYEIMZA, name = "zd_password", scope = AkisZDFDosyaBilgi.class)
    public JAXBElement<String> createAkisZDFDosyaBilgiZdPassword(String value) {
        return new JAXBElement<String>(new QName(AYEIMZA, "zd_password"), String.class, AkisZDFDosyaBilgi.class, value);
    }

    @XmlElementDecl(namespace = AYEIMZA, name = "zd_test", scope = AkisZDFDosyaBilgi.class)
    public JAXBElement<String> createAkisZDFDosyaBilgiZdTest(String value) {
        return new JAXBElement<String>(new QName(AYEIMZA, "zd_test"), String.class, AkisZDFDosyaBilgi.class, value);
    }

    @XmlElementDecl(namespace = AYEIMZA, name = "zd_username", scope = AkisZDFDosyaBilgi.class)
    public JAXBElement<String> createAkisZDFDosyaBilgiZdUsername(String value) {
        return new JAXBElement<String>(new QName(AYEIMZA, "zd_username"), String.class, AkisZDFDosyaBilgi.class, value);
    }

    /**
     * The four ClientUser fields live in the data-type namespace, not in the operation namespace
     * of the clientuser element that holds them.
     */
    @XmlElementDecl(namespace = SERVICE, name = "Catalog", scope = ClientUser.class)
    public JAXBElement<String> createClientUserCatalog(String value) {
        return new JAXBElement<String>(new QName(SERVICE, "Catalog"), String.class, ClientUser.class, value);
    }

    @XmlElementDecl(namespace = SERVICE, name = "Isyeri", scope = ClientUser.class)
    public JAXBElement<String> createClientUserIsyeri(String value) {
        return new JAXBElement<String>(new QName(SERVICE, "Isyeri"), String.class, ClientUser.class, value);
    }

    /**
     * The element name keeps its capital W; a QName with "Password" would match nothing in the
     * declaration.
     */
    @XmlElementDecl(namespace = SERVICE, name = "PassWord", scope = ClientUser.class)
    public JAXBElement<String> createClientUserPassWord(String value) {
        return new JAXBElement<String>(new QName(SERVICE, "PassWord"), String.class, ClientUser.class, value);
    }

    @XmlElementDecl(namespace = SERVICE, name = "UserName", scope = ClientUser.class)
    public JAXBElement<String> createClientUserUserName(String value) {
        return new JAXBElement<String>(new QName(SERVICE, "UserName"), String.class, ClientUser.class, value);
    }

    /**
     * Carries a whole Document back inside a DResponse; its bytedata and filename come from their
     * own declarations below.
     */
    @XmlElementDecl(namespace = SERVICE, name = "Document", scope = DResponse.class)
    public JAXBElement<Document> createDResponseDocument(Document value) {
        return new JAXBElement<Document>(new QName(SERVICE, "Document"), Document.class, DResponse.class, value);
    }

    /**
     * Log text from the service; a plain string that the bindings do not parse.
     */
    @XmlElementDecl(namespace = SERVICE, name = "LogText", scope = DResponse.class)
    public JAXBElement<String> createDResponseLogText(String value) {
        return new JAXBElement<String>(new QName(SERVICE, "LogText"), String.class, DResponse.class, value);
    }

    /**
     * Wraps a MethotResponse, the same type that GetMemberRequestResult returns, inside the
     * document response.
     */
    @XmlElementDecl(namespace = SERVICE, name = "Response", scope = DResponse.class)
    public JAXBElement<MethotResponse> createDResponseResponse(MethotResponse value) {
        return new JAXBElement<MethotResponse>(new QName(SERVICE, "Response"), MethotResponse.class, DResponse.class, value);
    }

    /**
     * Document content as bytes, marshalled as base64 text like AkisZDFDosyaBilgi's bytes.
     */
    @XmlElementDecl(namespace = SERVICE, name = "bytedata", scope = Document.class)
    public JAXBElement<byte[]> createDocumentBytedata(byte[] value) {
        return new JAXBElement<byte[]>(new QName(SERVICE, "bytedata"), byte[].class, Document.class, value);
    }

    @XmlElementDecl(namespace = SERVICE, name = "filename", scope = Document.class)
    public JAXBElement<String> createDocumentFilename(String value) {
        return new JAXBElement<String>(new QName(SERVICE, "filename"), String.class, Document.class, value);
    }

    /**
     * The connection-id call returns a bare string result in the operation namespace.
     */
    @XmlElementDecl(namespace = TEMPURI, name = "GetClientConnectionIDResult", scope = GetClientConnectionIDResponse.class)
    public JAXBElement<String> createGetClientConnectionIDResponseGetClientConnectionIDResult(String value) {
        return new JAXBElement<String>(new QName(TEMPURI, "GetClientConnectionIDResult"), String.class, GetClientConnectionIDResponse.class, value);
    }

    /**
     * clientuser is declared here and again for MemberLabelExists, MemberLabelExistsOne and
     * SignMemberDocument; only the scope separates these four declarations.
     */
    @XmlElementDecl(namespace = TEMPURI, name = "clientuser", scope = GetMemberRequest.class)
    public JAXBElement<ClientUser> createGetMemberRequestClientuser(ClientUser value) {
        return new JAXBElement<ClientUser>(new QName(TEMPURI, "clientuser"), ClientUser.class, GetMemberRequest.class, value);
    }

    /**
     * The member request body; its Documents, MethodName, MethodSubName and ReqBody elements are
     * declared further down under MemberRequest's scope.
     */
    @XmlElementDecl(namespace = TEMPURI, name = "req", scope = GetMemberRequest.class)
    public JAXBElement<MemberRequest> createGetMemberRequestReq(MemberRequest value) {
        return new JAXBElement<MemberRequest>(new QName(TEMPURI, "req"), MemberRequest.class, GetMemberRequest.class, value);
    }

    /**
     * The reply of GetMemberRequest, read into a MethotResponse.
     */
    @XmlElementDecl(namespace = TEMPURI, name = "GetMemberRequestResult", scope = GetMemberRequestResponse.class)
    public JAXBElement<MethotResponse> createGetMemberRequestResponseGetMemberRequestResult(MethotResponse value) {
        return new JAXBElement<MethotResponse>(new QName(TEMPURI, "GetMemberRequestResult"), MethotResponse.class, GetMemberRequestResponse.class, value);
    }

    /**
     * The server time comes back as a string; the bindings do not convert it to a date.
     */
    @XmlElementDecl(namespace = TEMPURI, name = "GetServerDateTimeResult", scope = GetServerDateTimeResponse.class)
    public JAXBElement<String> createGetServerDateTimeResponseGetServerDateTimeResult(String value) {
        return new JAXBElement<String>(new QName(TEMPURI, "GetServerDateTimeResult"), String.class, GetServerDateTimeResponse.class, value);
    }

    @XmlElementDecl(namespace = TEMPURI, name = "clientuser", scope = MemberLabelExists.class)
    public JAXBElement<ClientUser> createMemberLabelExistsClientuser(ClientUser value) {
        return new JAXBElement<ClientUser>(new QName(TEMPURI, "clientuser"), ClientUser.class, MemberLabelExists.class, value);
    }

    /**
     * vkn appears for both MemberLabelExists and MemberLabelExistsOne, each with its own scope.
     */
    @XmlElementDecl(namespace = TEMPURI, name = "vkn", scope = MemberLabelExists.class)
    public JAXBElement<String> createMemberLabelExistsVkn(String value) {
        return new JAXBElement<String>(new QName(TEMPURI, "vkn"), String.class, MemberLabelExists.class, value);
    }

    /**
     * label is a parameter of MemberLabelExists only; MemberLabelExistsOne takes GBPK instead.
     */
    @XmlElementDecl(namespace = TEMPURI, name = "label", scope = MemberLabelExists.class)
    public JAXBElement<String> createMemberLabelExistsLabel(String value) {
        return new JAXBElement<String>(new QName(TEMPURI, "label"), String.class, MemberLabelExists.class, value);
    }

    @XmlElementDecl(namespace = TEMPURI, name = "clientuser", scope = MemberLabelExistsOne.class)
    public JAXBElement<ClientUser> createMemberLabelExistsOneClientuser(ClientUser value) {
        return new JAXBElement<ClientUser>(new QName(TEMPURI, "clientuser"), ClientUser.class, MemberLabelExistsOne.class, value);
    }

    @XmlElementDecl(namespace = TEMPURI, name = "vkn", scope = MemberLabelExistsOne.class)
    public JAXBElement<String> createMemberLabelExistsOneVkn(String value) {
        return new JAXBElement<String>(new QName(TEMPURI, "vkn"), String.class, MemberLabelExistsOne.class, value);
    }

    /**
     * GBPK keeps its upper-case local name exactly as written here.
     */
    @XmlElementDecl(namespace = TEMPURI, name = "GBPK", scope = MemberLabelExistsOne.class)
    public JAXBElement<String> createMemberLabelExistsOneGBPK(String value) {
        return new JAXBElement<String>(new QName(TEMPURI, "GBPK"), String.class, MemberLabelExistsOne.class, value);
    }

    /**
     * Wraps the ArrayOfDocument list; a missing Documents element and an empty list are different
     * on the wire.
     */
    @XmlElementDecl(namespace = SERVICE, name = "Documents", scope = MemberRequest.class)
    public JAXBElement<ArrayOfDocument> createMemberRequestDocuments(ArrayOfDocument value) {
        return new JAXBElement<ArrayOfDocument>(new QName(SERVICE, "Documents"), ArrayOfDocument.class, MemberRequest.class, value);
    }

    /**
     * MethodName and MethodSubName are free strings; nothing here checks them against a list of
     * methods.
     */
    @XmlElementDecl(namespace = SERVICE, name = "MethodName", scope = MemberRequest.class)
    public JAXBElement<String> createMemberRequestMethodName(String value) {
        return new JAXBElement<String>(new QName(SERVICE, "MethodName"), String.class, MemberRequest.class, value);
    }

    @XmlElementDecl(namespace = SERVICE, name = "MethodSubName", scope = MemberRequest.class)
    public JAXBElement<String> createMemberRequestMethodSubName(String value) {
        return new JAXBElement<String>(new QName(SERVICE, "MethodSubName"), String.class, MemberRequest.class, value);
    }

    /**
     * ReqBody carries its content as one string; any markup inside is escaped on marshalling, not
     * embedded.
     */
    @XmlElementDecl(namespace = SERVICE, name = "ReqBody", scope = MemberRequest.class)
    public JAXBElement<String> createMemberRequestReqBody(String value) {
        return new JAXBElement<String>(new QName(SERVICE, "ReqBody"), String.class, MemberRequest.class, value);
    }

    /**
     * Code, CodeExplanation, ErrorText, ReturnValue and StackTrace make up MethotResponse; each
     * can be absent independently.
     */
    @XmlElementDecl(namespace = SERVICE, name = "Code", scope = MethotResponse.class)
    public JAXBElement<String> createMethotResponseCode(String value) {
        return new JAXBElement<String>(new QName(SERVICE, "Code"), String.class, MethotResponse.class, value);
    }

    @XmlElementDecl(namespace = SERVICE, name = "CodeExplanation", scope = MethotResponse.class)
    public JAXBElement<String> createMethotResponseCodeExplanation(String value) {
        return new JAXBElement<String>(new QName(SERVICE, "CodeExplanation"), String.class, MethotResponse.class, value);
    }

    @XmlElementDecl(namespace = SERVICE, name = "ErrorText", scope = MethotResponse.class)
    public JAXBElement<String> createMethotResponseErrorText(String value) {
        return new JAXBElement<String>(new QName(SERVICE, "ErrorText"), String.class, MethotResponse.class, value);
    }

    @XmlElementDecl(namespace = SERVICE, name = "ReturnValue", scope = MethotResponse.class)
    public JAXBElement<String> createMethotResponseReturnValue(String value) {
        return new JAXBElement<String>(new QName(SERVICE, "ReturnValue"), String.class, MethotResponse.class, value);
    }

    @XmlElementDecl(namespace = SERVICE, name = "StackTrace", scope = MethotResponse.class)
    public JAXBElement<String> createMethotResponseStackTrace(String value) {
        return new JAXBElement<String>(new QName(SERVICE, "StackTrace"), String.class, MethotResponse.class, value);
    }

    /**
     * The SignMemberDocument call takes two parameters, clientuser and akisZD, both declared in
     * its scope.
     */
    @XmlElementDecl(namespace = TEMPURI, name = "clientuser", scope = SignMemberDocument.class)
    public JAXBElement<ClientUser> createSignMemberDocumentClientuser(ClientUser value) {
        return new JAXBElement<ClientUser>(new QName(TEMPURI, "clientuser"), ClientUser.class, SignMemberDocument.class, value);
    }

    @XmlElementDecl(namespace = TEMPURI, name = "akisZD", scope = SignMemberDocument.class)
    public JAXBElement<AkisZDFDosyaBilgi> createSignMemberDocumentAkisZD(AkisZDFDosyaBilgi value) {
        return new JAXBElement<AkisZDFDosyaBilgi>(new QName(TEMPURI, "akisZD"), AkisZDFDosyaBilgi.class, SignMemberDocument.class, value);
    }

    /**
     * The signing call's result is a DResponse, which can carry the document, a log text and a
     * MethotResponse.
     */
    @XmlElementDecl(namespace = TEMPURI, name = "SignMemberDocumentResult", scope = SignMemberDocumentResponse.class)
    public JAXBElement<DResponse> createSignMemberDocumentResponseSignMemberDocumentResult(DResponse value) {
        return new JAXBElement<DResponse>(new QName(TEMPURI, "SignMemberDocumentResult"), DResponse.class, SignMemberDocumentResponse.class, value);
    }

}
