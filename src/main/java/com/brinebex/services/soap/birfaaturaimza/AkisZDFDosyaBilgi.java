package com.brinebex.services.soap.birfaaturaimza;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * JAXB binds the fields directly, not the accessors. propOrder fixes element order on output and
 * must name every mapped field by its Java name; a field added or renamed without updating this
 * list makes JAXB reject the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AkisZDFDosyaBilgi", namespace = "http://schemas.datacontract.org/2004/07/ayeimza", propOrder = {
        "appname",
        "beltur",
        "bytes",
        "certNo",
        "filename",
        "kartBastar",
        "kartBittar",
        "kartIndex",
        "kartPinNo",
        "kartType",
        "semaKontrol",
        "verifyActive",
        "verifyKey",
        "verifyLogtext",
        "verifyOkey",
        "verifyResult",
        "vknAkis",
        "vknErp",
        "vknName",
        "zdHost",
        "zdPassword",
        "zdTest",
        "zdUsername"
})
public class AkisZDFDosyaBilgi {

    // A JAXBElement field separates three states: null leaves the element out, a nil JAXBElement
    // writes it with xsi:nil, and otherwise its value is written. JAXB resolves this reference
    // through an element declaration with the same name and namespace, so both must change
    // together.
    @XmlElementRef(name = "appname", namespace = "http://schemas.datacontract.org/2004/07/ayeimza", type = JAXBElement.class, required = false)
    protected JAXBElement<String> appname;
    // No annotation, so the element name is the field name beltur; null omits the element on
    // output.
    protected Integer beltur;
    // byte[] content travels as Base64 text in the XML.
    @XmlElementRef(name = "bytes", namespace = "http://schemas.datacontract.org/2004/07/ayeimza", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> bytes;
    // Java names are camelCase while the XML names are snake_case; the name attribute is what goes
    // on the wire, so keep it when renaming the field.
    @XmlElement(name = "cert_no")
    protected Integer certNo;
    // An empty element unmarshals to a JAXBElement holding an empty string, which differs from
    // both a missing element and a nil one.
    @XmlElementRef(name = "filename", namespace = "http://schemas.datacontract.org/2004/07/ayeimza", type = JAXBElement.class, required = false)
    protected JAXBElement<String> filename;
    // Marshalled in xs:dateTime form; a time zone is written only when the calendar has one set.
    @XmlElement(name = "kart_bastar")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar kartBastar;
    @XmlElement(name = "kart_bittar")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar kartBittar;
    @XmlElement(name = "kart_index")
    protected Integer kartIndex;
    @XmlElementRef(name = "kart_pin_no", namespace = "http://schemas.datacontract.org/2004/07/ayeimza", type = JAXBElement.class, required = false)
    protected JAXBElement<String> kartPinNo;
    // kartType and kartIndex are plain Integers: they cannot be marked nil, only omitted when
    // null.
    @XmlElement(name = "kart_type")
    protected Integer kartType;
    // Boolean wrappers may be null; isSemaKontrol and isVerifyOkey return that null, so unboxing
    // the result straight into boolean throws NullPointerException.
    @XmlElement(name = "sema_kontrol")
    protected Boolean semaKontrol;
    @XmlElement(name = "verify_active")
    protected Integer verifyActive;
    @XmlElementRef(name = "verify_key", namespace = "http://schemas.datacontract.org/2004/07/ayeimza", type = JAXBElement.class, required = false)
    protected JAXBElement<String> verifyKey;
    @XmlElementRef(name = "verify_logtext", namespace = "http://schemas.datacontract.org/2004/07/ayeimza", type = JAXBElement.class, required = false)
    protected JAXBElement<String> verifyLogtext;
    @XmlElement(name = "verify_okey")
    protected Boolean verifyOkey;
    @XmlElementRef(name = "verify_result", namespace = "http://schemas.datacontract.org/2004/07/ayeimza", type = JAXBElement.class, required = false)
    protected JAXBElement<String> verifyResult;
    @XmlElementRef(name = "vkn_akis", namespace = "http://schemas.datacontract.org/2004/07/ayeimza", type = JAXBElement.class, required = false)
    protected JAXBElement<String> vknAkis;
    @XmlElementRef(name = "vkn_erp", namespace = "http://schemas.datacontract.org/2004/07/ayeimza", type = JAXBElement.class, required = false)
    protected JAXBElement<String> vknErp;
    @XmlElementRef(name = "vkn_name", namespace = "http://schemas.datacontract.org/2004/07/ayeimza", type = JAXBElement.class, required = false)
    protected JAXBElement<String> vknName;
    @XmlElementRef(name = "zd_host", namespace = "http://schemas.datacontract.org/2004/07/ayeimza", type = JAXBElement.class, required = false)
    protected JAXBElement<String> zdHost;
    @XmlElementRef(name = "zd_password", namespace = "http://schemas.datacontract.org/2004/07/ayeimza", type = JAXBElement.class, required = false)
    protected JAXBElement<String> zdPassword;
    @XmlElementRef(name = "zd_test", namespace = "http://schemas.datacontract.org/2004/07/ayeimza", type = JAXBElement.class, required = false)
    protected JAXBElement<String> zdTest;
    @XmlElementRef(name = "zd_username", namespace = "http://schemas.datacontract.org/2004/07/ayeimza", type = JAXBElement.class, required = false)
    protected JAXBElement<String> zdUsername;

    /**
     * Gets the value of the appname property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getAppname() {
        // Returns the wrapper, not the string. Check the wrapper for null first; its getValue can
        // still be null when the element was nil.
        return appname;
    }

    /**
     * Sets the value of the appname property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setAppname(JAXBElement<String> value) {
        // Marshalling uses the name stored inside the JAXBElement, so build it with appname in
        // this type's namespace.
        this.appname = value;
    }

    /**
     * Gets the value of the beltur property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getBeltur() {
        return beltur;
    }

    /**
     * Sets the value of the beltur property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setBeltur(Integer value) {
        this.beltur = value;
    }

    /**
     * Gets the value of the bytes property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     */
    public JAXBElement<byte[]> getBytes() {
        // The array inside is returned as stored, so edits by the caller change what is sent.
        return bytes;
    }

    /**
     * Sets the value of the bytes property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     */
    public void setBytes(JAXBElement<byte[]> value) {
        this.bytes = value;
    }

    /**
     * Gets the value of the certNo property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getCertNo() {
        return certNo;
    }

    /**
     * Sets the value of the certNo property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setCertNo(Integer value) {
        this.certNo = value;
    }

    /**
     * Gets the value of the filename property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getFilename() {
        return filename;
    }

    /**
     * Sets the value of the filename property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setFilename(JAXBElement<String> value) {
        this.filename = value;
    }

    /**
     * Gets the value of the kartBastar property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getKartBastar() {
        // The calendar is returned as stored and is mutable, so changes made by the caller reach
        // this object.
        return kartBastar;
    }

    /**
     * Sets the value of the kartBastar property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setKartBastar(XMLGregorianCalendar value) {
        this.kartBastar = value;
    }

    /**
     * Gets the value of the kartBittar property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getKartBittar() {
        return kartBittar;
    }

    /**
     * Sets the value of the kartBittar property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setKartBittar(XMLGregorianCalendar value) {
        this.kartBittar = value;
    }

    /**
     * Gets the value of the kartIndex property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getKartIndex() {
        return kartIndex;
    }

    /**
     * Sets the value of the kartIndex property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setKartIndex(Integer value) {
        this.kartIndex = value;
    }

    /**
     * Gets the value of the kartPinNo property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getKartPinNo() {
        return kartPinNo;
    }

    /**
     * Sets the value of the kartPinNo property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setKartPinNo(JAXBElement<String> value) {
        this.kartPinNo = value;
    }

    /**
     * Gets the value of the kartType property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getKartType() {
        return kartType;
    }

    /**
     * Sets the value of the kartType property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setKartType(Integer value) {
        this.kartType = value;
    }

    /**
     * Gets the value of the semaKontrol property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isSemaKontrol() {
        return semaKontrol;
    }

    /**
     * Sets the value of the semaKontrol property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setSemaKontrol(Boolean value) {
        this.semaKontrol = value;
    }

    /**
     * Gets the value of the verifyActive property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getVerifyActive() {
        return verifyActive;
    }

    /**
     * Sets the value of the verifyActive property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setVerifyActive(Integer value) {
        this.verifyActive = value;
    }

    /**
     * Gets the value of the verifyKey property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getVerifyKey() {
        return verifyKey;
    }

    /**
     * Sets the value of the verifyKey property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setVerifyKey(JAXBElement<String> value) {
        this.verifyKey = value;
    }

    /**
     * Gets the value of the verifyLogtext property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getVerifyLogtext() {
        return verifyLogtext;
    }

    /**
     * Sets the value of the verifyLogtext property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setVerifyLogtext(JAXBElement<String> value) {
        this.verifyLogtext = value;
    }

    /**
     * Gets the value of the verifyOkey property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isVerifyOkey() {
        return verifyOkey;
    }

    /**
     * Sets the value of the verifyOkey property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setVerifyOkey(Boolean value) {
        this.verifyOkey = value;
    }

    /**
     * Gets the value of the verifyResult property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getVerifyResult() {
        return verifyResult;
    }

    /**
     * Sets the value of the verifyResult property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setVerifyResult(JAXBElement<String> value) {
        this.verifyResult = value;
    }

    /**
     * Gets the value of the vknAkis property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getVknAkis() {
        return vknAkis;
    }

    /**
     * Sets the value of the vknAkis property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setVknAkis(JAXBElement<String> value) {
        this.vknAkis = value;
    }

    /**
     * Gets the value of the vknErp property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getVknErp() {
        return vknErp;
    }

    /**
     * Sets the value of the vknErp property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setVknErp(JAXBElement<String> value) {
        this.vknErp = value;
    }

    /**
     * Gets the value of the vknName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getVknName() {
        return vknName;
    }

    /**
     * Sets the value of the vknName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setVknName(JAXBElement<String> value) {
        this.vknName = value;
    }

    /**
     * Gets the value of the zdHost property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getZdHost() {
        return zdHost;
    }

    /**
     * Sets the value of the zdHost property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setZdHost(JAXBElement<String> value) {
        this.zdHost = value;
    }

    /**
     * Gets the value of the zdPassword property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getZdPassword() {
        return zdPassword;
    }

    /**
     * Sets the value of the zdPassword property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setZdPassword(JAXBElement<String> value) {
        this.zdPassword = value;
    }

    /**
     * Gets the value of the zdTest property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getZdTest() {
        return zdTest;
    }

    /**
     * Sets the value of the zdTest property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setZdTest(JAXBElement<String> value) {
        this.zdTest = value;
    }

    /**
     * Gets the value of the zdUsername property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getZdUsername() {
        return zdUsername;
    }

    /**
     * Sets the value of the zdUsername property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setZdUsername(JAXBElement<String> value) {
        this.zdUsername = value;
    }

}
