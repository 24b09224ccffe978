/*
 * Enumerates five registration states; declaration order fixes each constant's ordinal.
 */
package com.zendetor.core;

public enum RegistrationState {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
