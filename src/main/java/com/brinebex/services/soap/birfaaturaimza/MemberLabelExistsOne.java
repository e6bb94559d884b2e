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
 *         &lt;element name="clientuser" type="{http://schemas.datacontract.org/2004/07/AYEFaturaService}ClientUser" minOccurs="0"/>
 *         &lt;element name="vkn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="GBPK" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "clientuser",
    "vkn",
    "gbpk"
})
@XmlRootElement(name = "MemberLabelExistsOne")
public class MemberLabelExistsOne {

    // All three elements are optional and go out in propOrder: clientuser, vkn, gbpk. A null field
    // omits that element.
    @XmlElementRef(name = "clientuser", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<ClientUser> clientuser;
    @XmlElementRef(name = "vkn", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> vkn;
    // The XML element is uppercase GBPK, while propOrder and the field use the Java name gbpk.
    // Renaming the field means updating propOrder too.
    @XmlElementRef(name = "GBPK", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> gbpk;

    /**
     * Gets the value of the clientuser property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ClientUser }{@code >}
     *     
     */
    public JAXBElement<ClientUser> getClientuser() {
        return clientuser;
    }

    /**
     * Sets the value of the clientuser property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ClientUser }{@code >}
     *     
     */
    public void setClientuser(JAXBElement<ClientUser> value) {
        // JAXB writes the QName carried by the JAXBElement. It should be clientuser in the service
        // namespace to match this reference.
        this.clientuser = value;
    }

    /**
     * Gets the value of the vkn property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getVkn() {
        return vkn;
    }

    /**
     * Sets the value of the vkn property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setVkn(JAXBElement<String> value) {
        this.vkn = value;
    }

    /**
     * Gets the value of the gbpk property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getGBPK() {
        // Accessor names follow the element name GBPK, not the field name.
        return gbpk;
    }

    /**
     * Sets the value of the gbpk property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setGBPK(JAXBElement<String> value) {
        this.gbpk = value;
    }

}
