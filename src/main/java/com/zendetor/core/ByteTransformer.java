/*
 * Two-step byte transformation: set up once with two byte arrays, then process inputs; either step
 * may throw GeneralSecurityException.
 */
package com.zendetor.core;

import java.security.GeneralSecurityException;

public interface ByteTransformer {
    void initialize(byte[] input, byte[] extra) throws GeneralSecurityException;

    byte[] process(byte[] input) throws GeneralSecurityException;
}
