/*
 * Holds one reply from the AYEFaturaService contract: a Document, a log text and a MethotResponse,
 * each wrapped in a JAXBElement. JAXB reads and writes the fields directly and emits them in the
 * propOrder sequence.
 */
package com.brinebex.services.soap.birfaaturaimza;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the protected fields themselves, so the accessors below take no
 * part in marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DResponse", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", propOrder = {
        "document",
        "logText",
        "response"
})
public class DResponse {

    // A JAXBElement wrapper with required false lets the field be null when the element is absent.
    // The element's own nil flag can still mark an element that is present but empty.
    @XmlElementRef(name = "Document", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<Document> document;
    @XmlElementRef(name = "LogText", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<String> logText;
    @XmlElementRef(name = "Response", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<MethotResponse> response;

    public JAXBElement<Document> getDocument() {
        return document;
    }

    public void setDocument(JAXBElement<Document> value) {
        this.document = value;
    }

    public JAXBElement<String> getLogText() {
        return logText;
    }

    public void setLogText(JAXBElement<String> value) {
        this.logText = value;
    }

    // Callers must check for null before calling getValue, because a reply without a Response
    // element leaves this field null.
    public JAXBElement<MethotResponse> getResponse() {
        return response;
    }

    public void setResponse(JAXBElement<MethotResponse> value) {
        this.response = value;
    }

}
