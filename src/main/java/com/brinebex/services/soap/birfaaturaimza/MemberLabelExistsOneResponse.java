package com.brinebex.services.soap.birfaaturaimza;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="MemberLabelExistsOneResult" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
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
    "memberLabelExistsOneResult"
})
@XmlRootElement(name = "MemberLabelExistsOneResponse")
public class MemberLabelExistsOneResponse {

    // A plain @XmlElement rather than a JAXBElement, so null only means the element was absent.
    // There is no separate nil state. Unboxing a null result throws NullPointerException.
    @XmlElement(name = "MemberLabelExistsOneResult")
    protected Boolean memberLabelExistsOneResult;

    /**
     * Gets the value of the memberLabelExistsOneResult property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMemberLabelExistsOneResult() {
        // Named with "is" because the value is a Boolean. It can be null.
        return memberLabelExistsOneResult;
    }

    /**
     * Sets the value of the memberLabelExistsOneResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMemberLabelExistsOneResult(Boolean value) {
        this.memberLabelExistsOneResult = value;
    }

}
