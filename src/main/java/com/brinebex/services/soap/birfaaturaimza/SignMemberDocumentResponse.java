package com.brinebex.services.soap.birfaaturaimza;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SignMemberDocumentResult" type="{http://tempuri.org/}DResponse" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "signMemberDocumentResult"
})
@XmlRootElement(name = "SignMemberDocumentResponse")
public class SignMemberDocumentResponse
{

    // The result element is optional, so this field is null when the response carries no
    // SignMemberDocumentResult. Its QName must be tempuri.org/SignMemberDocumentResult.
    @XmlElementRef(name = "SignMemberDocumentResult", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<DResponse> signMemberDocumentResult;

    /**
     * Gets the value of the signMemberDocumentResult property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link DResponse }{@code >}
     */
    public JAXBElement<DResponse> getSignMemberDocumentResult()
    {
        // Check for null before calling getValue() to reach the DResponse.
        return signMemberDocumentResult;
    }

    /**
     * Sets the value of the signMemberDocumentResult property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link DResponse }{@code >}
     */
    public void setSignMemberDocumentResult(JAXBElement<DResponse> value)
    {
        this.signMemberDocumentResult = value;
    }

}
