/*
 * Declares a fixed set of three constants: EFATURA, EARSIV, EIRSALIYE.
 */
package com.brinebex.ubl;

public enum UserOptionCodes {
    EFATURA,
    EARSIV,
    EIRSALIYE
}
