package com.brinebex.helper;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class AESUtilTest {
    @Test
    void onlyThePasswordThatEncryptedDecrypts() throws Exception {
        String encrypted = AESUtil.AES_encrypt("<INSTALLATION_KEY>", "<API_PASSWORD>");
        assertEquals("<INSTALLATION_KEY>", AESUtil.AES_decrypt(encrypted, "<API_PASSWORD>"));
        assertThrows(Exception.class, () -> AESUtil.AES_decrypt(encrypted, "API_PASSWORD_PLACEHOLDER"));
    }
}
