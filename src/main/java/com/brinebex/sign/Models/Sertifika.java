/*
 * Extends the certificate description with the ESYA objects needed for signing: a card type, a
 * base signer, a smart card in Bsc and a PFX signer. ImzaBaslat loads the PIN, signature id and
 * company details for one signing run. ImzaSonlandir logs out of the card held in Bsc and closes
 * its session.
 */
package com.brinebex.sign.Models;

import tr.gov.tubitak.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.tubitak.uekae.esya.api.common.ESYAException;
import tr.gov.tubitak.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.tubitak.uekae.esya.api.signature.util.PfxSigner;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.BaseSmartCard;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.CardType;
import tr.gov.tubitak.uekae.esya.api.smartcard.pkcs11.SmartCardException;

public class Sertifika extends SertBase {
    public CardType CardType;
    public BaseSigner bs;
    public BaseSmartCard Bsc;
    public PfxSigner PfxSigner;


    public Sertifika() {

    }

    /**
     * Builds a new ECertificate from the inherited bytes on every call, so nothing is cached; a
     * parse failure surfaces as the declared ESYAException.
     */
    public ECertificate ECertificateGetir() throws ESYAException {
        return new ECertificate(ECertificate);
    }

    public BaseSmartCard getBsc() {
        return Bsc;
    }

    public void setBsc(BaseSmartCard bsc) {
        Bsc = bsc;
    }

    public PfxSigner getPfxSigner() {
        return PfxSigner;
    }

    public void setPfxSigner(PfxSigner pfxSigner) {
        PfxSigner = pfxSigner;
    }


    /**
     * Assigns the fields directly. Unlike setFirmaAd, the company name is kept exactly as passed
     * and is not parsed for CN= or SERIALNUMBER=, and KN comes only from the kn argument. imzaAd,
     * ImzaAd and the card fields keep their earlier values.
     */
    public void ImzaBaslat(String imzaPIN, int imzaId, String kn, String firmaAd, String firmaUlke, String firmaSehir, String firmaIlce, String firmaBolge, String firmaPostaKod) {
        this.PIN = imzaPIN;
        this.ImzaId = imzaId;
        this.KN = kn;
        this.FirmaAd = firmaAd;
        this.FirmaBolge = firmaBolge;
        this.FirmaIlce = firmaIlce;
        this.FirmaPostaKod = firmaPostaKod;
        this.FirmaSehir = firmaSehir;
        this.FirmaUlke = firmaUlke;

    }

    @Override
    public String toString() {
        // Includes the SertBase fields except the certificate bytes, and both imzaAd and ImzaAd,
        // but none of the ESYA objects declared in this class.
        return "Sertifika{" +
                "KartSlot=" + KartSlot +
                ", SubjectName='" + SubjectName + '\'' +
                ", KartSerialNumber='" + KartSerialNumber + '\'' +
                ", KartTerminalAd='" + KartTerminalAd + '\'' +
                ", Tur=" + Tur +
                ", FirmaAd='" + FirmaAd + '\'' +
                ", FirmaUlke='" + FirmaUlke + '\'' +
                ", FirmaSehir='" + FirmaSehir + '\'' +
                ", FirmaIlce='" + FirmaIlce + '\'' +
                ", FirmaBolge='" + FirmaBolge + '\'' +
                ", FirmaPostaKod='" + FirmaPostaKod + '\'' +
                ", PIN='" + PIN + '\'' +
                ", KN='" + KN + '\'' +
                ", imzaAd='" + imzaAd + '\'' +
                ", ImzaId=" + ImzaId +
                ", ImzaAd='" + ImzaAd + '\'' +
                '}';
    }

    /**
     * Does nothing when Bsc is null. Logout runs while the session is still open, then the session
     * is closed, even if logout throws; that exception still propagates.
     */
    public void ImzaSonlandir() throws SmartCardException {
        if (Bsc != null) {
            try {
                Bsc.logout();
            } finally {
                Bsc.closeSession();
            }
        }
    }
}
