/*
 * Reads templates from the classpath or from a folder, writes text or bytes into folders it
 * creates first, and names the outputs relative to the process's working directory. The service
 * log writer joins these together: it builds the folder from the working directory and passes the
 * joined file name to writeFile. Text always goes through UTF-8 in both directions. It also gives
 * the current time as an XML calendar and opens a file with the desktop's default program.
 */
package com.brinebex.helper;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.GregorianCalendar;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * File and resource helpers of the signing windows. Outputs go under the working folder.
 */
public class ImzaHelper {

    /**
     * Reads a document template: from the classpath when folder is null, else from that folder.
     */
    public static String ReadResources(String fileName, String folder) throws IOException {
        // A non-null folder reads the file from disk and never looks at the classpath.
        if (folder != null) {
            return new String(readFileAllBytes(folder, fileName), StandardCharsets.UTF_8);
        }
        // The class loader resolves the name from the classpath root, so it takes no leading
        // slash.
        try (InputStream in = ImzaHelper.class.getClassLoader().getResourceAsStream(fileName)) {
            // A missing resource gives null here, which becomes an IOException naming the file.
            if (in == null) {
                throw new IOException(fileName + " bulunamadı.");
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Now, whose toString is an xs:dateTime.
     */
    public static XMLGregorianCalendar getTime() throws Exception {
        // Uses the default time zone, so the value carries the local offset.
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar());
    }

    public static String GetResourcePath() {
        // The process's working directory, so relative outputs land where the program was started.
        return System.getProperty("user.dir");
    }

    public static void writeFile(String folder, String content, String name) throws IOException {
        writeFile(folder, content.getBytes(StandardCharsets.UTF_8), name);
    }

    public static void writeFile(String folder, byte[] content, String name) throws IOException {
        // Creates any missing parent folders and does nothing if they already exist.
        Files.createDirectories(Paths.get(folder));
        // Default write options create the file or truncate an existing one, so a second write
        // with the same name replaces the first.
        Files.write(Paths.get(folder, name), content);
    }

    /**
     * Same as writeFile with byte content; it also overwrites.
     */
    public static void createFile(String folder, byte[] content, String name) throws IOException {
        writeFile(folder, content, name);
    }

    public static byte[] readFileAllBytes(String folder, String name) throws IOException {
        return Files.readAllBytes(Paths.get(folder, name));
    }

    public static void openPDF(String path) throws IOException {
        // Opens the file with the platform's default program; Desktop throws where the platform
        // does not support it.
        Desktop.getDesktop().open(new File(path));
    }

    /**
     * Keeps the service log of a document: one record per call, named by KN, description and
     * file name, under resources/ImzaliBelgeKayit.
     */
    public static void SendFileImzaliBelgeKayit(String fileName, String content, String KN, String description) throws IOException {
        // Example: KN "123", description "imza" and fileName "a.xml" give
        // resources/ImzaliBelgeKayit/123_imza_a.xml under the working folder.
        Path folder = Paths.get(GetResourcePath(), "resources", "ImzaliBelgeKayit");
        // The same three values give the same name, so a later record replaces an earlier one.
        writeFile(folder.toString(), content, KN + "_" + description + "_" + fileName);
    }
}
