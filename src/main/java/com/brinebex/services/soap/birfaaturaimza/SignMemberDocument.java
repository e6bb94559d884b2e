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
 *         &lt;element name="clientuser" type="{http://tempuri.org/}ClientUser" minOccurs="0"/>
 *         &lt;element name="akisZD" type="{http://tempuri.org/}AkisZDFDosyaBilgi" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "clientuser",
        "akisZD"
})
@XmlRootElement(name = "SignMemberDocument")
public class SignMemberDocument
{

    // Both elements are in the tempuri.org namespace, unlike the datacontract fields of
    // MemberRequest and MethotResponse.
    @XmlElementRef(name = "clientuser", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<ClientUser> clientuser;
    @XmlElementRef(name = "akisZD", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<AkisZDFDosyaBilgi> akisZD;

    /**
     * Gets the value of the clientuser property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link ClientUser }{@code >}
     */
    public JAXBElement<ClientUser> getClientuser()
    {
        // Null when clientuser is absent; otherwise getValue() gives the ClientUser.
        return clientuser;
    }

    /**
     * Sets the value of the clientuser property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link ClientUser }{@code >}
     */
    public void setClientuser(JAXBElement<ClientUser> value)
    {
        this.clientuser = value;
    }

    /**
     * Gets the value of the akisZD property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link AkisZDFDosyaBilgi }{@code >}
     */
    public JAXBElement<AkisZDFDosyaBilgi> getAkisZD()
    {
        // Null when akisZD is absent; otherwise getValue() gives the AkisZDFDosyaBilgi.
        return akisZD;
    }

    /**
     * Sets the value of the akisZD property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link AkisZDFDosyaBilgi }{@code >}
     */
    public void setAkisZD(JAXBElement<AkisZDFDosyaBilgi> value)
    {
        this.akisZD = value;
    }

}
