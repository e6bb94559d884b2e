package com.brinebex.services.soap.birfaaturaimza;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MethotResponse complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="MethotResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CodeExplanation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ErrorText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ReturnValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StackTrace" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MethotResponse", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", propOrder = {
        "code",
        "codeExplanation",
        "errorText",
        "returnValue",
        "stackTrace"
})
public class MethotResponse
{

    // Every element is optional, so a response may carry any subset of these five. Each is null
    // when absent, and each uses the datacontract namespace rather than the package default.
    @XmlElementRef(name = "Code", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<String> code;
    @XmlElementRef(name = "CodeExplanation", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<String> codeExplanation;
    @XmlElementRef(name = "ErrorText", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<String> errorText;
    @XmlElementRef(name = "ReturnValue", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<String> returnValue;
    @XmlElementRef(name = "StackTrace", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", type = JAXBElement.class, required = false)
    protected JAXBElement<String> stackTrace;

    /**
     * Gets the value of the code property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getCode()
    {
        // Null when no Code element came back; call getValue() only after checking.
        return code;
    }

    /**
     * Sets the value of the code property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setCode(JAXBElement<String> value)
    {
        this.code = value;
    }

    /**
     * Gets the value of the codeExplanation property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getCodeExplanation()
    {
        return codeExplanation;
    }

    /**
     * Sets the value of the codeExplanation property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setCodeExplanation(JAXBElement<String> value)
    {
        this.codeExplanation = value;
    }

    /**
     * Gets the value of the errorText property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getErrorText()
    {
        // Null when no ErrorText was sent, so the absence of an error element is shown by null
        // here, not by an empty string.
        return errorText;
    }

    /**
     * Sets the value of the errorText property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setErrorText(JAXBElement<String> value)
    {
        this.errorText = value;
    }

    /**
     * Gets the value of the returnValue property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getReturnValue()
    {
        // Null when absent; otherwise getValue() yields the returned string as sent, with no
        // parsing at this level.
        return returnValue;
    }

    /**
     * Sets the value of the returnValue property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setReturnValue(JAXBElement<String> value)
    {
        this.returnValue = value;
    }

    /**
     * Gets the value of the stackTrace property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getStackTrace()
    {
        // Null unless the service included a StackTrace element in the response.
        return stackTrace;
    }

    /**
     * Sets the value of the stackTrace property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setStackTrace(JAXBElement<String> value)
    {
        this.stackTrace = value;
    }

}
