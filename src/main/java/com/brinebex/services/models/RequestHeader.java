/*
 * Builds an XML string with one root element that holds a child element for each argument of
 * CreateRequestHeader, in a fixed order. Each private helper wraps one value in a named tag, and
 * the public method joins their outputs between the root tags. Most values go inside CDATA
 * sections, while durkod and duradi are written as plain element text. The class keeps no state,
 * so one instance can build any number of headers.
 */
package com.brinebex.services.models;

public class RequestHeader {


    /**
     * Integer arguments are turned into decimal text by string concatenation, so 3 gives
     * <tb_ikilisay><![CDATA[3]]></tb_ikilisay> followed by a newline.
     */
    private String createIkiliSay(int content) {
        return "<tb_ikilisay><![CDATA[" + content + "]]></tb_ikilisay>\n";
    }

    private String createCertNo(int content) {
        return "<tb_cert_no><![CDATA[" + content + "]]></tb_cert_no>\n";
    }

    /**
     * String helpers join the argument directly, so a null argument becomes the four letters null
     * inside the CDATA section.
     */
    private String createAkisSifre(String content) {
        return "<tb_akis_sifre><![CDATA[" + content + "]]></tb_akis_sifre>\n";
    }

    private String createAkisIndex(String content) {
        return "<tb_akis_index><![CDATA[" + content + "]]></tb_akis_index>\n";
    }

    private String createVKN(String content) {
        return "<vkn><![CDATA[" + content + "]]></vkn>\n";
    }

    private String createBirimPK(String content) {
        return "<birim_pk><![CDATA[" + content + "]]></birim_pk>\n";
    }

    private String createBirimGB(String content) {
        return "<birim_gb><![CDATA[" + content + "]]></birim_gb>\n";
    }

    private String createNACEKODU(String content) {
        return "<nace_kodu><![CDATA[" + content + "]]></nace_kodu>\n";
    }

    private String createSicilNo(String content) {
        return "<tsicil_no><![CDATA[" + content + "]]></tsicil_no>\n";
    }

    private String createMersisNo(String content) {
        return "<mersis_no><![CDATA[" + content + "]]></mersis_no>\n";
    }

    private String createWebSite(String content) {
        return "<web_site><![CDATA[" + content + "]]></web_site>\n";
    }

    private String createEmailAddress(String content) {
        return "<email_adres><![CDATA[" + content + "]]></email_adres>\n";
    }

    private String createYetkiliGSM(String content) {
        return "<yetkili_gsm><![CDATA[" + content + "]]></yetkili_gsm>\n";
    }

    private String createFaksNo(String content) {
        return "<faks_no><![CDATA[" + content + "]]></faks_no>";
    }

    private String createTelefonNo(String content) {
        return "<telefon_no><![CDATA[" + content + "]]></telefon_no>\n";
    }

    private String createVergiDa(String content) {
        return "<vergi_da><![CDATA[" + content + "]]></vergi_da>\n";
    }

    private String createIli(String content) {
        return "<ili><![CDATA[" + content + "]]></ili>\n";
    }

    private String createIlce(String content) {
        return "<ilce><![CDATA[" + content + "]]></ilce>\n";
    }

    private String createAdres(String content) {
        return "<adres><![CDATA[" + content + "]]></adres>\n";
    }

    private String createYetkiliAd(String content) {
        return "<yetkili_adi><![CDATA[" + content + "]]></yetkili_adi>\n";
    }

    private String createAdi(String content) {
        return "<adi><![CDATA[" + content + "]]></adi>\n";
    }

    /**
     * Wraps one urun element in an items element and puts hizmetTur in the single-quoted hiztur
     * attribute. For example, 2 and X give <items>, then <urun hiztur='2'><![CDATA[X]]></urun>,
     * then </items>, each followed by a newline.
     */
    private String createHizmeTur(int hizmetTur, String content) {
        return "<items>\n<urun hiztur='" + hizmetTur + "'><![CDATA[" + content + "]]></urun>\n</items>\n";
    }

    /**
     * Writes the content as plain element text with no CDATA section, unlike the helpers above it.
     */
    private String createDurKod(String content) {
        return "<durkod>" + content + "</durkod>\n";
    }

    private String createDurAdi(String content) {
        return "<duradi>" + content + "</duradi>\n";
    }


    /**
     * Takes 25 positional arguments. Only ikili, certNo and hizmetTur are ints and the rest are
     * strings, so the compiler cannot catch two swapped string arguments.
     */
    public String CreateRequestHeader(
            int ikili,
            int certNo,
            String akisSifre,
            String akisIndex,
            String vkn,
            String BirimPk,
            String BirimGB,
            String NACEKOD,
            String sicilKod,
            String mersisKod,
            String webSite,
            String email,
            String yetkiliGsm,
            String faksNo,
            String telefonNo,
            String vergiDa,
            String Il,
            String Ilce,
            String adres,
            String yetkiliAd,
            String Adi,
            int hizmetTur,
            String UrunHizmet,
            String durKod,
            String durAdi

    ) {

        String resultStart = "<root>\n";
        String resultEnd = "</root>\n";

        // The order of concatenation fixes the order of elements inside root, which follows the
        // parameter order. The items block comes after adi and before durkod.
        String result = resultStart +
                createIkiliSay(ikili) +
                createCertNo(certNo) +
                createAkisSifre(akisSifre) +
                createAkisIndex(akisIndex) +
                createVKN(vkn) +
                createBirimPK(BirimPk) +
                createBirimGB(BirimGB) +
                createNACEKODU(NACEKOD) +
                createSicilNo(sicilKod) +
                createMersisNo(mersisKod) +
                createWebSite(webSite) +
                createEmailAddress(email) +
                createYetkiliGSM(yetkiliGsm) +
                createFaksNo(faksNo) +
                createTelefonNo(telefonNo) +
                createVergiDa(vergiDa) +
                createIli(Il) +
                createIlce(Ilce) +
                createAdres(adres) +
                createYetkiliAd(yetkiliAd) +
                createAdi(Adi) +
                createHizmeTur(hizmetTur, UrunHizmet) +
                createDurKod(durKod) +
                createDurAdi(durAdi) +
                resultEnd;


        return result;
    }


}
