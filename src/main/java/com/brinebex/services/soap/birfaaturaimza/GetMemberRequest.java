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
 *         &lt;element name="req" type="{http://schemas.datacontract.org/2004/07/AYEFaturaService}MemberRequest" minOccurs="0"/>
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
    "req"
})
@XmlRootElement(name = "GetMemberRequest")
public class GetMemberRequest {

    // Both elements are optional. They are written in propOrder, clientuser then req. A null field
    // leaves that element out of the request.
    @XmlElementRef(name = "clientuser", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<ClientUser> clientuser;
    // The element is in the service namespace, while its MemberRequest type belongs to the
    // data-contract namespace.
    @XmlElementRef(name = "req", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<MemberRequest> req;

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
        // JAXB writes the name carried by the JAXBElement itself. The wrapper should therefore
        // hold the QName clientuser in the service namespace.
        this.clientuser = value;
    }

    /**
     * Gets the value of the req property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link MemberRequest }{@code >}
     *     
     */
    public JAXBElement<MemberRequest> getReq() {
        // Null when no req element was set or received.
        return req;
    }

    /**
     * Sets the value of the req property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link MemberRequest }{@code >}
     *     
     */
    public void setReq(JAXBElement<MemberRequest> value) {
        this.req = value;
    }

}
