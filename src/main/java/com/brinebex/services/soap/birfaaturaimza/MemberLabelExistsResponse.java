package com.brinebex.services.soap.birfaaturaimza;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="MemberLabelExistsResult" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "memberLabelExistsResult"
})
@XmlRootElement(name = "MemberLabelExistsResponse")
public class MemberLabelExistsResponse
{

    // Boxed Boolean rather than boolean, so an absent MemberLabelExistsResult element (minOccurs
    // 0) stays null instead of reading as false.
    @XmlElement(name = "MemberLabelExistsResult")
    protected Boolean memberLabelExistsResult;

    /**
     * Gets the value of the memberLabelExistsResult property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isMemberLabelExistsResult()
    {
        // Can return null when the element was absent, so callers must check before unboxing.
        return memberLabelExistsResult;
    }

    /**
     * Sets the value of the memberLabelExistsResult property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setMemberLabelExistsResult(Boolean value)
    {
        this.memberLabelExistsResult = value;
    }

}
