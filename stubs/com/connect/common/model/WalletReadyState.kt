// Stand-in for the connect SDK's WalletReadyState (not served): whether an adapter can be used.
package com.connect.common.model

enum class WalletReadyState {
    /** Usable: the adapter loads its wallet when asked to connect. */
    Loadable,
}
