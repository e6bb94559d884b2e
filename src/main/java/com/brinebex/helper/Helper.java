/*
 * Gathers small helpers the windows share. One turns a string into a lowercase hex SHA-256 digest,
 * one restyles and shows a modal message box, and one builds a plain-text error report from a
 * certificate and an exception and writes it to the log. None of them keeps state beyond the class
 * logger and the global Swing defaults that the dialog helper changes.
 */
package com.brinebex.helper;

import com.brinebex.sign.Models.Sertifika;

import java.awt.Color;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Helpers the windows share: the document's verify key, the message dialog and the error report.
 */
public class Helper {
    /**
     * The class's only logger; the error reports go to it at SEVERE.
     */
    private static final Logger logger = Logger.getLogger(Helper.class.getName());

    /**
     * The verify key sent with each document: the SHA-256 digest of the file name, in hex. The
     * integrator computes it the same way to check the key.
     */
    public static String SifreleString(String text) throws Exception {
        // The text is hashed as UTF-8, so the same name gives the same key on every platform.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        // Each of the 32 digest bytes becomes two hex digits, so the result is always 64
        // characters long.
        for (byte b : digest) {
            // For a byte argument %02x prints the unsigned value, so -1 becomes "ff" and 10
            // becomes "0a".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public static void InfoMessageStyle(String title, String message, int mesageType) {
        // UIManager.put changes global defaults, so every option pane and panel built afterwards
        // also gets this grey, not just this dialog.
        UIManager.put("OptionPane.background", new Color(220, 220, 220));
        UIManager.put("Panel.background", new Color(220, 220, 220));
        // The OK button label is set before the dialog is built, because the pane reads it at that
        // point.
        UIManager.put("OptionPane.okButtonText", "Tamam");
        // mesageType is a JOptionPane message constant; the call blocks until the user closes the
        // box.
        JOptionPane.showMessageDialog(null, message, title, mesageType);
    }

    /**
     * Logs the error report for the user's certificate: name, KN, message and stack trace. A null
     * certificate is reported without name and KN.
     */
    public static void EmailBodyForUserSign(Sertifika sertifika, Exception exception) {
        StringWriter stackTrace = new StringWriter();
        // A null exception leaves the stack-trace part empty.
        if (exception != null) {
            exception.printStackTrace(new PrintWriter(stackTrace));
        }
        // The report is four parts joined by newlines; a missing certificate or exception gives
        // empty fields, never a NullPointerException.
        String body = "Ad: " + (sertifika == null ? "" : sertifika.FirmaAd) + "\n" +
                "KN: " + (sertifika == null ? "" : sertifika.KN) + "\n" +
                "Hata: " + (exception == null ? "" : exception.getMessage()) + "\n" +
                stackTrace;
        logger.log(Level.SEVERE, body);
    }
}
