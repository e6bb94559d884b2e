/*
 * Holds the result of a signature call as three strings: signedDocument, resultAciklama and
 * resultCode. Each field is read and written only through its plain getter and setter, with no
 * checks, and stays null until set.
 */
package com.brinebex.services.models;

public class CreateSignatureResponse {

    //region "Members"
    private String signedDocument;
    private String resultAciklama;
    private String resultCode;
    //endregion



    //region "Properties"
    public String getSignedDocument() {
        return signedDocument;
    }

    public void setSignedDocument(String signedDocument) {
        this.signedDocument = signedDocument;
    }

    public String getResultAciklama() {
        return resultAciklama;
    }

    public void setResultAciklama(String resultAciklama) {
        this.resultAciklama = resultAciklama;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
    //endregion
}
