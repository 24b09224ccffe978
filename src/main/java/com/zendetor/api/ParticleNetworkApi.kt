/*
 * Holds a process-wide mutable list of token addresses, empty at start.
 */
package com.zendetor.api

object ParticleNetworkApi {
    var priorityTokenAddresses: MutableList<String> = mutableListOf()
}
