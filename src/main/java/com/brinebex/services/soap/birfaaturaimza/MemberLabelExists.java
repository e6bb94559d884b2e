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
 *         &lt;element name="label" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "label"
})
@XmlRootElement(name = "MemberLabelExists")
public class MemberLabelExists {

    // All three elements are optional and go out in propOrder: clientuser, vkn, label. A null
    // field omits that element.
    @XmlElementRef(name = "clientuser", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<ClientUser> clientuser;
    // A JAXBElement wrapping null can be sent as nil, unlike a null field, which sends nothing.
    @XmlElementRef(name = "vkn", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> vkn;
    // Same rules as vkn. This element is what sets this wrapper apart from MemberLabelExistsOne,
    // which has GBPK in this position.
    @XmlElementRef(name = "label", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> label;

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
        // Null if the element was never set.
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
     * Gets the value of the label property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLabel(JAXBElement<String> value) {
        this.label = value;
    }

}
