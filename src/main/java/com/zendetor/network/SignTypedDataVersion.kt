/*
 * Typed-data signing versions; WebAuthManager lowercases them, except V4Unique, which becomes
 * "v4_uniq".
 */
package com.zendetor.network

enum class SignTypedDataVersion {
    V1,
    V3,
    V4,

    V4Unique
}
