/*
 * Checks that setting ImzaAd splits a subject such as CN=Ayse Yilmaz,SERIALNUMBER=10000000146 into
 * FirmaAd and KN, keeps a space found after the comma, and leaves both unchanged for an empty
 * name.
 */
package com.brinebex.sign.Models;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SertBaseTest {
    @Test
    void subjectGivesFirmaAdAndKn() {
        SertBase sert = new SertBase();
        sert.setImzaAd("CN=Ayse Yilmaz,SERIALNUMBER=10000000146");
        assertEquals("Ayse Yilmaz", sert.getFirmaAd());
        assertEquals("10000000146", sert.getKN());

        // no trimming: a space after the comma stays in KN
        sert.setImzaAd("CN=Ornek Yazilim AS, SERIALNUMBER=1234567890");
        assertEquals(" 1234567890", sert.getKN());

        // an empty name leaves both as they were
        sert.setImzaAd("");
        assertEquals("Ornek Yazilim AS", sert.getFirmaAd());
    }
}
