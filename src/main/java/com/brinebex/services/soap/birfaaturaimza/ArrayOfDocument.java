/*
 * JAXB binding for the document list of a member request, a wrapper whose repeated children are
 * Document elements.
 */
package com.brinebex.services.soap.birfaaturaimza;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Documents list of a MemberRequest: one Document element per document, in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDocument", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", propOrder = {
        "document"
})
public class ArrayOfDocument {
    // nillable lets a null list entry marshal as an empty Document element marked nil instead of
    // being dropped, so list positions are kept.
    @XmlElement(name = "Document", namespace = "http://schemas.datacontract.org/2004/07/AYEFaturaService", nillable = true)
    protected List<Document> document;

    /**
     * Never null: an absent list reads as an empty one.
     */
    public List<Document> getDocument() {
        // Creates the list on first access; callers add to the returned live list, and those
        // additions go out on marshalling.
        if (document == null) {
            document = new ArrayList<Document>();
        }
        return this.document;
    }

    // Setting null makes the next getDocument start a new empty list.
    public void setDocument(List<Document> value) {
        this.document = value;
    }
}
