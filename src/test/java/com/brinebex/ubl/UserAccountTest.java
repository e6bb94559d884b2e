/*
 * Builds UserAccount blocks with the role, label and option codes the windows use, inserts them
 * into the KULLANICI_ACMA and KULLANICI_SILME templates, parses the result with namespaces and
 * checks which elements appear. The role block depends on the role and option codes, and the
 * person name block on the length of the identity number.
 */
package com.brinebex.ubl;

import com.brinebex.helper.ImzaHelper;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.*;

class UserAccountTest {
    /**
     * Namespaces of the HR-XML and OAGIS elements looked up below.
     */
    private static final String HR = "http://www.hr-xml.org/3";
    private static final String OA = "http://www.openapplications.org/oagis/9";

    /** Fills the template the way the windows do and parses the result. */
    private Element account(String template, String kn, String role, String label, int code) throws Exception {
        // Fills the same placeholders the windows fill; the value put in @BRINEBEX is read back as
        // LogicalID to show the template parsed whole.
        String xml = ImzaHelper.ReadResources(template, null)
                .replace("@BRINEBEX", "1770605950").replace("@CREATETIME", ImzaHelper.getTime().toString())
                .replace("@@USERACCOUNT", new UserAccount().CreateUserAccount(kn, "Ayse Yilmaz", "Ayse", "Yilmaz", role, label, code));
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Needed for getElementsByTagNameNS: without namespace awareness those lookups find
        // nothing.
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        assertEquals("1770605950", doc.getElementsByTagNameNS(OA, "LogicalID").item(0).getTextContent());
        return (Element) doc.getElementsByTagNameNS(HR, "UserAccount").item(0);
    }

    private String text(Element e, String ns, String name) {
        // Gives null when the element is missing, so a missing element can be told apart from an
        // empty one.
        return e.getElementsByTagNameNS(ns, name).getLength() == 0 ? null : e.getElementsByTagNameNS(ns, name).item(0).getTextContent();
    }

    @Test
    void optionCodesAndRolesDecideTheBlocks() throws Exception {
        // PK with option code 2 fills the role code, its label as the work scope code, and the
        // option code.
        Element pk = account("KULLANICI_ACMA.xml", "1234567890", "PK", "pk@ornek", 2);
        assertEquals("PK", text(pk, HR, "RoleCode"));
        assertEquals("pk@ornek", text(pk, HR, "WorkScopeCode"));
        assertEquals("2", text(pk, HR, "UserOptionCode"));

        // A GB role gets its own work scope name.
        Element gb = account("KULLANICI_SILME.xml", "1234567890", "GB", "gb@ornek", 52);
        assertEquals("GB", text(gb, HR, "RoleCode"));
        assertEquals("Gönderici Birim Etiketi", text(gb, HR, "WorkScopeName"));

        // a role code that is neither PK nor GB, and e-Arşiv, add no role
        assertNull(text(account("KULLANICI_ACMA.xml", "1234567890", "GBPK", "x@ornek", 1), HR, "UserRole"));
        assertNull(text(account("KULLANICI_ACMA.xml", "1234567890", "PK", "x@ornek", 21), HR, "UserRole"));

        // e-SMM always gets the PK role without a work scope
        Element esmm = account("KULLANICI_ACMA.xml", "1234567890", "GBPK", "", 71);
        assertEquals("PK", text(esmm, HR, "RoleCode"));
        assertNull(text(esmm, HR, "AuthorizedWorkScope"));

        // code 0 leaves UserOptionCode empty
        assertEquals("", text(account("KULLANICI_ACMA.xml", "1234567890", "PK", "x", 0), HR, "UserOptionCode"));
    }

    @Test
    void identityNumberLengthDecidesThePersonName() throws Exception {
        // An 11-digit number gives a person's given and family names; a 10-digit one gives a
        // formatted company name; 3 digits give no name block at all.
        Element person = account("KULLANICI_ACMA.xml", "10000000146", "PK", "pk@ayse", 1);
        assertEquals("10000000146", text(person, HR, "UserID"));
        assertEquals("Ayse", text(person, OA, "GivenName"));
        assertEquals("Yilmaz", text(person, HR, "FamilyName"));

        Element company = account("KULLANICI_ACMA.xml", "1234567890", "PK", "pk@ornek", 1);
        assertEquals("Ayse Yilmaz", text(company, HR, "FormattedName"));
        assertNull(text(company, OA, "GivenName"));

        assertNull(text(account("KULLANICI_ACMA.xml", "123", "PK", "pk@x", 1), HR, "PersonName"));
        // A null identity number throws.
        assertThrows(Exception.class, () -> new UserAccount().CreateUserAccount(null, "a", "b", "c", "PK", "x", 1));
    }
}
