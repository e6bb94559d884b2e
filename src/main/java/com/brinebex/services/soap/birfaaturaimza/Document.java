package com.brinebex.services.soap.birfaaturaimza;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Document complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Document">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="bytedata" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="filename" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="filesize" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Document", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", propOrder = {
    "bytedata",
    "filename",
    "filesize"
})
public class Document {

    // The element is in the data-contract namespace, not the service namespace used by the request
    // wrappers. A null field leaves the element out. A JAXBElement whose value is null can go out
    // as nil, so "absent" and "empty" stay distinct.
    @XmlElementRef(name = "bytedata", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<byte[]> bytedata;
    // Same rules as bytedata: a null field drops the element. The JAXBElement's own QName is the
    // one written, so it must be filename in the data-contract namespace.
    @XmlElementRef(name = "filename", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<String> filename;
    // There is no JAXBElement wrapper, so null only drops the element and cannot be sent as nil.
    // The range is that of xs:int, at most 2147483647. Nothing here checks it against the bytedata
    // length.
    protected Integer filesize;

    /**
     * Gets the value of the bytedata property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public JAXBElement<byte[]> getBytedata() {
        return bytedata;
    }

    /**
     * Sets the value of the bytedata property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link byte[]}{@code >}
     *     
     */
    public void setBytedata(JAXBElement<byte[]> value) {
        // The wrapper is stored as given, not copied.
        this.bytedata = value;
    }

    /**
     * Gets the value of the filename property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getFilename() {
        return filename;
    }

    /**
     * Sets the value of the filename property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setFilename(JAXBElement<String> value) {
        this.filename = value;
    }

    /**
     * Gets the value of the filesize property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFilesize() {
        return filesize;
    }

    /**
     * Sets the value of the filesize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFilesize(Integer value) {
        this.filesize = value;
    }

}
