/*
 * Describes one signing certificate: its encoded bytes, card slot and terminal, physical kind,
 * company address parts, PIN and KN. The fields are public as well as having accessors, so callers
 * can bypass the setters. Setting a signature name through setImzaAd also fills the company name
 * and KN. It does this by parsing the name as comma-separated key=value parts.
 */
package com.brinebex.sign.Models;

import com.brinebex.sign.Enums.ImzaFizikselTur;

import java.util.Arrays;
import java.util.List;

public class SertBase {
    /**
     * Encoded certificate bytes; Sertifika.ECertificateGetir parses them again on each call.
     */
    public byte[] ECertificate;
    public long KartSlot;
    public String SubjectName;
    public String KartSerialNumber;
    public String KartTerminalAd;
    public ImzaFizikselTur Tur;
    public String FirmaAd;
    public String FirmaUlke;
    public String FirmaSehir;
    public String FirmaIlce;
    public String FirmaBolge;
    public String FirmaPostaKod;
    public String PIN;
    public String KN;
    /**
     * Backing field of getImzaAd and setImzaAd; the public ImzaAd field below is a separate field,
     * and those accessors never read or write it.
     */
    protected String imzaAd;

    public int ImzaId;
    public String ImzaAd;

    //region Getter Setter

    public byte[] getECertificate() {
        return ECertificate;
    }

    public void setECertificate(byte[] ECertificate) {
        this.ECertificate = ECertificate;
    }

    public long getKartSlot() {
        return KartSlot;
    }

    public void setKartSlot(long kartSlot) {
        KartSlot = kartSlot;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getKartSerialNumber() {
        return KartSerialNumber;
    }

    public void setKartSerialNumber(String kartSerialNumber) {
        KartSerialNumber = kartSerialNumber;
    }

    public String getKartTerminalAd() {
        return KartTerminalAd;
    }

    public void setKartTerminalAd(String kartTerminalAd) {
        KartTerminalAd = kartTerminalAd;
    }

    public ImzaFizikselTur getTur() {
        return Tur;
    }

    public void setTur(ImzaFizikselTur tur) {
        Tur = tur;
    }

    public String getFirmaAd() {
        return FirmaAd;
    }

    public String getFirmaUlke() {
        return FirmaUlke;
    }

    public void setFirmaUlke(String firmaUlke) {
        FirmaUlke = firmaUlke;
    }

    public String getFirmaSehir() {
        return FirmaSehir;
    }

    public void setFirmaSehir(String firmaSehir) {
        FirmaSehir = firmaSehir;
    }

    public String getFirmaIlce() {
        return FirmaIlce;
    }

    public void setFirmaIlce(String firmaIlce) {
        FirmaIlce = firmaIlce;
    }

    public String getFirmaBolge() {
        return FirmaBolge;
    }

    public void setFirmaBolge(String firmaBolge) {
        FirmaBolge = firmaBolge;
    }

    public String getFirmaPostaKod() {
        return FirmaPostaKod;
    }

    public void setFirmaPostaKod(String firmaPostaKod) {
        FirmaPostaKod = firmaPostaKod;
    }

    public String getPIN() {
        return PIN;
    }

    public void setPIN(String PIN) {
        this.PIN = PIN;
    }

    public String getKN() {
        return KN;
    }

    public void setKN(String KN) {
        this.KN = KN;
    }

    public String getImzaAd() {
        return imzaAd;
    }

    /**
     * Stores the name, then parses it with setFirmaAd only when it is non-empty. An empty string
     * is stored but leaves FirmaAd and KN unchanged, and null fails at isEmpty with a
     * NullPointerException.
     */
    public void setImzaAd(String imzaAd) {
        this.imzaAd = imzaAd;
        if (!imzaAd.isEmpty()) {
            setFirmaAd(imzaAd);
        }
    }

    /**
     * Does not store the argument as given. It splits it on commas and keeps only the value of a
     * CN= part as FirmaAd and of a SERIALNUMBER= part as KN. For "CN=Acme,SERIALNUMBER=123",
     * FirmaAd becomes "Acme" and KN becomes "123"; with ", SERIALNUMBER=123", KN becomes " 123"
     * because spaces are kept. When several parts match, the last one wins, and without a CN= part
     * FirmaAd keeps its old value.
     */
    public void setFirmaAd(String firmaAd) {
        List<String> splittedContent = Arrays.asList(firmaAd.split(","));

        for (String content : splittedContent) {
            if (content.contains("SERIALNUMBER=")) {
                content = content.replaceAll("SERIALNUMBER=", "");
                setKN(content);
            }

            if (content.contains("CN=")) {
                content = content.replaceAll("CN=", "");
                FirmaAd = content;
            }
        }
    }

    public int getImzaId() {
        return ImzaId;
    }

    public void setImzaId(int imzaId) {
        ImzaId = imzaId;
    }

    public SertBase() {

    }

    //endregion
}
