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
 *         &lt;element name="GetServerDateTimeResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "getServerDateTimeResult"
})
@XmlRootElement(name = "GetServerDateTimeResponse")
public class GetServerDateTimeResponse {

    // The server time arrives as a plain xs:string, not xs:dateTime. No parsing or time-zone
    // handling happens here, and the text is kept as sent.
    @XmlElementRef(name = "GetServerDateTimeResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> getServerDateTimeResult;

    /**
     * Gets the value of the getServerDateTimeResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getGetServerDateTimeResult() {
        // May be null, or a nil JAXBElement, when the server omits the value.
        return getServerDateTimeResult;
    }

    /**
     * Sets the value of the getServerDateTimeResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setGetServerDateTimeResult(JAXBElement<String> value) {
        this.getServerDateTimeResult = value;
    }

}
