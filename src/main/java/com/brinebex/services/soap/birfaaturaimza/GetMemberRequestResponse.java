package com.brinebex.services.soap.birfaaturaimza;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="GetMemberRequestResult" type="{http://schemas.datacontract.org/2004/07/AYEFaturaService}MethotResponse" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getMemberRequestResult"
})
@XmlRootElement(name = "GetMemberRequestResponse")
public class GetMemberRequestResponse {

    // A null field means the response had no result element. A JAXBElement with isNil() true means
    // the server sent nil. The MethotResponse type comes from the data-contract namespace.
    @XmlElementRef(name = "GetMemberRequestResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<MethotResponse> getMemberRequestResult;

    /**
     * Gets the value of the getMemberRequestResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link MethotResponse }{@code >}
     *     
     */
    public JAXBElement<MethotResponse> getGetMemberRequestResult() {
        // May be null; see the field.
        return getMemberRequestResult;
    }

    /**
     * Sets the value of the getMemberRequestResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link MethotResponse }{@code >}
     *     
     */
    public void setGetMemberRequestResult(JAXBElement<MethotResponse> value) {
        this.getMemberRequestResult = value;
    }

}
