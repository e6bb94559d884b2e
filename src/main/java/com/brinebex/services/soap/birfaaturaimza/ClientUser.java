package com.brinebex.services.soap.birfaaturaimza;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound in a different namespace from AkisZDFDosyaBilgi. propOrder uses the Java field names while
 * the XML names are capitalized, e.g. field passWord maps to element PassWord.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClientUser", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", propOrder = {
        "catalog",
        "isyeri",
        "passWord",
        "userName"
})
public class ClientUser {

    // All four elements are optional references: a null field omits the element, and a nil
    // JAXBElement sends it with xsi:nil. Each needs an element declaration with the same name and
    // namespace.
    @XmlElementRef(name = "Catalog", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<String> catalog;
    @XmlElementRef(name = "Isyeri", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<String> isyeri;
    @XmlElementRef(name = "PassWord", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<String> passWord;
    @XmlElementRef(name = "UserName", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<String> userName;

    /**
     * Gets the value of the catalog property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getCatalog() {
        return catalog;
    }

    /**
     * Sets the value of the catalog property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setCatalog(JAXBElement<String> value) {
        this.catalog = value;
    }

    /**
     * Gets the value of the isyeri property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getIsyeri() {
        return isyeri;
    }

    /**
     * Sets the value of the isyeri property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setIsyeri(JAXBElement<String> value) {
        this.isyeri = value;
    }

    /**
     * Gets the value of the passWord property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getPassWord() {
        // Returns the wrapper; the string itself comes from getValue after a null check on the
        // wrapper.
        return passWord;
    }

    /**
     * Sets the value of the passWord property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setPassWord(JAXBElement<String> value) {
        this.passWord = value;
    }

    /**
     * Gets the value of the userName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setUserName(JAXBElement<String> value) {
        this.userName = value;
    }

}
