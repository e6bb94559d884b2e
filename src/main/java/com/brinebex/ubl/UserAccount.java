/*
 * Builds the XML fragment for one user account as tab-indented text, by plain string
 * concatenation. CreateUserAccount always starts with UserID and PersonName. It then passes the
 * partial string to one of the CreateUserAccountE* methods, chosen by the option code, which
 * returns it with role and authorization elements added. AccountConfiguration and the closing tag
 * come last. Element order follows call order. The class keeps no state beyond its constant
 * fields. Caller text goes through escapeXml, while role and work-scope names come from the
 * constants unescaped.
 */
package com.brinebex.ubl;

public class UserAccount {
       
    /**
     * Each role code has a paired role name and work-scope name. CreateUserAccountEFatura picks
     * the GB or PK set by comparing RoleCode with these codes.
     */
    private final String ROLE_COD_GB="GB";
    private final String ROLE_NAME_PK="Posta Kutusu";
    
    private final String ROLE_COD_PK="PK";
    private final String ROLE_NAME_GB="Gönderici Birim";

    private final String WORK_SCOPE_NAME_GB="Gönderici Birim Etiketi";
    private final String WORK_SCOPE_NAME_PK="Posta Kutusu Birimi Etiketi";
    
    /**
     * Any exception from CreatePersonName, such as a null KN, propagates, so no partial XML is
     * returned. Example: code 71 yields UserID, PersonName, a PK UserRole, then
     * AccountConfiguration holding 71.
     */
    public String CreateUserAccount(String KN,
                                    String Unvan,
                                    String Ad,
                                    String SoyAd,
                                    String RoleCode,
                                    String etiket,
                                    int userOptipnCode) throws Exception{
        
        String resultStart="\t\t<UserAccount>\n";
        String resultEnd="\t\t</UserAccount>\n";
        String result=resultStart+
                CreateUserID(KN)+
                CreatePersonName(KN,Unvan,Ad,SoyAd);
        
        // There is no default branch, so an unlisted code such as 5 adds nothing between
        // PersonName and AccountConfiguration.
        switch(userOptipnCode){            
            case 1:
            case 2:
            case 51:
            case 52:
                result=CreateUserAccountEFatura(etiket,RoleCode,result);
                break;
            case 21:
            case 22:
            case 151:
            case 152:
                result=CreateUserAccountEArsiv(result);
                break;
            case 71:
            case 72:
            case 81:
            case 82:
                result=CreateUserAccountESMM(result);
                break;      
        }                
        
        // This runs for every code, including unlisted ones; code 0 produces an empty
        // UserOptionCode element.
        result=result+CreateUserOptionCode(userOptipnCode);
        result=result+resultEnd;
        
        return result;
    }

    /**
     * Nothing is added for a null or empty etiket. Otherwise, a case-sensitive exact match on "PK"
     * or "GB" adds a UserRole plus AuthorizedWorkScope pair, and any other RoleCode adds nothing.
     */
    public String CreateUserAccountEFatura(String etiket,String RoleCode,String result){
        if(etiket!=null&&!etiket.isEmpty()){
            if(RoleCode.equals(ROLE_COD_PK)){
                result=result+CreateUserRole(ROLE_COD_PK,ROLE_NAME_PK)+
                            CreateAuthorize(etiket,WORK_SCOPE_NAME_PK);
            }
            if(RoleCode.equals(ROLE_COD_GB)){
                result=result+CreateUserRole(ROLE_COD_GB,ROLE_NAME_GB)+
                            CreateAuthorize(etiket,WORK_SCOPE_NAME_GB);
            }
        }
               
        return result;
    }

    /**
     * Always adds the PK role regardless of input, with no AuthorizedWorkScope element.
     */
    public String CreateUserAccountESMM(String result){
        result=result+CreateUserRole(ROLE_COD_PK,ROLE_NAME_PK);
        return result;
    }
    
    /**
     * Returns the partial XML unchanged, so these option codes get no role elements.
     */
    public String CreateUserAccountEArsiv(String result){
        return result;
    }
    
    /**
     * A null Etiket gives empty WorkScopeCode and WorkScopeName elements; a non-null one is
     * escaped, while the scope name is written as given.
     */
    private String CreateAuthorize(String Etiket,String WORK_SCOPE_NAME){
        if(Etiket!=null){
            return "\t\t\t<AuthorizedWorkScope>\n"+
               "\t\t\t\t<WorkScopeCode>"+escapeXml(Etiket)+"</WorkScopeCode>\n"+
               "\t\t\t\t<WorkScopeName>"+WORK_SCOPE_NAME+"</WorkScopeName>\n"+
               "\t\t\t</AuthorizedWorkScope>\n";
        }
        return "\t\t\t<AuthorizedWorkScope>\n"+
                        "\t\t\t\t<WorkScopeCode/>\n"+
                        "\t\t\t\t<WorkScopeName/>\n"+
                 "\t\t\t</AuthorizedWorkScope>\n";
    
    }

    private String CreateUserOptionCode(int userOptionCode){
        // Zero is treated as "no option" and gives a self-closing element; any other value,
        // negative included, is written as its decimal text.
        if(userOptionCode!=0){
            return "\t\t\t<AccountConfiguration>\n"+
                     "\t\t\t\t<UserOptionCode>"+userOptionCode+"</UserOptionCode>\n"+
                     "\t\t\t</AccountConfiguration>\n";
       } 
       return  "\t\t\t<AccountConfiguration>\n"+
                        "\t\t\t\t<UserOptionCode/>\n"+
               "\t\t\t</AccountConfiguration>\n";  
    }



    private String CreateUserRole(String ROLE_COD,String ROLE_NAME) {
        // A null code gives empty RoleCode and RoleName elements; otherwise both values are
        // written without escaping.
        if(ROLE_COD != null){
            return "\t\t\t<UserRole>\n"+
                    "\t\t\t\t<RoleCode>"+ROLE_COD+"</RoleCode>\n"+
                    "\t\t\t\t<RoleName>"+ROLE_NAME+"</RoleName>\n"+
                    "\t\t\t</UserRole>\n";
        }
        return "\t\t\t<UserRole>\n"+
                        "\t\t\t\t<RoleCode/>\n"+
                        "\t\t\t\t<RoleName/>\n"+
                "\t\t\t</UserRole>\n";
    }

    private String CreatePersonName(String KN,String Unvan,
                                    String Ad,String SoyAd) throws Exception{
        String resultStart = "\t\t\t<PersonName>\n";
        String resultEnd="\t\t\t</PersonName>\n";
        String result="";
       
        // The two length checks exclude each other. Any length other than 10 or 11 leaves result
        // empty, so the account gets no PersonName element at all and no exception is thrown.
        if(KN!=null){
            // 11 digits: personal ID number, gets given and family name too
            if(KN.length() > 10 && KN.length() < 12){
                result=resultStart+
                    CreateFormattedName(Unvan)+
                    CreateGivenName(Ad)+
                    CreateFamilyName(SoyAd)+
                    resultEnd;
            }
            // 10 digits: tax number, title only
            if(KN.length() < 11 && KN.length() > 9){
                result=resultStart+
                        CreateFormattedName(Unvan)+
                        resultEnd; 
            }                       
            return result; 
        }
        // Thrown only for a null KN; CreateUserAccount does not catch it, so the whole account
        // build fails.
        throw new Exception("Vergi Kimlik Numarası veya T.C. Kimlik Numarası Boş Olamaz");
    }        

    private String CreateUserID(String KN){
        // With a null KN, escapeXml returns null and the concatenation writes the text "null", but
        // CreatePersonName then throws and the result is discarded.
        String result="\t\t\t<UserID>"+escapeXml(KN)+"</UserID>\n";
        return result;
    }

    /**
     * Covers the five predefined XML entities. Each character is handled once, so an existing
     * "&amp;" becomes "&amp;amp;". A null value stays null.
     */
    private String escapeXml(String value){
        if(value==null){
            return null;
        }
        // The initial capacity equals the input length; the builder grows when an entity expands a
        // character, e.g. "A&B" becomes "A&amp;B".
        StringBuilder sb=new StringBuilder(value.length());
        for(int i=0;i<value.length();i++){
            char c=value.charAt(i);
            switch(c){
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private String CreateFormattedName(String Unvan){
        // Null and empty are both treated as absent and give a self-closing element.
        if(Unvan!=null&&!Unvan.isEmpty()){
            return "\t\t\t\t<FormattedName>"+escapeXml(Unvan)+"</FormattedName>\n";
        }
        return "\t\t\t\t<FormattedName/>\n";
    }

    private String CreateGivenName(String Ad){
        if(Ad!=null&&!Ad.isEmpty()){
            // Only this element carries the oa: prefix, so under XML namespace rules the enclosing
            // document must bind that prefix.
            return "\t\t\t\t<oa:GivenName>"+escapeXml(Ad)+"</oa:GivenName>\n";
        }
        return "\t\t\t\t<oa:GivenName/>\n";
    }
    
    private String CreateFamilyName(String SoyAd){
        if(SoyAd!=null&&!SoyAd.isEmpty()){
            return "\t\t\t\t<FamilyName>"+escapeXml(SoyAd)+"</FamilyName>\n";
        }
        return "\t\t\t\t<FamilyName/>\n";
    }

        
    
}
