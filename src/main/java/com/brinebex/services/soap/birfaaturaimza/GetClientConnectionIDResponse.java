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
 *         &lt;element name="GetClientConnectionIDResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "getClientConnectionIDResult"
})
@XmlRootElement(name = "GetClientConnectionIDResponse")
public class GetClientConnectionIDResponse {

    // The result element is in the service namespace. A null field means no element came back. A
    // JAXBElement with isNil() true means an explicit nil. Check both before calling getValue().
    @XmlElementRef(name = "GetClientConnectionIDResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> getClientConnectionIDResult;

    /**
     * Gets the value of the getClientConnectionIDResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getGetClientConnectionIDResult() {
        // May be null when the response carried no result element.
        return getClientConnectionIDResult;
    }

    /**
     * Sets the value of the getClientConnectionIDResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setGetClientConnectionIDResult(JAXBElement<String> value) {
        this.getClientConnectionIDResult = value;
    }

}
