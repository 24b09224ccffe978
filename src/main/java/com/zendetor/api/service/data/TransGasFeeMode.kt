/*
 * Gas-fee speed tiers. The lowercase constant names are also their name() strings.
 */
package com.zendetor.api.service.data

enum class TransGasFeeMode {
    low,
    medium,
    high
}
