/*
 * Maps one JSON record onto fields whose keys are fixed by JsonProperty, with a getter and setter
 * for each field. Ints and booleans are primitives, so a record that lacks their keys leaves them
 * at 0 or false. Timestamp, UUID and String fields stay null in that case. EfaturaKurulumDataModel
 * carries a list of these records in ResultData.
 */
package com.brinebex.services.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.sql.Timestamp;
import java.util.UUID;

public class tblFirmaGibEtiketList {

    //region "Members"

    @JsonProperty("Id")
    private int Id;

    @JsonProperty("Ekleyen")
    private String Ekleyen;

    /**
     * The four Timestamp fields are java.sql.Timestamp, which extends java.util.Date and adds
     * nanosecond precision, and they stay null when the JSON omits them.
     */
    @JsonProperty("EklemeZaman")
    private Timestamp EklemeZaman;

    @JsonProperty("Degistiren")
    private String Degistiren;

    @JsonProperty("DegismeZaman")
    private Timestamp DegismeZaman;

    @JsonProperty("AcilmaTarihi")
    private Timestamp AcilmaTarihi;

    @JsonProperty("KapanmaTarihi")
    private Timestamp KapanmaTarihi;

    /**
     * Gid and DocumentId hold UUID values rather than strings, so a value Jackson cannot parse as
     * a UUID fails the read instead of being kept as text.
     */
    @JsonProperty("Gid")
    private UUID Gid;

    @JsonProperty("Etiket")
    private String Etiket;

    @JsonProperty("GBPKTur")
    private String GBPKTur;

    @JsonProperty("Durum")
    private String Durum;

    @JsonProperty("VknTckn")
    private String VknTckn;

    /**
     * FirmaID and UserOptionCode are primitive ints, so a record without these keys reads as 0,
     * which cannot be told apart from a real 0.
     */
    @JsonProperty("FirmaID")
    private int FirmaID;

    @JsonProperty("UserOptionCode")
    private int UserOptionCode;

    @JsonProperty("DocumentId")
    private UUID DocumentId;

    /**
     * The five Aktif flags are primitive booleans, so a record without one of these keys reads
     * that flag as false.
     */
    @JsonProperty("eIrsaliyeAktif")
    private boolean eIrsaliyeAktif;

    @JsonProperty("eSMMAktif")
    private boolean eSMMAktif;

    @JsonProperty("eMMAktif")
    private boolean eMMAktif;

    @JsonProperty("SystemType")
    private String SystemType;

    @JsonProperty("eFaturaAktif")
    private boolean eFaturaAktif;

    @JsonProperty("eAdisyonAktif")
    private boolean eAdisyonAktif;
    //endregion

    //region "Properties"
    public Timestamp getAcilmaTarihi() {
        return AcilmaTarihi;
    }

    public void setAcilmaTarihi(Timestamp acilmaTarihi) {
        AcilmaTarihi = acilmaTarihi;
    }

    public Timestamp getKapanmaTarihi() {
        return KapanmaTarihi;
    }

    public void setKapanmaTarihi(Timestamp kapanmaTarihi) {
        KapanmaTarihi = kapanmaTarihi;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getEkleyen() {
        return Ekleyen;
    }

    public void setEkleyen(String ekleyen) {
        Ekleyen = ekleyen;
    }

    public Timestamp getEklemeZaman() {
        return EklemeZaman;
    }

    public void setEklemeZaman(Timestamp eklemeZaman) {
        EklemeZaman = eklemeZaman;
    }

    public String getDegistiren() {
        return Degistiren;
    }

    public void setDegistiren(String degistiren) {
        Degistiren = degistiren;
    }

    public Timestamp getDegismeZaman() {
        return DegismeZaman;
    }

    public void setDegismeZaman(Timestamp degismeZaman) {
        DegismeZaman = degismeZaman;
    }

    public UUID getGid() {
        return Gid;
    }

    public void setGid(UUID gid) {
        Gid = gid;
    }

    public String getEtiket() {
        return Etiket;
    }

    public void setEtiket(String etiket) {
        Etiket = etiket;
    }

    public String getGBPKTur() {
        return GBPKTur;
    }

    public void setGBPKTur(String GBPKTur) {
        this.GBPKTur = GBPKTur;
    }

    public String getDurum() {
        return Durum;
    }

    public void setDurum(String durum) {
        Durum = durum;
    }

    public String getVknTckn() {
        return VknTckn;
    }

    public void setVknTckn(String vknTckn) {
        VknTckn = vknTckn;
    }

    public int getFirmaID() {
        return FirmaID;
    }

    public void setFirmaID(int firmaID) {
        FirmaID = firmaID;
    }

    public int getUserOptionCode() {
        return UserOptionCode;
    }

    public void setUserOptionCode(int userOptionCode) {
        UserOptionCode = userOptionCode;
    }

    public UUID getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(UUID documentId) {
        DocumentId = documentId;
    }

    /**
     * Boolean getters put the is prefix before the lower-case e, which gives names such as
     * iseIrsaliyeAktif.
     */
    public boolean iseIrsaliyeAktif() {
        return eIrsaliyeAktif;
    }

    public void seteIrsaliyeAktif(boolean eIrsaliyeAktif) {
        this.eIrsaliyeAktif = eIrsaliyeAktif;
    }

    public boolean iseSMMAktif() {
        return eSMMAktif;
    }

    public void seteSMMAktif(boolean eSMMAktif) {
        this.eSMMAktif = eSMMAktif;
    }

    public boolean iseMMAktif() {
        return eMMAktif;
    }

    public void seteMMAktif(boolean eMMAktif) {
        this.eMMAktif = eMMAktif;
    }

    public String getSystemType() {
        return SystemType;
    }

    public void setSystemType(String systemType) {
        SystemType = systemType;
    }

    public boolean iseAdisyonAktif() {
        return eAdisyonAktif;
    }

    public void seteAdisyonAktif(boolean eAdisyonAktif) {
        this.eAdisyonAktif = eAdisyonAktif;
    }

    public boolean iseFaturaAktif() {
        return eFaturaAktif;
    }

    public void seteFaturaAktif(boolean eFaturaAktif) {
        this.eFaturaAktif = eFaturaAktif;
    }
    //endregion
}
