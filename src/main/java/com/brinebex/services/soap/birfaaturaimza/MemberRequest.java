package com.brinebex.services.soap.birfaaturaimza;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MemberRequest complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="MemberRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Documents" type="{http://schemas.datacontract.org/2004/07/AYEFaturaService}ArrayOfDocument" minOccurs="0"/>
 *         &lt;element name="MethodName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MethodSubName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ReqBody" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemberRequest", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", propOrder = {
        "documents",
        "methodName",
        "methodSubName",
        "reqBody"
})
public class MemberRequest
{

    // These fields use the datacontract namespace, not the tempuri.org default set in
    // package-info, so each name here must match the schema exactly.
    @XmlElementRef(name = "Documents", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfDocument> documents;
    @XmlElementRef(name = "MethodName", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<String> methodName;
    @XmlElementRef(name = "MethodSubName", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<String> methodSubName;
    @XmlElementRef(name = "ReqBody", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqBody;

    /**
     * Gets the value of the documents property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link ArrayOfDocument }{@code >}
     */
    public JAXBElement<ArrayOfDocument> getDocuments()
    {
        // Null when Documents was absent; when present, the wrapped ArrayOfDocument is read with
        // getValue().
        return documents;
    }

    /**
     * Sets the value of the documents property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link ArrayOfDocument }{@code >}
     */
    public void setDocuments(JAXBElement<ArrayOfDocument> value)
    {
        this.documents = value;
    }

    /**
     * Gets the value of the methodName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getMethodName()
    {
        // Null when MethodName was absent; a present element still wraps its String, read with
        // getValue().
        return methodName;
    }

    /**
     * Sets the value of the methodName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setMethodName(JAXBElement<String> value)
    {
        this.methodName = value;
    }

    /**
     * Gets the value of the methodSubName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getMethodSubName()
    {
        return methodSubName;
    }

    /**
     * Sets the value of the methodSubName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setMethodSubName(JAXBElement<String> value)
    {
        this.methodSubName = value;
    }

    /**
     * Gets the value of the reqBody property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getReqBody()
    {
        // The request body travels as a single string element; any structure inside it is not
        // checked at this level.
        return reqBody;
    }

    /**
     * Sets the value of the reqBody property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setReqBody(JAXBElement<String> value)
    {
        this.reqBody = value;
    }

}
