package com.brinebex.sign.Enums;

/**
 * Inserting a constant before Musteri changes Musteri's ordinal.
 */
public enum ImzaTur {
    Entegrator, // Entegrator şirketinin kendi imza atmasını sağlar.
    Musteri // Entegrator şirkete bağlı firmaların adına imza atmayı sağlar.
}
