/*
 * Reads the operating system's name, version and architecture from JVM system properties and
 * prints all three in toString.
 */
package com.brinebex.OS.Models;

/**
 * The running operating system, read from the JVM's system properties.
 */
public class OperatingSystemModel {
    /**
     * Each property is read once, when the object is built; a property the JVM lacks stays null
     * and toString prints it as null.
     */
    private final String name = System.getProperty("os.name");
    private final String version = System.getProperty("os.version");
    private final String architecture = System.getProperty("os.arch");

    @Override
    public String toString() {
        return "OperatingSystemModel{" +
                "name='" + name + '\'' +
                ", version='" + version + '\'' +
                ", architecture='" + architecture + '\'' +
                '}';
    }
}
