/*
 * Lists the physical forms a signing certificate can come in; SertBase.Tur holds one of them.
 */
package com.brinebex.sign.Enums;

public enum ImzaFizikselTur {
    Kart,
    Pfx,
    Hsm
}
