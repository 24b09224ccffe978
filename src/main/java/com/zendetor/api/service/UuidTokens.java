package com.zendetor.api.service;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public abstract class UuidTokens {

    /** Returns a new random UUID string, checked against {@code what} first. */
    public static String generateToken(String what) {
        // Random version-4 UUID as a 36-character string: hex groups of 8-4-4-4-12 joined by
        // hyphens.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNull(uuid, what);
        return uuid;
    }
}
