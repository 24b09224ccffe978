/*
 * Holds a fixed catalog of chain descriptors: the ChainInfo value type carries identity, display,
 * currency, endpoint and feature data, and the companion builds every instance through the private
 * constructor and indexes them in the ParticleChains map under "<lowercased name>-<id>" keys.
 * Lookups go through that map, either by building the key (getChain) or by scanning its values in
 * insertion order for a chain type and id (getEvmChain, getSolanaChain). getAllChains copies the
 * map's values and sorts them, by default with defaultComparator, which ranks a fixed list of
 * names first and puts mainnets ahead of other networks. The instance predicates test exact,
 * case-sensitive string values of chainType, network, name and feature names, so a new constant
 * only behaves as intended if it reuses the same spellings.
 */
package network.particle.chains

import androidx.annotation.Keep

@Keep
class ChainInfo private constructor(
    val id: Long,
    val name: String,
    val chainType: String,
    val icon: String,
    val nativeIcon: String,
    val fullname: String,
    val network: String,
    val website: String,
    val nativeCurrency: NativeCurrency,
    val rpcUrl: String,

    // explorer url
    val blockExplorerUrl: String,
    val features: List<Feature>?,
    val faucetUrl: String?,   // may null
) {
    /**
     * Builds a per-project RPC endpoint for this chain by placing the chain id, projectId and
     * projectKey into a fixed template as query parameters. Unlike rpcUrl, the result depends on
     * the caller's credentials. For ethereum (id 1) the query begins chainId=1 and then carries
     * projectUuid and projectKey.
     */
    fun getParticleNode(
        projectId: String,
        projectKey: String,
    ): String {
        // The three values are spliced in by string templates exactly as passed; this method
        // applies no encoding and does no validation.
        return "https://rpc.chainkit.example/evm-chain?chainId=${id}&projectUuid=$projectId&projectKey=$projectKey"
    }

    /**
     * Returns true when any entry of features has a name exactly equal to "EIP1559". The match is
     * case-sensitive, and a null features list yields false through the elvis operator. Elastos
     * lists only ERC4337 and Tron lists only ON-RAMP, so both return false; Gnosis lists EIP1559
     * and returns true.
     */
    fun isEIP1559Supported(): Boolean {
        return features?.any { it.name == "EIP1559" } ?: false
    }

    // Kotlin callers read these checks both as calls and as properties; the properties give the
    // same answers under other JVM names, so Java keeps seeing only the functions.
    val isEIP1559Supported: Boolean @JvmName("isEIP1559SupportedValue") get() = isEIP1559Supported()
    val isEvmChain: Boolean @JvmName("isEvmChainValue") get() = isEvmChain()
    val isSolanaChain: Boolean @JvmName("isSolanaChainValue") get() = isSolanaChain()
    val isMainnet: Boolean @JvmName("isMainnetValue") get() = isMainnet()
    /**
     * Like the function it wraps, this reads false for every entry named "Tron", even though those
     * entries declare chainType "evm".
     */
    val isSupportWalletConnect: Boolean @JvmName("isSupportWalletConnectValue") get() = isSupportWalletConnect()

    /**
     * Compares chainType to the exact string "evm". The three Tron entries are declared with
     * "evm", so this returns true for them too. In the companion, only the three solana entries
     * carry a different chainType.
     */
    fun isEvmChain() = (chainType == "evm")

    /**
     * True only for chainType "solana". In the companion that means solana (101), SolanaTestnet
     * (102) and SolanaDevnet (103), and these are the entries getSolanaChain can return.
     */
    fun isSolanaChain() = (chainType == "solana")

    /**
     * Requires an exact match on network "Mainnet". Values such as "Sepolia", "Holesky", "Amoy",
     * "Cardona", "bArtio", "Hekla", "Shasta", "Nile" and "Devnet" therefore all count as
     * non-mainnet. SatoshiVMAlpha declares network "Mainnet" and counts as one whatever its full
     * name says. The default comparator relies on this check to put mainnets first.
     */
    fun isMainnet() = (network == "Mainnet")

    // Tron chains are excluded from WalletConnect.
    fun isSupportWalletConnect() = (chainType == "evm" && name != "Tron")

    /** The chain's native coin: display name, ticker symbol and decimals. */
    @Keep
    data class NativeCurrency(val name: String, val symbol: String, val decimals: Int)

    /** A named capability of the chain, such as "EIP1559", "ERC4337", "SWAP" or "ON-RAMP". */
    @Keep
    data class Feature(val name: String)

    /**
     * The constants are created eagerly and once, when the companion is first initialized, with
     * arguments in constructor order. Entries that write nativeIcon = "" rely on Kotlin's rule
     * that a named argument in its own position may be followed by positional ones. Integer
     * literals such as 1 or 56 are accepted for the Long id because the expected parameter type is
     * Long.
     */
    companion object {

        // Stored under key "ethereum-1". Network "Mainnet" and an EIP1559 feature make isMainnet
        // and isEIP1559Supported both true. "Ethereum" is second in the priority list, so in the
        // default order this entry follows only the three Solana entries.
        val ethereum = ChainInfo(
            1,
            "Ethereum",
            "evm",
            "https://static.chainkit.example/token-list/ethereum/native.png",
            nativeIcon = "",
            "Ethereum Mainnet",
            "Mainnet",
            "https://ethereum.org",
            NativeCurrency("Ether", "ETH", 18),
            "https://ethereum.publicnode.com",
            "https://etherscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Shares the name "Optimism" with OptimismSepolia. Both sit at priority index 13, and the
        // mainnet test places this entry first of the pair.
        val Optimism = ChainInfo(
            10,
            "Optimism",
            "evm",
            "https://static.chainkit.example/token-list/optimism/native.png",
            nativeIcon = "",
            "Optimism Mainnet",
            "Mainnet",
            "https://optimism.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://mainnet.optimism.io",
            "https://optimistic.etherscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // A testnet with null features, so isEIP1559Supported is false. getChain(18,
        // "ThunderCore") lowercases the name and finds this entry under "thundercore-18".
        // faucetUrl is set.
        val ThunderCoreTestnet = ChainInfo(
            18,
            "ThunderCore",
            "evm",
            "https://static.chainkit.example/token-list/thundercore/native.png",
            nativeIcon = "",
            "ThunderCore Testnet",
            "Testnet",
            "https://thundercore.com",
            NativeCurrency("ThunderCore Token", "TT", 18),
            "https://testnet-rpc.thundercore.com",
            "https://explorer-testnet.thundercore.com",
            null,
            "https://faucet-testnet.thundercore.com",
        )

        // ERC4337 is its only feature, so isEIP1559Supported returns false while isEvmChain and
        // isMainnet return true.
        val Elastos = ChainInfo(
            20,
            "Elastos",
            "evm",
            "https://static.chainkit.example/token-list/elastos/native.png",
            nativeIcon = "",
            "Elastos Mainnet",
            "Mainnet",
            "https://elastos.org",
            NativeCurrency("ELA", "ELA", 18),
            "https://api.elastos.io/esc",
            "https://esc.elastos.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // "Cronos" is not in the priority list, so both Cronos entries sort alphabetically among
        // other unprioritized names. The mainnet check puts this one ahead of CronosTestnet (338).
        val Cronos = ChainInfo(
            25,
            "Cronos",
            "evm",
            "https://static.chainkit.example/token-list/cronos/native.png",
            nativeIcon = "",
            "Cronos Mainnet",
            "Mainnet",
            "https://cronos.org",
            NativeCurrency("Cronos", "CRO", 18),
            "https://evm.cronos.org",
            "https://cronoscan.com",
            listOf(Feature("EIP1559")),
            null,
        )

        // Every argument here is positional, including nativeIcon, which repeats the icon value.
        // The name is "BSC" while fullname is "BNB Chain". Because the priority list and the key
        // "bsc-56" both use name, getChain(56, "BSC") finds this entry but getChain(56, "BNB
        // Chain") builds "bnb chain-56" and returns null.
        val BNBChain = ChainInfo(
            56,
            "BSC",
            "evm",
            "https://static.chainkit.example/token-list/bsc/native.png",
            "https://static.chainkit.example/token-list/bsc/native.png",
            "BNB Chain",
            "Mainnet",
            "https://www.bnbchain.org/en",
            NativeCurrency("BNB", "BNB", 18),
            "https://bsc-dataseed1.binance.org",
            "https://bscscan.com",
            listOf(Feature("ERC4337")),
            null,
        )

        // Shares the name "OKC" with OKTC. The ids keep the keys distinct, "okc-65" here and
        // "okc-66" there, and in the default sort the mainnet OKTC comes first.
        val OKTCTestnet = ChainInfo(
            65,
            "OKC",
            "evm",
            "https://static.chainkit.example/token-list/okc/native.png",
            nativeIcon = "",
            "OKTC Testnet",
            "Testnet",
            "https://www.okex.com/okexchain",
            NativeCurrency("OKT", "OKT", 18),
            "https://exchaintestrpc.okex.org",
            "https://www.oklink.com/okc-test",
            null,
            "https://docs.oxdex.com/v/en/help/gitter",
        )

        // Its only feature is SWAP, so isEIP1559Supported is false while isMainnet is true.
        val OKTC = ChainInfo(
            66,
            "OKC",
            "evm",
            "https://static.chainkit.example/token-list/okc/native.png",
            nativeIcon = "",
            "OKTC Mainnet",
            "Mainnet",
            "https://www.okex.com/okc",
            NativeCurrency("OKT", "OKT", 18),
            "https://exchainrpc.okex.org",
            "https://www.oklink.com/okc",
            listOf(Feature("SWAP")),
            null,
        )

        // The name "ConfluxESpace" lowercases to the key "confluxespace-71", so getChain(71,
        // "ConfluxESpace") and getChain(71, "confluxespace") both resolve here. Features are null
        // and faucetUrl is set.
        val ConfluxeSpaceTestnet = ChainInfo(
            71,
            "ConfluxESpace",
            "evm",
            "https://static.chainkit.example/token-list/confluxespace/native.png",
            nativeIcon = "",
            "Conflux eSpace Testnet",
            "Testnet",
            "https://confluxnetwork.org",
            NativeCurrency("CFX", "CFX", 18),
            "https://evmtestnet.confluxrpc.com",
            "https://evmtestnet.confluxscan.net",
            null,
            "https://efaucet.confluxnetwork.org",
        )

        // Viction and VictionTestnet share name, currency and feature list. Only the network value
        // separates them in the comparator, and it orders this mainnet first.
        val Viction = ChainInfo(
            88,
            "Viction",
            "evm",
            "https://static.chainkit.example/token-list/viction/native.png",
            nativeIcon = "",
            "Viction Mainnet",
            "Mainnet",
            "https://tomochain.com",
            NativeCurrency("Viction", "VIC", 18),
            "https://rpc.viction.xyz",
            "https://vicscan.xyz",
            listOf(Feature("ERC4337")),
            null,
        )

        // Network "Testnet", ERC4337 only, and no faucetUrl.
        val VictionTestnet = ChainInfo(
            89,
            "Viction",
            "evm",
            "https://static.chainkit.example/token-list/viction/native.png",
            nativeIcon = "",
            "Viction Testnet",
            "Testnet",
            "https://tomochain.com",
            NativeCurrency("Viction", "VIC", 18),
            "https://rpc-testnet.viction.xyz",
            "https://testnet.vicscan.xyz",
            listOf(Feature("ERC4337")),
            null,
        )

        // Has the same name as BNBChain, so the comparator's same-name branch places it directly
        // after BNBChain. Unlike the mainnet, it passes a faucetUrl.
        val BNBChainTestnet = ChainInfo(
            97,
            "BSC",
            "evm",
            "https://static.chainkit.example/token-list/bsc/native.png",
            "https://static.chainkit.example/token-list/bsc/native.png",
            "BNB Chain Testnet",
            "Testnet",
            "https://www.bnbchain.org/en",
            NativeCurrency("BNB", "BNB", 18),
            "https://data-seed-prebsc-1-s1.binance.org:8545",
            "https://testnet.bscscan.com",
            listOf(Feature("ERC4337")),
            "https://testnet.bnbchain.org/faucet-smart",
        )

        // The currency symbol "XDAI" differs from the currency name "Gnosis"; NativeCurrency
        // stores both independently. EIP1559 is listed, so isEIP1559Supported returns true.
        val Gnosis = ChainInfo(
            100,
            "Gnosis",
            "evm",
            "https://static.chainkit.example/token-list/gnosis/native.png",
            nativeIcon = "",
            "Gnosis Mainnet",
            "Mainnet",
            "https://docs.gnosischain.com",
            NativeCurrency("Gnosis", "XDAI", 18),
            "https://rpc.ankr.com/gnosis",
            "https://gnosisscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // The only mainnet with chainType "solana". isEvmChain and isSupportWalletConnect are
        // false, and getEvmChain(101) returns null while getSolanaChain(101) returns this entry.
        // Decimals are 9 rather than 18. "Solana" is first in the priority list, so the default
        // order starts here.
        val solana = ChainInfo(
            101,
            "Solana",
            "solana",
            "https://static.chainkit.example/token-list/solana/native.png",
            nativeIcon = "",
            "Solana Mainnet",
            "Mainnet",
            "https://solana.com",
            NativeCurrency("SOL", "SOL", 9),
            "https://api.mainnet-beta.solana.com",
            "https://solscan.io",
            listOf(Feature("SWAP")),
            null,
        )

        // Same prioritized name as solana but not a mainnet, so in the default order it follows
        // solana. It compares equal to SolanaDevnet, and map order keeps it ahead. Features are
        // null and faucetUrl is set.
        val SolanaTestnet = ChainInfo(
            102,
            "Solana",
            "solana",
            "https://static.chainkit.example/token-list/solana/native.png",
            nativeIcon = "",
            "Solana Testnet",
            "Testnet",
            "https://solana.com",
            NativeCurrency("SOL", "SOL", 9),
            "https://api.testnet.solana.com",
            "https://solscan.io",
            null,
            "https://solfaucet.com",
        )

        // Network "Devnet" is not "Mainnet", so isMainnet is false. Features are null and
        // faucetUrl is set.
        val SolanaDevnet = ChainInfo(
            103,
            "Solana",
            "solana",
            "https://static.chainkit.example/token-list/solana/native.png",
            nativeIcon = "",
            "Solana Devnet",
            "Devnet",
            "https://solana.com",
            NativeCurrency("SOL", "SOL", 9),
            "https://api.devnet.solana.com",
            "https://solscan.io",
            null,
            "https://solfaucet.com",
        )

        // Both features and faucetUrl are null. isEIP1559Supported still returns false without
        // throwing, thanks to the safe call on features.
        val ThunderCore = ChainInfo(
            108,
            "ThunderCore",
            "evm",
            "https://static.chainkit.example/token-list/thundercore/native.png",
            nativeIcon = "",
            "ThunderCore Mainnet",
            "Mainnet",
            "https://thundercore.com",
            NativeCurrency("ThunderCore Token", "TT", 18),
            "https://mainnet-rpc.thundercore.com",
            "https://viewblock.io/thundercore",
            null,
            null,
        )

        // Shares the name "BOB" with BOB (60808). The keys are "bob-111" and "bob-60808", and the
        // mainnet sorts ahead of this entry.
        val BOBTestnet = ChainInfo(
            111,
            "BOB",
            "evm",
            "https://static.chainkit.example/token-list/bob/native.png",
            nativeIcon = "",
            "BOB Testnet",
            "Testnet",
            "https://www.gobob.xyz",
            NativeCurrency("ETH", "ETH", 18),
            "https://testnet.rpc.gobob.xyz",
            "https://testnet-explorer.gobob.xyz",
            listOf(Feature("EIP1559")),
            null,
        )

        // The name is the lowercase "fuse", so its key is "fuse-122". Alphabetically it lands
        // after every capitalised name, because compareTo orders uppercase code units before
        // lowercase ones.
        val Fuse = ChainInfo(
            122,
            "fuse",
            "evm",
            "https://static.chainkit.example/token-list/fuse/native.png",
            nativeIcon = "",
            "Fuse Mainnet",
            "Mainnet",
            "https://www.fuse.io",
            NativeCurrency("FUSE", "FUSE", 18),
            "https://rpc.fuse.io",
            "https://explorer.fuse.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // Same name as Fuse, so the mainnet check orders Fuse (122) ahead of this testnet.
        val FuseTestnet = ChainInfo(
            123,
            "fuse",
            "evm",
            "https://static.chainkit.example/token-list/fuse/native.png",
            nativeIcon = "",
            "Fuse Testnet",
            "Testnet",
            "https://www.fuse.io",
            NativeCurrency("FUSE", "FUSE", 18),
            "https://rpc.fusespark.io",
            "https://explorer.fusespark.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // "Polygon" is at priority index 4. Against BSC (index 2), indexOf puts BSC first; against
        // Avalanche (index 5), this entry comes first.
        val Polygon = ChainInfo(
            137,
            "Polygon",
            "evm",
            "https://static.chainkit.example/token-list/polygon/native.png",
            nativeIcon = "",
            "Polygon Mainnet",
            "Mainnet",
            "https://polygon.technology",
            NativeCurrency("MATIC", "MATIC", 18),
            "https://polygon-rpc.com",
            "https://polygonscan.com",
            listOf(Feature("EIP1559")),
            null,
        )

        // A mainnet with EIP1559. MantaSepolia (3441006) has network "Sepolia" and sorts after it.
        val Manta = ChainInfo(
            169,
            "Manta",
            "evm",
            "https://static.chainkit.example/token-list/manta/native.png",
            nativeIcon = "",
            "Manta Mainnet",
            "Mainnet",
            "https://manta.network",
            NativeCurrency("ETH", "ETH", 18),
            "https://pacific-rpc.manta.network/http",
            "https://pacific-explorer.manta.network",
            listOf(Feature("EIP1559")),
            null,
        )

        // The name is "OKBC", unrelated to the fullname, so the key is "okbc-195" and getChain
        // needs "OKBC" (any case), not the display name.
        val XLayerTestnet = ChainInfo(
            195,
            "OKBC",
            "evm",
            "https://static.chainkit.example/token-list/okc/native.png",
            nativeIcon = "",
            "X Layer Testnet",
            "Testnet",
            "https://www.okx.com",
            NativeCurrency("OKB", "OKB", 18),
            "https://testrpc.xlayer.tech",
            "https://www.okx.com/explorer/xlayer-test",
            listOf(Feature("ERC4337")),
            null,
        )

        // Shares "OKBC" with XLayerTestnet; as a mainnet it is ordered ahead of it.
        val XLayer = ChainInfo(
            196,
            "OKBC",
            "evm",
            "https://static.chainkit.example/token-list/okc/native.png",
            nativeIcon = "",
            "X Layer Mainnet",
            "Mainnet",
            "https://www.okx.com",
            NativeCurrency("OKB", "OKB", 18),
            "https://rpc.xlayer.tech",
            "https://www.okx.com/zh-hans/explorer/xlayer",
            listOf(Feature("ERC4337")),
            null,
        )

        // nativeIcon is a different value from icon. "opBNB" is priority index 3, right after
        // "BSC", and this mainnet sorts before opBNBTestnet (5611).
        val opBNB = ChainInfo(
            204,
            "opBNB",
            "evm",
            "https://static.chainkit.example/token-list/opbnb/native.png",
            "https://static.chainkit.example/token-list/bsc/native.png",
            "opBNB Mainnet",
            "Mainnet",
            "https://opbnb.bnbchain.org",
            NativeCurrency("BNB", "BNB", 18),
            "https://opbnb-mainnet-rpc.bnbchain.org",
            "https://mainnet.opbnbscan.com",
            listOf(Feature("EIP1559")),
            null,
        )

        // A testnet that declares EIP1559 and a faucetUrl. MAPProtocol (22776) is the mainnet
        // under the same name.
        val MAPProtocolTestnet = ChainInfo(
            212,
            "MAPProtocol",
            "evm",
            "https://static.chainkit.example/token-list/mapprotocol/native.png",
            nativeIcon = "",
            "MAP Protocol Testnet",
            "Testnet",
            "https://maplabs.io",
            NativeCurrency("MAPO", "MAPO", 18),
            "https://testnet-rpc.maplabs.io",
            "https://testnet.maposcan.io",
            listOf(Feature("EIP1559")),
            "https://faucet.mapprotocol.io",
        )

        // The fullname contains the non-ASCII "²", which affects only display and fullname
        // comparisons. The name "BSquared" gives the key "bsquared-223", and nativeIcon differs
        // from icon.
        val BSquared = ChainInfo(
            223,
            "BSquared",
            "evm",
            "https://static.chainkit.example/token-list/bsquared/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "B² Network Mainnet",
            "Mainnet",
            "https://www.bsquared.network",
            NativeCurrency("BTC", "BTC", 18),
            "https://rpc.bsquared.network",
            "https://explorer.bsquared.network",
            listOf(Feature("ERC4337")),
            null,
        )

        // "Fantom" is in the priority list, so this mainnet and FantomTestnet (4002) come before
        // every unprioritized chain. With ERC4337 only, isEIP1559Supported is false.
        val Fantom = ChainInfo(
            250,
            "Fantom",
            "evm",
            "https://static.chainkit.example/token-list/fantom/native.png",
            nativeIcon = "",
            "Fantom Mainnet",
            "Mainnet",
            "https://fantom.foundation",
            NativeCurrency("FTM", "FTM", 18),
            "https://rpc.ftm.tools",
            "https://ftmscan.com",
            listOf(Feature("ERC4337")),
            null,
        )

        // Network "Sepolia", so isMainnet is false. Within the "zkSync" pair, zkSyncEra (324)
        // sorts first even though this entry has the lower id and comes earlier in the map.
        val zkSyncEraSepolia = ChainInfo(
            300,
            "zkSync",
            "evm",
            "https://static.chainkit.example/token-list/zksync/native.png",
            nativeIcon = "",
            "zkSync Era Sepolia",
            "Sepolia",
            "https://era.zksync.io",
            NativeCurrency("zkSync", "ETH", 18),
            "https://sepolia.era.zksync.dev",
            "https://sepolia.explorer.zksync.io",
            listOf(Feature("EIP1559")),
            "https://portal.zksync.io/faucet",
        )

        // "KCC" is prioritized at index 14. Features and faucetUrl are both null.
        val KCC = ChainInfo(
            321,
            "KCC",
            "evm",
            "https://static.chainkit.example/token-list/kcc/native.png",
            nativeIcon = "",
            "KCC Mainnet",
            "Mainnet",
            "https://kcc.io",
            NativeCurrency("KCS", "KCS", 18),
            "https://rpc-mainnet.kcc.network",
            "https://explorer.kcc.io/en",
            null,
            null,
        )

        // website and blockExplorerUrl hold the same value here. Features are null and faucetUrl
        // is set.
        val KCCTestnet = ChainInfo(
            322,
            "KCC",
            "evm",
            "https://static.chainkit.example/token-list/kcc/native.png",
            nativeIcon = "",
            "KCC Testnet",
            "Testnet",
            "https://scan-testnet.kcc.network",
            NativeCurrency("KCS", "KCS", 18),
            "https://rpc-testnet.kcc.network",
            "https://scan-testnet.kcc.network",
            null,
            "https://faucet-testnet.kcc.network",
        )

        // Network "Mainnet" with EIP1559. Its fullname has no network suffix, which matters only
        // for display and fullname ordering.
        val zkSyncEra = ChainInfo(
            324,
            "zkSync",
            "evm",
            "https://static.chainkit.example/token-list/zksync/native.png",
            nativeIcon = "",
            "zkSync Era",
            "Mainnet",
            "https://zksync.io",
            NativeCurrency("zkSync", "ETH", 18),
            "https://zksync2-mainnet.zksync.io",
            "https://explorer.zksync.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // A testnet declaring EIP1559 and a faucetUrl; it sorts right after Cronos.
        val CronosTestnet = ChainInfo(
            338,
            "Cronos",
            "evm",
            "https://static.chainkit.example/token-list/cronos/native.png",
            nativeIcon = "",
            "Cronos Testnet",
            "Testnet",
            "https://cronos.org",
            NativeCurrency("Cronos", "CRO", 18),
            "https://evm-t3.cronos.org",
            "https://testnet.cronoscan.com",
            listOf(Feature("EIP1559")),
            "https://cronos.org/faucet",
        )

        // Shares "Mode" with Mode (34443). The mainnet check orders Mode first despite its later
        // map position.
        val ModeTestnet = ChainInfo(
            919,
            "Mode",
            "evm",
            "https://static.chainkit.example/token-list/mode/native.png",
            nativeIcon = "",
            "Mode Testnet",
            "Testnet",
            "https://www.mode.network",
            NativeCurrency("ETH", "ETH", 18),
            "https://sepolia.mode.network",
            "https://sepolia.explorer.mode.network",
            listOf(Feature("EIP1559")),
            null,
        )

        // The lowercase name "fiveire" gives the key "fiveire-995". Sorting uses name, not the
        // fullname that starts with a digit, so this group sits among the lowercase names near the
        // end.
        val fiveire = ChainInfo(
            995,
            "fiveire",
            "evm",
            "https://static.chainkit.example/token-list/fiveire/native.png",
            nativeIcon = "",
            "5ire Mainnet",
            "Mainnet",
            "https://www.5ire.org",
            NativeCurrency("5IRE", "5IRE", 18),
            "https://rpc.5ire.network",
            "https://5irescan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Same name as fiveire, so only the mainnet flag separates the two, and this testnet
        // follows.
        val fiveireTestnet = ChainInfo(
            997,
            "fiveire",
            "evm",
            "https://static.chainkit.example/token-list/fiveire/native.png",
            nativeIcon = "",
            "5ire Testnet",
            "Testnet",
            "https://www.5ire.org",
            NativeCurrency("5IRE", "5IRE", 18),
            "https://rpc.qa.5ire.network",
            "https://scan.qa.5ire.network",
            listOf(Feature("EIP1559")),
            null,
        )

        // A testnet with null features and a faucetUrl. Klaytn (8217) is the mainnet under the
        // same name.
        val KlaytnTestnet = ChainInfo(
            1001,
            "Klaytn",
            "evm",
            "https://static.chainkit.example/token-list/klaytn/native.png",
            nativeIcon = "",
            "Klaytn Testnet",
            "Testnet",
            "https://www.klaytn.com",
            NativeCurrency("Klaytn", "KLAY", 18),
            "https://api.baobab.klaytn.net:8651",
            "https://baobab.scope.klaytn.com",
            null,
            "https://baobab.wallet.klaytn.foundation/faucet",
        )

        // A mainnet with null features and no faucetUrl. The mainnet flag orders it before
        // ConfluxeSpaceTestnet.
        val ConfluxeSpace = ChainInfo(
            1030,
            "ConfluxESpace",
            "evm",
            "https://static.chainkit.example/token-list/confluxespace/native.png",
            nativeIcon = "",
            "Conflux eSpace",
            "Mainnet",
            "https://confluxnetwork.org",
            NativeCurrency("CFX", "CFX", 18),
            "https://evm.confluxrpc.com",
            "https://evm.confluxscan.net",
            null,
            null,
        )

        // Features and faucetUrl are both null, so isEIP1559Supported is false.
        val Metis = ChainInfo(
            1088,
            "Metis",
            "evm",
            "https://static.chainkit.example/token-list/metis/native.png",
            nativeIcon = "",
            "Metis Mainnet",
            "Mainnet",
            "https://www.metis.io",
            NativeCurrency("Metis", "METIS", 18),
            "https://andromeda.metis.io/?owner=1088",
            "https://andromeda-explorer.metis.io",
            null,
            null,
        )

        // The name "PolygonZkEVM" is not "Polygon", and priority.contains needs an exact match, so
        // this entry is treated as unprioritized and sorted alphabetically.
        val PolygonzkEVM = ChainInfo(
            1101,
            "PolygonZkEVM",
            "evm",
            "https://static.chainkit.example/token-list/polygonzkevm/native.png",
            nativeIcon = "",
            "Polygon zkEVM",
            "Mainnet",
            "https://polygon.technology/polygon-zkevm",
            NativeCurrency("ETH", "ETH", 18),
            "https://zkevm-rpc.com",
            "https://zkevm.polygonscan.com",
            listOf(Feature("ERC4337")),
            null,
        )

        // Comes before Core (1116) in the map but after it in the default order, because Core is
        // the mainnet of the pair.
        val CoreTestnet = ChainInfo(
            1115,
            "Core",
            "evm",
            "https://static.chainkit.example/token-list/core/native.png",
            nativeIcon = "",
            "Core Testnet",
            "Testnet",
            "https://coredao.org",
            NativeCurrency("CORE", "CORE", 18),
            "https://rpc.test.btcs.network",
            "https://scan.test.btcs.network",
            listOf(Feature("ERC4337")),
            null,
        )

        // Core mainnet with ERC4337 only; isEIP1559Supported is false.
        val Core = ChainInfo(
            1116,
            "Core",
            "evm",
            "https://static.chainkit.example/token-list/core/native.png",
            nativeIcon = "",
            "Core Mainnet",
            "Mainnet",
            "https://coredao.org",
            NativeCurrency("CORE", "CORE", 18),
            "https://rpc.coredao.org",
            "https://scan.coredao.org",
            listOf(Feature("ERC4337")),
            null,
        )

        // The BSquared testnet, stored under "bsquared-1123"; it follows BSquared in the default
        // order.
        val BSquaredTestnet = ChainInfo(
            1123,
            "BSquared",
            "evm",
            "https://static.chainkit.example/token-list/bsquared/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "B² Network Testnet",
            "Testnet",
            "https://www.bsquared.network",
            NativeCurrency("BTC", "BTC", 18),
            "https://b2-testnet.alt.technology",
            "https://testnet-explorer.bsquared.network",
            listOf(Feature("ERC4337")),
            null,
        )

        // The only entry named "Hybrid", so its sort position depends only on the alphabetical
        // name comparison.
        val HybridTestnet = ChainInfo(
            1225,
            "Hybrid",
            "evm",
            "https://static.chainkit.example/token-list/hybrid/native.png",
            nativeIcon = "",
            "Hybrid Testnet",
            "Testnet",
            "https://buildonhybrid.com",
            NativeCurrency("HYB", "HYB", 18),
            "https://hybrid-testnet.rpc.caldera.xyz/http",
            "https://explorer.buildonhybrid.com",
            listOf(Feature("ERC4337")),
            null,
        )

        // "Moonbeam" is index 6, so Moonbeam and MoonbeamTestnet appear before Moonriver (index 7)
        // in the default order.
        val Moonbeam  = ChainInfo(
            1284,
            "Moonbeam",
            "evm",
            "https://static.chainkit.example/token-list/moonbeam/native.png",
            nativeIcon = "",
            "Moonbeam Mainnet",
            "Mainnet",
            "https://moonbeam.network/networks/moonbeam",
            NativeCurrency("GLMR", "GLMR", 18),
            "https://rpc.api.moonbeam.network",
            "https://moonbeam.moonscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Moonriver sits at priority index 7 and is the only entry with that name.
        val Moonriver  = ChainInfo(
            1285,
            "Moonriver",
            "evm",
            "https://static.chainkit.example/token-list/moonriver/native.png",
            nativeIcon = "",
            "Moonriver Mainnet",
            "Mainnet",
            "https://moonbeam.network/networks/moonriver",
            NativeCurrency("MOVR", "MOVR", 18),
            "https://rpc.api.moonriver.moonbeam.network",
            "https://moonriver.moonscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // The currency name "Dev" and symbol "DEV" differ only in case; a faucetUrl is set.
        val MoonbeamTestnet  = ChainInfo(
            1287,
            "Moonbeam",
            "evm",
            "https://static.chainkit.example/token-list/moonbeam/native.png",
            nativeIcon = "",
            "Moonbeam Testnet",
            "Testnet",
            "https://docs.moonbeam.network/networks/testnet",
            NativeCurrency("Dev", "DEV", 18),
            "https://rpc.api.moonbase.moonbeam.network",
            "https://moonbase.moonscan.io",
            listOf(Feature("EIP1559")),
            "https://apps.moonbeam.network/moonbase-alpha/faucet",
        )

        // A Sei testnet. Paired with SeiDevnet, the two non-mainnets fall through to fullname
        // ordering.
        val SeiTestnet  = ChainInfo(
            1328,
            "Sei",
            "evm",
            "https://static.chainkit.example/token-list/sei/native.png",
            nativeIcon = "",
            "Sei Testnet",
            "Testnet",
            "https://www.sei.io",
            NativeCurrency("SEI", "SEI", 18),
            "https://evm-rpc-testnet.sei-apis.com",
            "https://testnet.seistream.app",
            listOf(Feature("EIP1559")),
            null,
        )

        // The Sei mainnet, placed before both Sei non-mainnets by the mainnet check.
        val Sei  = ChainInfo(
            1329,
            "Sei",
            "evm",
            "https://static.chainkit.example/token-list/sei/native.png",
            nativeIcon = "",
            "Sei Mainnet",
            "Mainnet",
            "https://www.sei.io",
            NativeCurrency("SEI", "SEI", 18),
            "https://evm-rpc.sei-apis.com",
            "https://seistream.app",
            listOf(Feature("EIP1559")),
            null,
        )

        // BEVMCanary and BEVM are both named "BEVM" and are both mainnets, so the comparator falls
        // through to fullname. "BEVM Canary Mainnet" and "BEVM Mainnet" first differ at 'C' versus
        // 'M', which puts this entry first.
        val BEVMCanary = ChainInfo(
            1501,
            "BEVM",
            "evm",
            "https://static.chainkit.example/token-list/bevm/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "BEVM Canary Mainnet",
            "Mainnet",
            "https://www.bevm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://rpc-canary-1.bevm.io",
            "https://scan-canary.bevm.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // Among the two BEVM non-mainnets, "BEVM Canary Testnet" sorts before "BEVM Testnet" by
        // the same fullname rule.
        val BEVMCanaryTestnet = ChainInfo(
            1502,
            "BEVM",
            "evm",
            "https://static.chainkit.example/token-list/bevm/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "BEVM Canary Testnet",
            "Testnet",
            "https://www.bevm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://canary-testnet.bevm.io",
            "https://scan-canary-testnet.bevm.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // A testnet with EIP1559 and no faucetUrl, stored under "storynetwork-1513".
        val StoryNetworkTestnet  = ChainInfo(
            1513,
            "StoryNetwork",
            "evm",
            "https://static.chainkit.example/token-list/storynetwork/native.png",
            nativeIcon = "",
            "Story Network Testnet",
            "Testnet",
            "https://explorer.testnet.storyprotocol.net",
            NativeCurrency("IP", "IP", 18),
            "https://testnet.storyrpc.io",
            "https://testnet.storyscan.xyz",
            listOf(Feature("EIP1559")),
            null,
        )

        // Gravity mainnet with EIP1559; GravityTestnet (13505) follows it.
        val Gravity  = ChainInfo(
            1625,
            "Gravity",
            "evm",
            "https://static.chainkit.example/token-list/gravity/native.png",
            nativeIcon = "",
            "Gravity Mainnet",
            "Mainnet",
            "https://gravity.xyz",
            NativeCurrency("G", "G", 18),
            "https://rpc.gravity.xyz",
            "https://gscan.xyz",
            listOf(Feature("EIP1559")),
            null,
        )

        // nativeIcon differs from icon and the currency is BNB. The name is "Combo", not "BSC", so
        // the entry is unprioritized.
        val ComboTestnet  = ChainInfo(
            1715,
            "Combo",
            "evm",
            "https://static.chainkit.example/token-list/combo/native.png",
            "https://static.chainkit.example/token-list/bsc/native.png",
            "Combo Testnet",
            "Testnet",
            "https://docs.combonetwork.io",
            NativeCurrency("BNB", "BNB", 18),
            "https://test-rpc.combonetwork.io",
            "https://combotrace-testnet.nodereal.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Network "Testnet". The fullname's extra words do not matter, because isMainnet reads
        // only network.
        val SoneiumMinatoTestnet  = ChainInfo(
            1946,
            "Soneium",
            "evm",
            "https://static.chainkit.example/token-list/soneium/native.png",
            nativeIcon = "",
            "Soneium Minato Testnet",
            "Testnet",
            "https://soneium.org",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpc.minato.soneium.org",
            "https://explorer-testnet.soneium.org",
            listOf(Feature("EIP1559")),
            null,
        )

        // A testnet with null features and a faucetUrl, under the key "kava-2221".
        val KavaTestnet  = ChainInfo(
            2221,
            "Kava",
            "evm",
            "https://static.chainkit.example/token-list/kava/native.png",
            nativeIcon = "",
            "Kava Testnet",
            "Testnet",
            "https://www.kava.io",
            NativeCurrency("KAVA", "KAVA", 18),
            "https://evm.testnet.kava.io",
            "https://testnet.kavascan.com",
            null,
            "https://faucet.kava.io",
        )

        // A mainnet with null features and no faucetUrl; it sorts ahead of KavaTestnet.
        val Kava  = ChainInfo(
            2222,
            "Kava",
            "evm",
            "https://static.chainkit.example/token-list/kava/native.png",
            nativeIcon = "",
            "Kava Mainnet",
            "Mainnet",
            "https://www.kava.io",
            NativeCurrency("KAVA", "KAVA", 18),
            "https://evm.kava.io",
            "https://kavascan.com",
            null,
            null,
        )

        // The lowercase name "peaq" is shared with PeaqAgungTestnet but not with Peaq (3338),
        // whose name is "Peaq Network", so only this entry and PeaqAgungTestnet pair up in
        // sorting.
        val PeaqKrest  = ChainInfo(
            2241,
            "peaq",
            "evm",
            "https://static.chainkit.example/token-list/peaq/native.png",
            nativeIcon = "",
            "Peaq Krest Mainnet",
            "Mainnet",
            "https://www.peaq.network",
            NativeCurrency("KRST", "KRST", 18),
            "https://erpc-krest.peaq.network",
            "https://krest.subscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Network "Cardona" makes it a non-mainnet. It shares "PolygonZkEVM" with PolygonzkEVM,
        // which therefore sorts ahead.
        val PolygonzkEVMCardona  = ChainInfo(
            2442,
            "PolygonZkEVM",
            "evm",
            "https://static.chainkit.example/token-list/polygonzkevm/native.png",
            nativeIcon = "",
            "Polygon zkEVM Cardona",
            "Cardona",
            "https://polygon.technology",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpc.cardona.zkevm-rpc.com",
            "https://cardona-zkevm.polygonscan.com",
            listOf(Feature("ERC4337")),
            null,
        )

        // The name "ainn" is unrelated to the fullname, so the key is "ainn-2648" and
        // getChain(2648, "AILayer") returns null.
        val AILayerTestnet  = ChainInfo(
            2648,
            "ainn",
            "evm",
            "https://static.chainkit.example/token-list/ainn/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "AILayer Testnet",
            "Testnet",
            "https://anvm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://rpc.anvm.io",
            "https://explorer.anvm.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // AILayer mainnet, ordered ahead of AILayerTestnet under the shared name "ainn".
        val AILayer  = ChainInfo(
            2649,
            "ainn",
            "evm",
            "https://static.chainkit.example/token-list/ainn/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "AILayer Mainnet",
            "Mainnet",
            "https://anvm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://mainnet-rpc.ailayer.xyz",
            "https://mainnet-explorer.ailayer.xyz",
            listOf(Feature("ERC4337")),
            null,
        )

        // A mainnet with EIP1559 and the only entry named "GMNetwork".
        val GMNetwork  = ChainInfo(
            2777,
            "GMNetwork",
            "evm",
            "https://static.chainkit.example/token-list/gmnetwork/native.png",
            nativeIcon = "",
            "GM Network Mainnet",
            "Mainnet",
            "https://gmnetwork.ai",
            NativeCurrency("Ether", "ETH", 18),
            "https://rpc.gmnetwork.ai",
            "https://scan.gmnetwork.ai",
            listOf(Feature("EIP1559")),
            null,
        )

        // The name "satoshivm" is lowercase while SatoshiVMTestnet uses "SatoshiVM". Both keys are
        // lowercased, so getChain works with either spelling. The comparator, however, sees
        // different names: "SatoshiVM" sorts before "satoshivm" because 'S' precedes 's', so the
        // testnet comes well ahead of this mainnet.
        val SatoshiVMAlpha  = ChainInfo(
            3109,
            "satoshivm",
            "evm",
            "https://static.chainkit.example/token-list/satoshivm/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "SatoshiVM Alpha",
            "Mainnet",
            "https://www.satoshivm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://alpha-rpc-node-http.svmscan.io",
            "https://svmscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Because its name's capitalisation differs from SatoshiVMAlpha's, the mainnet-first rule
        // never pairs these two entries.
        val SatoshiVMTestnet  = ChainInfo(
            3110,
            "SatoshiVM",
            "evm",
            "https://static.chainkit.example/token-list/satoshivm/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "SatoshiVM Testnet",
            "Testnet",
            "https://www.satoshivm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://test-rpc-node-http.svmscan.io",
            "https://testnet.svmscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // The name contains a space, giving the key "peaq network-3338". getChain(3338, "Peaq
        // Network") lowercases to exactly that key and finds it.
        val Peaq  = ChainInfo(
            3338,
            "Peaq Network",
            "evm",
            "https://static.chainkit.example/token-list/peaq/native.png",
            nativeIcon = "",
            "Peaq Mainnet",
            "Mainnet",
            "https://peaq.subscan.io",
            NativeCurrency("PEAQ", "PEAQ", 18),
            "https://evm.peaq.network",
            "https://peaq.subscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // A testnet with ERC4337 and a nativeIcon distinct from icon, under the key
        // "botanix-3636".
        val BotanixTestnet  = ChainInfo(
        3636,
        "Botanix",
        "evm",
        "https://static.chainkit.example/token-list/botanix/native.png",
        "https://static.chainkit.example/token-list/btc/native.png",
        "Botanix Testnet",
        "Testnet",
        "https://botanixlabs.xyz",
        NativeCurrency("BTC", "BTC", 18),
        "https://node.botanixlabs.dev",
        "https://blockscout.botanixlabs.dev",
        listOf(Feature("ERC4337")),
        null,
    )

        // The currency name is "Sepolia Ether" although network is "Mainnet". isMainnet reads only
        // network, so it returns true.
        val AstarzkEVMMainet  = ChainInfo(
            3776,
            "AstarZkEVM",
            "evm",
            "https://static.chainkit.example/token-list/astarzkevm/native.png",
            nativeIcon = "",
            "Astar zkEVM Mainet",
            "Mainnet",
            "https://astar.network",
            NativeCurrency("Sepolia Ether", "ETH", 18),
            "https://rpc.startale.com/astar-zkevm",
            "https://astar-zkevm.explorer.startale.com",
            listOf(Feature("ERC4337")),
            null,
        )

        // A Fantom testnet with a faucetUrl; the same-name branch places it right after Fantom.
        val FantomTestnet  = ChainInfo(
            4002,
            "Fantom",
            "evm",
            "https://static.chainkit.example/token-list/fantom/native.png",
            nativeIcon = "",
            "Fantom Testnet",
            "Testnet",
            "https://docs.fantom.foundation/quick-start/short-guide#fantom-testnet",
            NativeCurrency("FTM", "FTM", 18),
            "https://rpc.testnet.fantom.network",
            "https://testnet.ftmscan.com",
            listOf(Feature("ERC4337")),
            "https://faucet.fantom.network",
        )

        // Merlin mainnet; MerlinTestnet (686868) follows it in the default order.
        val Merlin  = ChainInfo(
            4200,
            "Merlin",
            "evm",
            "https://static.chainkit.example/token-list/merlin/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "Merlin Mainnet",
            "Mainnet",
            "https://merlinprotocol.org",
            NativeCurrency("BTC", "BTC", 18),
            "https://rpc.merlinchain.io",
            "https://scan.merlinchain.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // The lowercase name "iotex" gives the key "iotex-4689" and places the group among the
        // lowercase names.
        val IoTeX = ChainInfo(
            4689,
            "iotex",
            "evm",
            "https://static.chainkit.example/token-list/iotex/native.png",
            nativeIcon = "",
            "IoTeX Mainnet",
            "Mainnet",
            "https://iotex.io",
            NativeCurrency("IOTX", "IOTX", 18),
            "https://babel-api.mainnet.iotex.io",
            "https://iotexscan.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // IoTeX testnet, ordered after IoTeX by the mainnet check.
        val IoTeXTestnet = ChainInfo(
            4690,
            "iotex",
            "evm",
            "https://static.chainkit.example/token-list/iotex/native.png",
            nativeIcon = "",
            "IoTeX Testnet",
            "Testnet",
            "https://iotex.io",
            NativeCurrency("IOTX", "IOTX", 18),
            "https://babel-api.testnet.iotex.io",
            "https://testnet.iotexscan.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // Mantle mainnet with ERC4337 only.
        val Mantle  = ChainInfo(
            5000,
            "Mantle",
            "evm",
            "https://static.chainkit.example/token-list/mantle/native.png",
            nativeIcon = "",
            "Mantle Mainnet",
            "Mainnet",
            "https://mantle.xyz",
            NativeCurrency("MNT", "MNT", 18),
            "https://rpc.mantle.xyz",
            "https://explorer.mantle.xyz",
            listOf(Feature("ERC4337")),
            null,
        )

        // Network is "Testnet" even though the fullname mentions Sepolia, so isMainnet compares
        // "Testnet". A faucetUrl is set.
        val MantleSepoliaTestnet  = ChainInfo(
            5003,
            "Mantle",
            "evm",
            "https://static.chainkit.example/token-list/mantle/native.png",
            nativeIcon = "",
            "Mantle Sepolia Testnet",
            "Testnet",
            "https://mantle.xyz",
            NativeCurrency("MNT", "MNT", 18),
            "https://rpc.sepolia.mantle.xyz",
            "https://explorer.sepolia.mantle.xyz",
            listOf(Feature("ERC4337")),
            "https://faucet.sepolia.mantle.xyz",
        )

        // The native currency is TON with 18 decimals, and nativeIcon is distinct from icon.
        val Duckchain  = ChainInfo(
            5545,
            "Duckchain",
            "evm",
            "https://static.chainkit.example/token-list/duckchain/native.png",
            "https://static.chainkit.example/token-list/duckchain/ton.png",
            "Duckchain Mainnet",
            "Mainnet",
            "https://duckchain.io",
            NativeCurrency("TON", "TON", 18),
            "https://rpc.duckchain.io",
            "https://scan.duckchain.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // An opBNB testnet. The name is prioritized, so it directly follows opBNB.
        val opBNBTestnet  = ChainInfo(
            5611,
            "opBNB",
            "evm",
            "https://static.chainkit.example/token-list/opbnb/native.png",
            "https://static.chainkit.example/token-list/bsc/native.png",
            "opBNB Testnet",
            "Testnet",
            "https://opbnb.bnbchain.org",
            NativeCurrency("BNB", "BNB", 18),
            "https://opbnb-testnet-rpc.bnbchain.org",
            "https://opbnb-testnet.bscscan.com",
            listOf(Feature("EIP1559")),
            null,
        )

        // The lowercase name "aura" places this pair after all capitalised names.
        val AuraTestnet  = ChainInfo(
            6321,
            "aura",
            "evm",
            "https://static.chainkit.example/token-list/aura/native.png",
            nativeIcon = "",
            "Aura Testnet",
            "Testnet",
            "https://aura.network",
            NativeCurrency("AURA", "AURA", 18),
            "https://jsonrpc.euphoria.aura.network",
            "https://euphoria.aurascan.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // Aura mainnet, sorted before AuraTestnet.
        val Aura  = ChainInfo(
            6322,
            "aura",
            "evm",
            "https://static.chainkit.example/token-list/aura/native.png",
            nativeIcon = "",
            "Aura Mainnet",
            "Mainnet",
            "https://aura.network",
            NativeCurrency("AURA", "AURA", 18),
            "https://jsonrpc.aura.network",
            "https://aurascan.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // ZetaChain mainnet with EIP1559.
        val ZetaChain  = ChainInfo(
            7000,
            "ZetaChain",
            "evm",
            "https://static.chainkit.example/token-list/zetachain/native.png",
            nativeIcon = "",
            "ZetaChain Mainnet",
            "Mainnet",
            "https://zetachain.com",
            NativeCurrency("ZETA", "ZETA", 18),
            "https://zetachain-evm.blockpi.network/v1/rpc/public",
            "https://zetachain.blockscout.com",
            listOf(Feature("EIP1559")),
            null,
        )

        // ZetaChain testnet with a faucetUrl.
        val ZetaChainTestnet  = ChainInfo(
            7001,
            "ZetaChain",
            "evm",
            "https://static.chainkit.example/token-list/zetachain/native.png",
            nativeIcon = "",
            "ZetaChain Testnet",
            "Testnet",
            "https://zetachain.com",
            NativeCurrency("ZETA", "ZETA", 18),
            "https://zetachain-athens-evm.blockpi.network/v1/rpc/public",
            "https://zetachain-athens-3.blockscout.com",
            listOf(Feature("EIP1559")),
            "https://labs.zetachain.com/get-zeta",
        )

        // Cyber mainnet; CyberTestnet (111557560) follows it.
        val Cyber  = ChainInfo(
            7560,
            "Cyber",
            "evm",
            "https://static.chainkit.example/token-list/cyber/native.png",
            nativeIcon = "",
            "Cyber Mainnet",
            "Mainnet",
            "https://cyber-explorer.alt.technology",
            NativeCurrency("ETH", "ETH", 18),
            "https://cyber.alt.technology",
            "https://cyberscan.co",
            listOf(Feature("EIP1559")),
            null,
        )

        // SWAP is its only feature, so isEIP1559Supported is false.
        val Klaytn  = ChainInfo(
            8217,
            "Klaytn",
            "evm",
            "https://static.chainkit.example/token-list/klaytn/native.png",
            nativeIcon = "",
            "Klaytn Mainnet",
            "Mainnet",
            "https://www.klaytn.com",
            NativeCurrency("Klaytn", "KLAY", 18),
            "https://cypress.fandom.finance/archive",
            "https://scope.klaytn.com",
            listOf(Feature("SWAP")),
            null,
        )

        // The lowercase name "lorenzo", currency "stBTC", and a nativeIcon distinct from icon.
        val Lorenzo  = ChainInfo(
            8329,
            "lorenzo",
            "evm",
            "https://static.chainkit.example/token-list/lorenzo/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "Lorenzo Mainnet",
            "Mainnet",
            "https://lorenzo-protocol.xyz",
            NativeCurrency("stBTC", "stBTC", 18),
            "https://rpc.lorenzo-protocol.xyz",
            "https://scan.lorenzo-protocol.xyz",
            listOf(Feature("EIP1559")),
            null,
        )

        // Base mainnet. "Base" sorts before "Blast" because 'a' precedes 'l'.
        val Base  = ChainInfo(
            8453,
            "Base",
            "evm",
            "https://static.chainkit.example/token-list/base/native.png",
            nativeIcon = "",
            "Base Mainnet",
            "Mainnet",
            "https://base.org",
            NativeCurrency("ETH", "ETH", 18),
            "https://developer-access-mainnet.base.org",
            "https://basescan.org",
            listOf(Feature("EIP1559")),
            null,
        )

        // Combo mainnet, sorted before ComboTestnet.
        val Combo  = ChainInfo(
            9980,
            "Combo",
            "evm",
            "https://static.chainkit.example/token-list/combo/native.png",
            "https://static.chainkit.example/token-list/bsc/native.png",
            "Combo Mainnet",
            "Mainnet",
            "https://docs.combonetwork.io",
            NativeCurrency("BNB", "BNB", 18),
            "https://rpc.combonetwork.io",
            "https://combotrace.nodereal.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Pairs with PeaqKrest under the name "peaq"; as a testnet it follows it.
        val PeaqAgungTestnet  = ChainInfo(
            9990,
            "peaq",
            "evm",
            "https://static.chainkit.example/token-list/peaq/native.png",
            nativeIcon = "",
            "Peaq Agung Testnet",
            "Testnet",
            "https://www.peaq.network",
            NativeCurrency("AGUNG", "AGUNG", 18),
            "https://rpcpc1-qa.agung.peaq.network",
            "https://agung-testnet.subscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Gnosis testnet with a faucetUrl.
        val GnosisTestnet = ChainInfo(
            10200,
            "Gnosis",
            "evm",
            "https://static.chainkit.example/token-list/gnosis/native.png",
            nativeIcon = "",
            "Gnosis Testnet",
            "Testnet",
            "https://docs.gnosischain.com",
            NativeCurrency("Gnosis", "XDAI", 18),
            "https://optimism.gnosischain.com",
            "https://blockscout.com/gnosis/chiado",
            listOf(Feature("EIP1559")),
            "https://gnosisfaucet.com",
        )

        // BEVM mainnet; it is the second of the BEVM mainnets by fullname.
        val BEVM  = ChainInfo(
            11501,
            "BEVM",
            "evm",
            "https://static.chainkit.example/token-list/bevm/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "BEVM Mainnet",
            "Mainnet",
            "https://www.bevm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://rpc-mainnet-1.bevm.io",
            "https://scan-mainnet.bevm.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // BEVM testnet, placed last of the four "BEVM" entries.
        val BEVMTestnet  = ChainInfo(
            11503,
            "BEVM",
            "evm",
            "https://static.chainkit.example/token-list/bevm/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "BEVM Testnet",
            "Testnet",
            "https://www.bevm.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://testnet.bevm.io",
            "https://scan-testnet.bevm.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // ReadON testnet with ERC4337.
        val ReadONTestnet  = ChainInfo(
            12015,
            "ReadON",
            "evm",
            "https://static.chainkit.example/token-list/readon/native.png",
            nativeIcon = "",
            "ReadON Testnet",
            "Testnet",
            "https://opside.network",
            NativeCurrency("READ", "READ", 18),
            "https://pre-alpha-zkrollup-rpc.opside.network/readon-content-test-chain",
            "https://readon-content-test-chain.zkevm.opside.info",
            listOf(Feature("ERC4337")),
            null,
        )

        // The only entry named "Immutable"; a testnet with EIP1559.
        val ImmutablezkEVMTestnet  = ChainInfo(
            13473,
            "Immutable",
            "evm",
            "https://static.chainkit.example/token-list/immutable/native.png",
            nativeIcon = "",
            "Immutable zkEVM Testnet",
            "Testnet",
            "https://www.immutable.com",
            NativeCurrency("IMX", "IMX", 18),
            "https://rpc.testnet.immutable.com",
            "https://explorer.testnet.immutable.com",
            listOf(Feature("EIP1559")),
            null,
        )

        // Gravity testnet.
        val GravityTestnet  = ChainInfo(
            13505,
            "Gravity",
            "evm",
            "https://static.chainkit.example/token-list/gravity/native.png",
            nativeIcon = "",
            "Gravity Testnet",
            "Testnet",
            "https://gravity.xyz",
            NativeCurrency("G", "G", 18),
            "https://rpc-sepolia.gravity.xyz",
            "https://explorer-sepolia.gravity.xyz",
            listOf(Feature("EIP1559")),
            null,
        )

        // A testnet with null features and a faucetUrl; EOSEVM (17777) is the mainnet under
        // "Eosevm".
        val EOSEVMTestnet  = ChainInfo(
            15557,
            "Eosevm",
            "evm",
            "https://static.chainkit.example/token-list/eosevm/native.png",
            nativeIcon = "",
            "EOS EVM Testnet",
            "Testnet",
            "https://eosnetwork.com",
            NativeCurrency("EOS", "EOS", 18),
            "https://api.testnet.evm.eosnetwork.com",
            "https://explorer.testnet.evm.eosnetwork.com",
            null,
            "https://bridge.testnet.evm.eosnetwork.com",
        )

        // Network "Holesky", so it is a non-mainnet. It declares EIP1559 and a faucetUrl and is
        // keyed "ethereum-17000".
        val EthereumHolesky  = ChainInfo(
            17000,
            "Ethereum",
            "evm",
            "https://static.chainkit.example/token-list/ethereum/native.png",
            nativeIcon = "",
            "Ethereum Holesky",
            "Holesky",
            "https://holesky.ethpandaops.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://ethereum-holesky.blockpi.network/v1/rpc/public",
            "https://holesky.etherscan.io",
            listOf(Feature("EIP1559")),
            "https://faucet.quicknode.com/drip",
        )

        // A mainnet with null features and no faucetUrl.
        val EOSEVM  = ChainInfo(
            17777,
            "Eosevm",
            "evm",
            "https://static.chainkit.example/token-list/eosevm/native.png",
            nativeIcon = "",
            "EOS EVM",
            "Mainnet",
            "https://eosnetwork.com",
            NativeCurrency("EOS", "EOS", 18),
            "https://api.evm.eosnetwork.com",
            "https://explorer.evm.eosnetwork.com",
            null,
            null,
        )

        // MAPProtocol mainnet, sorted before MAPProtocolTestnet.
        val MAPProtocol  = ChainInfo(
            22776,
            "MAPProtocol",
            "evm",
            "https://static.chainkit.example/token-list/mapprotocol/native.png",
            nativeIcon = "",
            "MAP Protocol",
            "Mainnet",
            "https://maplabs.io",
            NativeCurrency("MAPO", "MAPO", 18),
            "https://rpc.maplabs.io",
            "https://mapscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Zeroone mainnet with EIP1559.
        val Zeroone  = ChainInfo(
            27827,
            "Zeroone",
            "evm",
            "https://static.chainkit.example/token-list/zeroone/native.png",
            nativeIcon = "",
            "Zeroone Mainnet",
            "Mainnet",
            "https://zeroone.art",
            NativeCurrency("ZERO", "ZERO", 18),
            "https://subnets.avax.network/zeroonemai/mainnet/rpc",
            "https://subnets.avax.network/zeroonemai",
            listOf(Feature("EIP1559")),
            null,
        )

        // Network "Devnet", so it is a non-mainnet; the only "Movement" entry.
        val MovementDevnet  = ChainInfo(
            30732,
            "Movement",
            "evm",
            "https://static.chainkit.example/token-list/movement/native.png",
            nativeIcon = "",
            "Movement Devnet",
            "Devnet",
            "https://movementlabs.xyz",
            NativeCurrency("MOVE", "MOVE", 18),
            "https://mevm.devnet.imola.movementnetwork.xyz",
            "https://explorer.devnet.imola.movementnetwork.xyz",
            listOf(Feature("EIP1559")),
            null,
        )

        // Mode mainnet, keyed "mode-34443".
        val Mode  = ChainInfo(
            34443,
            "Mode",
            "evm",
            "https://static.chainkit.example/token-list/mode/native.png",
            nativeIcon = "",
            "Mode Mainnet",
            "Mainnet",
            "https://www.mode.network",
            NativeCurrency("ETH", "ETH", 18),
            "https://mainnet.mode.network",
            "https://explorer.mode.network",
            listOf(Feature("EIP1559")),
            null,
        )

        // ArbitrumOne and ArbitrumNova are both "Arbitrum" mainnets, so they compare equal and the
        // stable sort keeps One before Nova. "Arbitrum" is priority index 10.
        val ArbitrumOne  = ChainInfo(
            42161,
            "Arbitrum",
            "evm",
            "https://static.chainkit.example/token-list/arbitrum/native.png",
            nativeIcon = "",
            "Arbitrum One",
            "Mainnet",
            "https://arbitrum.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://arb1.arbitrum.io/rpc",
            "https://arbiscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Follows ArbitrumOne in the default order; ArbitrumSepolia comes after both.
        val ArbitrumNova  = ChainInfo(
            42170,
            "Arbitrum",
            "evm",
            "https://static.chainkit.example/token-list/arbitrum/native.png",
            nativeIcon = "",
            "Arbitrum Nova",
            "Mainnet",
            "https://arbitrum.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://nova.arbitrum.io/rpc",
            "https://nova.arbiscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Celo mainnet with only SWAP, so isEIP1559Supported is false.
        val Celo  = ChainInfo(
            42220,
            "Celo",
            "evm",
            "https://static.chainkit.example/token-list/celo/native.png",
            nativeIcon = "",
            "Celo Mainnet",
            "Mainnet",
            "https://docs.celo.org",
            NativeCurrency("Celo", "CELO", 18),
            "https://rpc.ankr.com/celo",
            "https://explorer.celo.org/mainnet",
            listOf(Feature("SWAP")),
            null,
        )

        // A testnet with null features and a faucetUrl. The currency name "OasisEmerald" and
        // symbol "ROSE" are stored separately.
        val OasisEmeraldTestnet  = ChainInfo(
            42261,
            "OasisEmerald",
            "evm",
            "https://static.chainkit.example/token-list/oasisemerald/native.png",
            nativeIcon = "",
            "OasisEmerald Testnet",
            "Testnet",
            "https://docs.oasis.io/dapp/emerald",
            NativeCurrency("OasisEmerald", "ROSE", 18),
            "https://testnet.emerald.oasis.dev",
            "https://testnet.explorer.emerald.oasis.dev",
            null,
            "https://faucet.testnet.oasis.dev",
        )

        // OasisEmerald mainnet with null features and no faucetUrl.
        val OasisEmerald  = ChainInfo(
            42262,
            "OasisEmerald",
            "evm",
            "https://static.chainkit.example/token-list/oasisemerald/native.png",
            nativeIcon = "",
            "OasisEmerald Mainnet",
            "Mainnet",
            "https://docs.oasis.io/dapp/emerald",
            NativeCurrency("OasisEmerald", "ROSE", 18),
            "https://emerald.oasis.dev",
            "https://explorer.emerald.oasis.dev",
            null,
            null,
        )

        // The currency name "ZKF" and symbol "USDC" are read independently by callers of
        // NativeCurrency. nativeIcon differs from icon.
        val ZKFair  = ChainInfo(
            42766,
            "ZKFair",
            "evm",
            "https://static.chainkit.example/token-list/zkfair/native.png",
            "https://static.chainkit.example/token-list/zkfair/usdc.png",
            "ZKFair Mainnet",
            "Mainnet",
            "https://zkfair.io",
            NativeCurrency("ZKF", "USDC", 18),
            "https://rpc.zkfair.io",
            "https://scan.zkfair.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // An Avalanche testnet with a faucetUrl. "Avalanche" is priority index 5, and this entry
        // follows Avalanche.
        val AvalancheTestnet  = ChainInfo(
            43113,
            "Avalanche",
            "evm",
            "https://static.chainkit.example/token-list/avalanche/native.png",
            nativeIcon = "",
            "Avalanche Testnet",
            "Testnet",
            "https://cchain.explorer.avax-test.network",
            NativeCurrency("AVAX", "AVAX", 18),
            "https://api.avax-test.network/ext/bc/C/rpc",
            "https://testnet.snowtrace.io",
            listOf(Feature("EIP1559")),
            "https://faucet.avax.network",
        )

        // Avalanche mainnet, ordered before AvalancheTestnet despite coming later in the map.
        val Avalanche  = ChainInfo(
            43114,
            "Avalanche",
            "evm",
            "https://static.chainkit.example/token-list/avalanche/native.png",
            nativeIcon = "",
            "Avalanche Mainnet",
            "Mainnet",
            "https://www.avax.network",
            NativeCurrency("AVAX", "AVAX", 18),
            "https://api.avax.network/ext/bc/C/rpc",
            "https://snowtrace.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // ZKFair testnet, following ZKFair.
        val ZKFairTestnet  = ChainInfo(
            43851,
            "ZKFair",
            "evm",
            "https://static.chainkit.example/token-list/zkfair/native.png",
            "https://static.chainkit.example/token-list/zkfair/usdc.png",
            "ZKFair Testnet",
            "Testnet",
            "https://zkfair.io",
            NativeCurrency("ZKF", "USDC", 18),
            "https://testnet-rpc.zkfair.io",
            "https://testnet-scan.zkfair.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // Celo testnet with null features and a faucetUrl.
        val CeloTestnet  = ChainInfo(
            44787,
            "Celo",
            "evm",
            "https://static.chainkit.example/token-list/celo/native.png",
            nativeIcon = "",
            "Celo Testnet",
            "Testnet",
            "https://docs.celo.org",
            NativeCurrency("Celo", "CELO", 18),
            "https://alfajores-forno.celo-testnet.org",
            "https://explorer.celo.org/alfajores",
            null,
            "https://celo.org/developers/faucet",
        )

        // Zircuit testnet with ERC4337.
        val ZircuitTestnet  = ChainInfo(
            48899,
            "Zircuit",
            "evm",
            "https://static.chainkit.example/token-list/zircuit/native.png",
            nativeIcon = "",
            "Zircuit Testnet",
            "Testnet",
            "https://www.zircuit.com",
            NativeCurrency("Ether", "ETH", 18),
            "https://zircuit1.p2pify.com",
            "https://explorer.testnet.zircuit.com",
            listOf(Feature("ERC4337")),
            null,
        )

        // DODOChain testnet with EIP1559.
        val DODOChainTestnet  = ChainInfo(
            53457,
            "DODOChain",
            "evm",
            "https://static.chainkit.example/token-list/dodochain/native.png",
            nativeIcon = "",
            "DODOChain Testnet",
            "Testnet",
            "https://www.dodochain.com",
            NativeCurrency("DODO", "DODO", 18),
            "https://dodochain-testnet.alt.technology",
            "https://testnet-scan.dodochain.com",
            listOf(Feature("EIP1559")),
            null,
        )

        // Zeroone testnet, following Zeroone.
        val ZerooneTestnet  = ChainInfo(
            56400,
            "Zeroone",
            "evm",
            "https://static.chainkit.example/token-list/zeroone/native.png",
            nativeIcon = "",
            "Zeroone Testnet",
            "Testnet",
            "https://zeroone.art",
            NativeCurrency("ZERO", "ZERO", 18),
            "https://subnets.avax.network/testnetzer/testnet/rpc",
            "https://subnets-test.avax.network/testnetzer",
            listOf(Feature("EIP1559")),
            null,
        )

        // Network "Sepolia"; declares EIP1559 and a faucetUrl.
        val LineaSepolia  = ChainInfo(
            59141,
            "Linea",
            "evm",
            "https://static.chainkit.example/token-list/linea/native.png",
            nativeIcon = "",
            "Linea Sepolia",
            "Sepolia",
            "https://linea.build",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpc.sepolia.linea.build",
            "https://sepolia.lineascan.build",
            listOf(Feature("EIP1559")),
            "https://faucet.goerli.linea.build",
        )

        // Linea mainnet, sorted before LineaSepolia.
        val Linea  = ChainInfo(
            59144,
            "Linea",
            "evm",
            "https://static.chainkit.example/token-list/linea/native.png",
            nativeIcon = "",
            "Linea Mainnet",
            "Mainnet",
            "https://linea.build",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpc.linea.build",
            "https://lineascan.build",
            listOf(Feature("EIP1559")),
            null,
        )

        // BOB mainnet, sorted before BOBTestnet although it comes later in the map.
        val BOB  = ChainInfo(
            60808,
            "BOB",
            "evm",
            "https://static.chainkit.example/token-list/bob/native.png",
            nativeIcon = "",
            "BOB Mainnet",
            "Mainnet",
            "https://www.gobob.xyz",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpc.gobob.xyz",
            "https://explorer.gobob.xyz",
            listOf(Feature("EIP1559")),
            null,
        )

        // Network "Amoy", so it is a non-mainnet. It shares the prioritized name "Polygon" and
        // follows Polygon.
        val PolygonAmoy  = ChainInfo(
            80002,
            "Polygon",
            "evm",
            "https://static.chainkit.example/token-list/polygon/native.png",
            nativeIcon = "",
            "Polygon Amoy",
            "Amoy",
            "https://polygon.technology",
            NativeCurrency("MATIC", "MATIC", 18),
            "https://rpc-amoy.polygon.technology",
            "https://www.oklink.com/amoy",
            listOf(Feature("EIP1559")),
            null,
        )

        // Network "bArtio", so it is a non-mainnet; it declares ERC4337 and a faucetUrl.
        val BerachainbArtio  = ChainInfo(
            80084,
            "Berachain",
            "evm",
            "https://static.chainkit.example/token-list/berachain/native.png",
            nativeIcon = "",
            "Berachain bArtio",
            "bArtio",
            "https://www.berachain.com",
            NativeCurrency("BERA", "BERA", 18),
            "https://bartio.rpc.berachain.com",
            "https://bartio.beratrail.io",
            listOf(Feature("ERC4337")),
            "https://bartio.faucet.berachain.com",
        )

        // Blast mainnet with currency name "Blast Ether".
        val Blast  = ChainInfo(
            81457,
            "Blast",
            "evm",
            "https://static.chainkit.example/token-list/blast/native.png",
            nativeIcon = "",
            "Blast Mainnet",
            "Mainnet",
            "https://blastblockchain.com",
            NativeCurrency("Blast Ether", "ETH", 18),
            "https://rpc.blast.io",
            "https://blastscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Lorenzo testnet under the lowercase name "lorenzo".
        val LorenzoTestnet  = ChainInfo(
            83291,
            "lorenzo",
            "evm",
            "https://static.chainkit.example/token-list/lorenzo/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "Lorenzo Testnet",
            "Testnet",
            "https://lorenzo-protocol.xyz",
            NativeCurrency("stBTC", "stBTC", 18),
            "https://rpc-testnet.lorenzo-protocol.xyz",
            "https://scan-testnet.lorenzo-protocol.xyz",
            listOf(Feature("EIP1559")),
            null,
        )

        // Base testnet with network "Sepolia" and a faucetUrl set.
        val BaseSepolia  = ChainInfo(
            84532,
            "Base",
            "evm",
            "https://static.chainkit.example/token-list/base/native.png",
            nativeIcon = "",
            "Base Sepolia",
            "Sepolia",
            "https://base.org",
            NativeCurrency("ETH", "ETH", 18),
            "https://sepolia.base.org",
            "https://sepolia.basescan.org",
            listOf(Feature("EIP1559")),
            "https://bridge.base.org/deposit",
        )

        // TUNA testnet with ERC4337.
        val TUNATestnet  = ChainInfo(
            89682,
            "TUNA",
            "evm",
            "https://static.chainkit.example/token-list/tuna/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "TUNA Testnet",
            "Testnet",
            "https://tunachain.io",
            NativeCurrency("BTC", "BTC", 18),
            "https://babytuna.rpc.tunachain.io",
            "https://babytuna.explorer.tunachain.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // The lowercase name "xterio" gives the key "xterio-112358".
        val XterioBNB  = ChainInfo(
            112358,
            "xterio",
            "evm",
            "https://static.chainkit.example/token-list/xterio/native.png",
            "https://static.chainkit.example/token-list/bsc/native.png",
            "Xterio(BNB) Mainnet",
            "Mainnet",
            "https://xter.io",
            NativeCurrency("BNB", "BNB", 18),
            "https://xterio.alt.technology",
            "https://xterscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Taiko mainnet, sorted before TaikoHekla.
        val Taiko  = ChainInfo(
            167000,
            "Taiko",
            "evm",
            "https://static.chainkit.example/token-list/taiko/native.png",
            nativeIcon = "",
            "Taiko Mainnet",
            "Mainnet",
            "https://taiko.xyz",
            NativeCurrency("Ether", "ETH", 18),
            "https://rpc.mainnet.taiko.xyz",
            "https://taikoscan.network",
            listOf(Feature("EIP1559")),
            null,
        )

        // Network "Hekla", so it is a non-mainnet.
        val TaikoHekla  = ChainInfo(
            167009,
            "Taiko",
            "evm",
            "https://static.chainkit.example/token-list/taiko/native.png",
            nativeIcon = "",
            "Taiko Hekla",
            "Hekla",
            "https://taiko.xyz",
            NativeCurrency("Ether", "ETH", 18),
            "https://rpc.hekla.taiko.xyz",
            "https://explorer.hekla.taiko.xyz",
            listOf(Feature("EIP1559")),
            null,
        )

        // Bitlayer testnet, following Bitlayer.
        val BitlayerTestnet  = ChainInfo(
            200810,
            "Bitlayer",
            "evm",
            "https://static.chainkit.example/token-list/bitlayer/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "Bitlayer Testnet",
            "Testnet",
            "https://www.bitlayer.org",
            NativeCurrency("BTC", "BTC", 18),
            "https://testnet-rpc.bitlayer.org",
            "https://testnet-scan.bitlayer.org",
            listOf(Feature("ERC4337")),
            null,
        )

        // Bitlayer mainnet.
        val Bitlayer  = ChainInfo(
            200901,
            "Bitlayer",
            "evm",
            "https://static.chainkit.example/token-list/bitlayer/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "Bitlayer Mainnet",
            "Mainnet",
            "https://www.bitlayer.org",
            NativeCurrency("BTC", "BTC", 18),
            "https://rpc.bitlayer.org",
            "https://www.btrscan.com",
            listOf(Feature("ERC4337")),
            null,
        )

        // website and blockExplorerUrl hold the same value; the mainnet Duckchain sorts first.
        val DuckchainTestnet  = ChainInfo(
            202105,
            "Duckchain",
            "evm",
            "https://static.chainkit.example/token-list/duckchain/native.png",
            "https://static.chainkit.example/token-list/duckchain/ton.png",
            "Duckchain Testnet",
            "Testnet",
            "https://testnet-scan.duckchain.io",
            NativeCurrency("TON", "TON", 18),
            "https://testnet-rpc.duckchain.io",
            "https://testnet-scan.duckchain.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // "PlatON" is priority index 15. Features and faucetUrl are null.
        val PlatON  = ChainInfo(
            210425,
            "PlatON",
            "evm",
            "https://static.chainkit.example/token-list/platon/native.png",
            nativeIcon = "",
            "PlatON Mainnet",
            "Mainnet",
            "https://www.platon.network",
            NativeCurrency("LAT", "LAT", 18),
            "https://openapi2.platon.network/rpc",
            "https://scan.platon.network",
            null,
            null,
        )

        // The non-mainnet member of the "Arbitrum" group, placed after both mainnets.
        val ArbitrumSepolia  = ChainInfo(
            421614,
            "Arbitrum",
            "evm",
            "https://static.chainkit.example/token-list/arbitrum/native.png",
            nativeIcon = "",
            "Arbitrum Sepolia",
            "Sepolia",
            "https://arbitrum.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://sepolia-rollup.arbitrum.io/rpc",
            "https://sepolia.arbiscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Scroll testnet with network "Sepolia" and ERC4337.
        val ScrollSepolia  = ChainInfo(
            534351,
            "Scroll",
            "evm",
            "https://static.chainkit.example/token-list/scroll/native.png",
            nativeIcon = "",
            "Scroll Sepolia",
            "Sepolia",
            "https://scroll.io",
            NativeCurrency("Scroll", "ETH", 18),
            "https://sepolia-rpc.scroll.io",
            "https://sepolia.scrollscan.com",
            listOf(Feature("ERC4337")),
            null,
        )

        // Scroll mainnet, sorted before ScrollSepolia.
        val Scroll  = ChainInfo(
            534352,
            "Scroll",
            "evm",
            "https://static.chainkit.example/token-list/scroll/native.png",
            nativeIcon = "",
            "Scroll Mainnet",
            "Mainnet",
            "https://scroll.io",
            NativeCurrency("Scroll", "ETH", 18),
            "https://rpc.scroll.io",
            "https://scrollscan.com",
            listOf(Feature("ERC4337")),
            null,
        )

        // Merlin testnet under the key "merlin-686868".
        val MerlinTestnet  = ChainInfo(
            686868,
            "Merlin",
            "evm",
            "https://static.chainkit.example/token-list/merlin/native.png",
            "https://static.chainkit.example/token-list/btc/native.png",
            "Merlin Testnet",
            "Testnet",
            "https://merlinprotocol.org",
            NativeCurrency("BTC", "BTC", 18),
            "https://testnet-rpc.merlinchain.io",
            "https://testnet-scan.merlinchain.io",
            listOf(Feature("ERC4337")),
            null,
        )

        // Network "Devnet"; keyed "sei-713715".
        val SeiDevnet  = ChainInfo(
            713715,
            "Sei",
            "evm",
            "https://static.chainkit.example/token-list/sei/native.png",
            nativeIcon = "",
            "Sei Devnet",
            "Devnet",
            "https://www.sei.io",
            NativeCurrency("SEI", "SEI", 18),
            "https://evm-rpc-arctic-1.sei-apis.com",
            "https://devnet.seistream.app",
            listOf(Feature("EIP1559")),
            null,
        )

        // The name "zkLink" starts lowercase, so it sorts among the lowercase names. Features and
        // faucetUrl are null.
        val zkLinkNova  = ChainInfo(
            810180,
            "zkLink",
            "evm",
            "https://static.chainkit.example/token-list/zklink/native.png",
            nativeIcon = "",
            "zkLink Nova Mainnet",
            "Mainnet",
            "https://zklink.io",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpc.zklink.io",
            "https://explorer.zklink.io",
            null,
            null,
        )

        // Xterio testnet, following XterioBNB under the shared name "xterio".
        val XterioBNBTestnet  = ChainInfo(
            1637450,
            "xterio",
            "evm",
            "https://static.chainkit.example/token-list/xterio/native.png",
            "https://static.chainkit.example/token-list/bsc/native.png",
            "Xterio(BNB) Testnet",
            "Testnet",
            "https://xter.io",
            NativeCurrency("BNB", "BNB", 18),
            "https://xterio-testnet.alt.technology",
            "https://testnet.xterscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // PlatON testnet with null features and a faucetUrl; it follows PlatON.
        val PlatONTestnet  = ChainInfo(
            2206132,
            "PlatON",
            "evm",
            "https://static.chainkit.example/token-list/platon/native.png",
            nativeIcon = "",
            "PlatON Testnet",
            "Testnet",
            "https://www.platon.network",
            NativeCurrency("LAT", "LAT", 18),
            "https://devnetopenapi2.platon.network/rpc",
            "https://devnet2scan.platon.network",
            null,
            "https://devnet2faucet.platon.network/faucet",
        )

        // Its name "xterioeth" is distinct from "xterio", so it is never paired with those entries
        // by the mainnet rule. "xterio" is a prefix of "xterioeth", so the xterio entries sort
        // first.
        val XterioETH  = ChainInfo(
            2702128,
            "xterioeth",
            "evm",
            "https://static.chainkit.example/token-list/xterioeth/native.png",
            nativeIcon = "",
            "Xterio(ETH) Mainnet",
            "Mainnet",
            "https://xterscan.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://xterio-eth.alt.technology",
            "https://eth.xterscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Manta testnet with network "Sepolia" and a faucetUrl.
        val MantaSepolia  = ChainInfo(
            3441006,
            "Manta",
            "evm",
            "https://static.chainkit.example/token-list/manta/native.png",
            nativeIcon = "",
            "Manta Sepolia",
            "Sepolia",
            "https://manta.network",
            NativeCurrency("ETH", "ETH", 18),
            "https://pacific-rpc.sepolia-testnet.manta.network/http",
            "https://pacific-explorer.sepolia-testnet.manta.network",
            listOf(Feature("EIP1559")),
            "https://pacific-info.manta.network",
        )

        // Astar testnet whose currency name is "Sepolia Ether".
        val AstarzkEVMTestnet  = ChainInfo(
            6038361,
            "AstarZkEVM",
            "evm",
            "https://static.chainkit.example/token-list/astarzkevm/native.png",
            nativeIcon = "",
            "Astar zkEVM Testnet",
            "Testnet",
            "https://astar.network",
            NativeCurrency("Sepolia Ether", "ETH", 18),
            "https://rpc.startale.com/zkyoto",
            "https://zkyoto.explorer.startale.com",
            listOf(Feature("ERC4337")),
            null,
        )

        // "Zora" is the last capitalised-initial name alphabetically, yet it still sorts before
        // lowercase-initial names such as "aura".
        val Zora  = ChainInfo(
            7777777,
            "Zora",
            "evm",
            "https://static.chainkit.example/token-list/zora/native.png",
            nativeIcon = "",
            "Zora Mainnet",
            "Mainnet",
            "https://zora.energy",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpc.zora.energy",
            "https://explorer.zora.energy",
            listOf(Feature("EIP1559")),
            null,
        )

        // Network "Sepolia" with a faucetUrl. The existing comparator comment explains why it
        // stays behind EthereumHolesky.
        val EthereumSepolia  = ChainInfo(
            11155111,
            "Ethereum",
            "evm",
            "https://static.chainkit.example/token-list/ethereum/native.png",
            nativeIcon = "",
            "Ethereum Sepolia",
            "Sepolia",
            "https://sepolia.otterscan.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://rpc.sepolia.org",
            "https://sepolia.etherscan.io",
            listOf(Feature("EIP1559")),
            "https://faucet.quicknode.com/drip",
        )

        // Optimism testnet, following Optimism.
        val OptimismSepolia  = ChainInfo(
            11155420,
            "Optimism",
            "evm",
            "https://static.chainkit.example/token-list/optimism/native.png",
            nativeIcon = "",
            "Optimism Sepolia",
            "Sepolia",
            "https://optimism.io",
            NativeCurrency("Ether", "ETH", 18),
            "https://sepolia.optimism.io",
            "https://sepolia-optimism.etherscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // Ancient8 testnet under the lowercase name "ancient8".
        val Ancient8Testnet  = ChainInfo(
            28122024,
            "ancient8",
            "evm",
            "https://static.chainkit.example/token-list/ancient8/native.png",
            nativeIcon = "",
            "Ancient8 Testnet",
            "Testnet",
            "https://ancient8.gg",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpcv2-testnet.ancient8.gg",
            "https://scanv2-testnet.ancient8.gg",
            listOf(Feature("EIP1559")),
            null,
        )

        // Cyber testnet, following Cyber.
        val CyberTestnet  = ChainInfo(
            111557560,
            "Cyber",
            "evm",
            "https://static.chainkit.example/token-list/cyber/native.png",
            nativeIcon = "",
            "Cyber Testnet",
            "Testnet",
            "https://testnet.cyberscan.co",
            NativeCurrency("ETH", "ETH", 18),
            "https://cyber-testnet.alt.technology",
            "https://testnet.cyberscan.co",
            listOf(Feature("EIP1559")),
            null,
        )

        // website and blockExplorerUrl hold the same value; a testnet with EIP1559.
        val PlumeTestnet  = ChainInfo(
            161221135,
            "Plume",
            "evm",
            "https://static.chainkit.example/token-list/plume/native.png",
            nativeIcon = "",
            "Plume Testnet",
            "Testnet",
            "https://testnet-explorer.plumenetwork.xyz",
            NativeCurrency("ETH", "ETH", 18),
            "https://testnet-rpc.plumenetwork.xyz/infra-partner-http",
            "https://testnet-explorer.plumenetwork.xyz",
            listOf(Feature("EIP1559")),
            null,
        )

        // Blast testnet with network "Sepolia".
        val BlastSepolia  = ChainInfo(
            168587773,
            "Blast",
            "evm",
            "https://static.chainkit.example/token-list/blast/native.png",
            nativeIcon = "",
            "Blast Sepolia",
            "Sepolia",
            "https://blastblockchain.com",
            NativeCurrency("Blast Ether", "ETH", 18),
            "https://sepolia.blast.io",
            "https://testnet.blastscan.io",
            listOf(Feature("EIP1559")),
            null,
        )

        // chainType is "evm", so isEvmChain is true and getEvmChain(728126428) returns this entry,
        // but isSupportWalletConnect is false because of the name check. Decimals are 6, and
        // ON-RAMP is the only feature, so isEIP1559Supported is false. "Tron" is last in the
        // priority list.
        val Tron  = ChainInfo(
            728126428,
            "Tron",
            "evm",
            "https://static.chainkit.example/token-list/tron/native.png",
            nativeIcon = "",
            "Tron Mainnet",
            "Mainnet",
            "https://tron.network",
            NativeCurrency("TRX", "TRX", 6),
            "https://api.trongrid.io",
            "https://tronscan.io",
            listOf(Feature("ON-RAMP")),
            null,
        )

        // Ancient8 mainnet, sorted before Ancient8Testnet.
        val Ancient8  = ChainInfo(
            888888888,
            "ancient8",
            "evm",
            "https://static.chainkit.example/token-list/ancient8/native.png",
            nativeIcon = "",
            "Ancient8 Mainnet",
            "Mainnet",
            "https://ancient8.gg",
            NativeCurrency("ETH", "ETH", 18),
            "https://rpc.ancient8.gg",
            "https://scan.ancient8.gg",
            listOf(Feature("EIP1559")),
            null,
        )

        // Aurora mainnet with only SWAP; "Aurora" is priority index 12.
        val Aurora  = ChainInfo(
            1313161554,
            "Aurora",
            "evm",
            "https://static.chainkit.example/token-list/aurora/native.png",
            nativeIcon = "",
            "Aurora Mainnet",
            "Mainnet",
            "https://aurora.dev",
            NativeCurrency("Ether", "ETH", 18),
            "https://mainnet.aurora.dev",
            "https://explorer.aurora.dev",
            listOf(Feature("SWAP")),
            null,
        )

        // A testnet with null features and a faucetUrl, following Aurora.
        val AuroraTestnet  = ChainInfo(
            1313161555,
            "Aurora",
            "evm",
            "https://static.chainkit.example/token-list/aurora/native.png",
            nativeIcon = "",
            "Aurora Testnet",
            "Testnet",
            "https://aurora.dev",
            NativeCurrency("Ether", "ETH", 18),
            "https://testnet.aurora.dev",
            "https://explorer.testnet.aurora.dev",
            null,
            "https://aurora.dev/faucet",
        )

        // The name "Nebula" differs from the fullname, so getChain(1482601649, "Nebula") is the
        // lookup that succeeds.
        val SKALENebula = ChainInfo(
            1482601649,
            "Nebula",
            "evm",
            "https://static.chainkit.example/token-list/nebula/native.png",
            nativeIcon = "",
            "SKALE Nebula",
            "Mainnet",
            "https://mainnet.skalenodes.com",
            NativeCurrency("sFUEL", "sFUEL", 18),
            "https://mainnet.skalenodes.com/v1/green-giddy-denebola",
            "https://green-giddy-denebola.explorer.mainnet.skalenodes.com",
            null,
            null,
        )
        // "Harmony" is priority index 11. Features and faucetUrl are null.
        val Harmony  = ChainInfo(
            1666600000,
            "Harmony",
            "evm",
            "https://static.chainkit.example/token-list/harmony/native.png",
            nativeIcon = "",
            "Harmony Mainnet",
            "Mainnet",
            "https://www.harmony.one",
            NativeCurrency("ONE", "ONE", 18),
            "https://api.harmony.one",
            "https://explorer.harmony.one",
            null,
            null,
        )

        // Harmony testnet with a faucetUrl.
        val HarmonyTestnet  = ChainInfo(
            1666700000,
            "Harmony",
            "evm",
            "https://static.chainkit.example/token-list/harmony/native.png",
            nativeIcon = "",
            "Harmony Testnet",
            "Testnet",
            "https://www.harmony.one",
            NativeCurrency("ONE", "ONE", 18),
            "https://api.s0.b.hmny.io",
            "https://explorer.pops.one",
            null,
            "https://faucet.pops.one",
        )

        // Network "Sepolia", ERC4337 only.
        val KakarotSepolia  = ChainInfo(
            1802203764,
            "Kakarot",
            "evm",
            "https://static.chainkit.example/token-list/kakarot/native.png",
            nativeIcon = "",
            "Kakarot Sepolia",
            "Sepolia",
            "https://www.kakarot.org",
            NativeCurrency("Ether", "ETH", 18),
            "https://sepolia-rpc.kakarot.org",
            "https://sepolia.kakarotscan.org",
            listOf(Feature("ERC4337")),
            null,
        )

        // Lumia testnet with ERC4337.
        val LumiaTestnet  = ChainInfo(
            1952959480,
            "Lumia",
            "evm",
            "https://static.chainkit.example/token-list/lumia/native.png",
            nativeIcon = "",
            "Lumia Testnet",
            "Testnet",
            "https://www.lumia.org",
            NativeCurrency("LUMIA", "LUMIA", 18),
            "https://testnet-rpc.lumia.org",
            "https://testnet-explorer.lumia.org",
            listOf(Feature("ERC4337")),
            null,
        )

        // The id 2494104990 exceeds Int.MAX_VALUE, so this literal is typed as Long, which the id
        // parameter accepts. Network "Shasta" is a non-mainnet, and the name "Tron" makes
        // isSupportWalletConnect false.
        val TronShasta  = ChainInfo(
            2494104990,
            "Tron",
            "evm",
            "https://static.chainkit.example/token-list/tron/native.png",
            nativeIcon = "",
            "Tron Shasta",
            "Shasta",
            "https://www.trongrid.io/shasta",
            NativeCurrency("TRX", "TRX", 6),
            "https://api.shasta.trongrid.io",
            "https://shasta.tronscan.org",
            null,
            null,
        )

        // The id 3448148188 is also above Int range. Network "Nile" is a non-mainnet, and a
        // faucetUrl is set.
        val TronNile  = ChainInfo(
            3448148188,
            "Tron",
            "evm",
            "https://static.chainkit.example/token-list/tron/native.png",
            nativeIcon = "",
            "Tron Nile",
            "Nile",
            "https://nileex.io",
            NativeCurrency("TRX", "TRX", 6),
            "https://nile.trongrid.io",
            "https://nile.tronscan.org",
            null,
            "https://nileex.io/join/getJoinPage",
        )

        // Read-only index of every constant this map names, keyed by the lowercased name, a hyphen
        // and the id. getChain rebuilds this exact pattern, so a new entry needs a key that
        // matches its own name and id. mapOf keeps insertion order, which fixes the scan order of
        // getEvmChain and getSolanaChain and the tie order in the stable sort. The map is declared
        // after the constants it references, so they are already built when mapOf runs.
        val ParticleChains: Map<String, ChainInfo> = mapOf(
            "ethereum-1" to ethereum,
            "optimism-10" to Optimism,
            "thundercore-18" to ThunderCoreTestnet,
            "elastos-20" to Elastos,
            "cronos-25" to Cronos,
            "bsc-56" to BNBChain,
            "okc-65" to OKTCTestnet,
            "okc-66" to OKTC,
            "confluxespace-71" to ConfluxeSpaceTestnet,
            "viction-88" to Viction,
            "viction-89" to VictionTestnet,
            "bsc-97" to BNBChainTestnet,
            "gnosis-100" to Gnosis,
            "solana-101" to solana,
            "solana-102" to SolanaTestnet,
            "solana-103" to SolanaDevnet,
            "thundercore-108" to ThunderCore,
            "bob-111" to BOBTestnet,
            "fuse-122" to Fuse,
            "fuse-123" to FuseTestnet,
            "polygon-137" to Polygon,
            "manta-169" to Manta,
            "okbc-195" to XLayerTestnet,
            "okbc-196" to XLayer,
            "opbnb-204" to opBNB,
            "mapprotocol-212" to MAPProtocolTestnet,
            "bsquared-223" to BSquared,
            "fantom-250" to Fantom,
            "zksync-300" to zkSyncEraSepolia,
            "kcc-321" to KCC,
            "kcc-322" to KCCTestnet,
            "zksync-324" to zkSyncEra,
            "cronos-338" to CronosTestnet,
            "mode-919" to ModeTestnet,
            "fiveire-995" to fiveire,
            "fiveire-997" to fiveireTestnet,
            "klaytn-1001" to KlaytnTestnet,
            "confluxespace-1030" to ConfluxeSpace,
            "metis-1088" to Metis,
            "polygonzkevm-1101" to PolygonzkEVM,
            "core-1115" to CoreTestnet,
            "core-1116" to Core,
            "bsquared-1123" to BSquaredTestnet,
            "hybrid-1225" to HybridTestnet,
            "moonbeam-1284" to Moonbeam,
            "moonriver-1285" to Moonriver,
            "moonbeam-1287" to MoonbeamTestnet,
            "sei-1328" to SeiTestnet,
            "sei-1329" to Sei,
            "bevm-1501" to BEVMCanary,
            "bevm-1502" to BEVMCanaryTestnet,
            "storynetwork-1513" to StoryNetworkTestnet,
            "gravity-1625" to Gravity,
            "combo-1715" to ComboTestnet,
            "soneium-1946" to SoneiumMinatoTestnet,
            "kava-2221" to KavaTestnet,
            "kava-2222" to Kava,
            "peaq-2241" to PeaqKrest,
            "polygonzkevm-2442" to PolygonzkEVMCardona,
            "ainn-2648" to AILayerTestnet,
            "ainn-2649" to AILayer,
            "gmnetwork-2777" to GMNetwork,
            "satoshivm-3109" to SatoshiVMAlpha,
            "satoshivm-3110" to SatoshiVMTestnet,
            "peaq network-3338" to Peaq,
            "botanix-3636" to BotanixTestnet,
            "astarzkevm-3776" to AstarzkEVMMainet,
            "fantom-4002" to FantomTestnet,
            "merlin-4200" to Merlin,
            "iotex-4689" to IoTeX,
            "iotex-4690" to IoTeXTestnet,
            "mantle-5000" to Mantle,
            "mantle-5003" to MantleSepoliaTestnet,
            "duckchain-5545" to Duckchain,
            "opbnb-5611" to opBNBTestnet,
            "aura-6321" to AuraTestnet,
            "aura-6322" to Aura,
            "zetachain-7000" to ZetaChain,
            "zetachain-7001" to ZetaChainTestnet,
            "cyber-7560" to Cyber,
            "klaytn-8217" to Klaytn,
            "lorenzo-8329" to Lorenzo,
            "base-8453" to Base,
            "combo-9980" to Combo,
            "peaq-9990" to PeaqAgungTestnet,
            "gnosis-10200" to GnosisTestnet,
            "bevm-11501" to BEVM,
            "bevm-11503" to BEVMTestnet,
            "readon-12015" to ReadONTestnet,
            "immutable-13473" to ImmutablezkEVMTestnet,
            "gravity-13505" to GravityTestnet,
            "eosevm-15557" to EOSEVMTestnet,
            "ethereum-17000" to EthereumHolesky,
            "eosevm-17777" to EOSEVM,
            "mapprotocol-22776" to MAPProtocol,
            "zeroone-27827" to Zeroone,
            "movement-30732" to MovementDevnet,
            "mode-34443" to Mode,
            "arbitrum-42161" to ArbitrumOne,
            "arbitrum-42170" to ArbitrumNova,
            "celo-42220" to Celo,
            "oasisemerald-42261" to OasisEmeraldTestnet,
            "oasisemerald-42262" to OasisEmerald,
            "zkfair-42766" to ZKFair,
            "avalanche-43113" to AvalancheTestnet,
            "avalanche-43114" to Avalanche,
            "zkfair-43851" to ZKFairTestnet,
            "celo-44787" to CeloTestnet,
            "zircuit-48899" to ZircuitTestnet,
            "dodochain-53457" to DODOChainTestnet,
            "zeroone-56400" to ZerooneTestnet,
            "linea-59141" to LineaSepolia,
            "linea-59144" to Linea,
            "bob-60808" to BOB,
            "polygon-80002" to PolygonAmoy,
            "berachain-80084" to BerachainbArtio,
            "blast-81457" to Blast,
            "lorenzo-83291" to LorenzoTestnet,
            "base-84532" to BaseSepolia,
            "tuna-89682" to TUNATestnet,
            "xterio-112358" to XterioBNB,
            "taiko-167000" to Taiko,
            "taiko-167009" to TaikoHekla,
            "bitlayer-200810" to BitlayerTestnet,
            "bitlayer-200901" to Bitlayer,
            "duckchain-202105" to DuckchainTestnet,
            "platon-210425" to PlatON,
            "arbitrum-421614" to ArbitrumSepolia,
            "scroll-534351" to ScrollSepolia,
            "scroll-534352" to Scroll,
            "merlin-686868" to MerlinTestnet,
            "sei-713715" to SeiDevnet,
            "zklink-810180" to zkLinkNova,
            "xterio-1637450" to XterioBNBTestnet,
            "platon-2206132" to PlatONTestnet,
            "xterioeth-2702128" to XterioETH,
            "manta-3441006" to MantaSepolia,
            "astarzkevm-6038361" to AstarzkEVMTestnet,
            "zora-7777777" to Zora,
            "ethereum-11155111" to EthereumSepolia,
            "optimism-11155420" to OptimismSepolia,
            "ancient8-28122024" to Ancient8Testnet,
            "cyber-111557560" to CyberTestnet,
            "plume-161221135" to PlumeTestnet,
            "blast-168587773" to BlastSepolia,
            "tron-728126428" to Tron,
            "ancient8-888888888" to Ancient8,
            "aurora-1313161554" to Aurora,
            "aurora-1313161555" to AuroraTestnet,
            "nebula-1482601649" to SKALENebula,
            "harmony-1666600000" to Harmony,
            "harmony-1666700000" to HarmonyTestnet,
            "kakarot-1802203764" to KakarotSepolia,
            "lumia-1952959480" to LumiaTestnet,
            "tron-2494104990" to TronShasta,
            "tron-3448148188" to TronNile,
        )

        // Chains named in the priority list come first, in list order; mainnets sort before other networks.
        @JvmStatic
        val defaultComparator: Comparator<ChainInfo> = Comparator { a, b ->
            val priority = listOf(
                "Solana",
                "Ethereum",
                "BSC",
                "opBNB",
                "Polygon",
                "Avalanche",
                "Moonbeam",
                "Moonriver",
                "Heco",
                "Fantom",
                "Arbitrum",
                "Harmony",
                "Aurora",
                "Optimism",
                "KCC",
                "PlatON",
                "Tron"
            )
            // When both names are in the list, the pair is decided by list rules alone and never
            // reaches the alphabetical branch. contains needs an exact match, so names like
            // "PolygonZkEVM" or "zkSync" are never treated as prioritized.
            if (priority.contains(a.name) && priority.contains(b.name)) {
                if (a.name == b.name) {
                    // Mainnet-first for the same prioritized name. For example, ArbitrumOne versus
                    // ArbitrumSepolia yields -1, and the swapped pair yields 1.
                    if (a.isMainnet() && !b.isMainnet()) {
                        return@Comparator -1
                    } else if (b.isMainnet() && !a.isMainnet()) {
                        return@Comparator 1
                    } else {
                        // Two mainnet or two non-mainnet entries with the same prioritized name compare equal.
                        // Because sortedWith is stable, they keep the map's insertion order.
                        // EthereumHolesky (17000) therefore stays ahead of EthereumSepolia
                        // (11155111), and TronShasta stays ahead of TronNile.
                        return@Comparator 0
                    }
                } else {
                    // The names differ and the list has no repeats, so the two indexes always
                    // differ. Polygon (4) against BSC (2) returns 1, putting BSC first; Polygon
                    // against Tron (16) returns -1.
                    if (priority.indexOf(a.name) > priority.indexOf(b.name)) {
                        return@Comparator 1
                    } else {
                        return@Comparator -1
                    }
                }
            } else {
                // Exactly one name is prioritized here, and that entry wins. For example, KCC
                // against Base returns -1 and Base against KCC returns 1.
                if (priority.contains(a.name)) {
                    return@Comparator -1
                } else if (priority.contains(b.name)) {
                    return@Comparator 1
                } else {
                    if (a.name !== b.name) {
                        // Different unprioritized names order by String.compareTo, which compares
                        // UTF-16 code units. "Base" precedes "Blast", and because 'Z' (90) is
                        // below 'a' (97), "Zora" precedes "aura".
                        return@Comparator a.name.compareTo(b.name)
                    }
                    // The same unprioritized name puts the mainnet first. For example, Core (1116)
                    // precedes CoreTestnet (1115) even though the map holds them the other way
                    // round.
                    if (a.isMainnet() && !b.isMainnet()) {
                        return@Comparator -1
                    } else if (b.isMainnet() && !a.isMainnet()) {
                        return@Comparator 1
                    } else {
                        // Both or neither entry is a mainnet, so they order by full display name. "Sei
                        // Devnet" sorts before "Sei Testnet", and "Core Testnet" is compared only
                        // against other "Core" entries.
                        return@Comparator a.fullname.compareTo(b.fullname)
                    }
                }
            }
        }

        // Returns a new list each call, sorted with the given comparator or, when it is null, with
        // defaultComparator. Because of the default argument, Kotlin callers may omit it.
        // @JvmStatic without @JvmOverloads exposes only the one-parameter form to Java, which
        // passes null for the default order.
        @JvmStatic
        fun getAllChains(comparator: Comparator<ChainInfo>? = null): List<ChainInfo> {
            // toList copies the values in map order and sortedWith is stable, so entries the
            // comparator treats as equal keep that order. The map itself is never reordered.
            return ParticleChains.values.toList().sortedWith(comparator ?: defaultComparator)
        }

        // Exact-key lookup that returns null when no entry has that key. The name only needs to
        // match up to case, so getChain(56, "bsc") and getChain(56, "BSC") both build "bsc-56" and
        // return BNBChain, while a display name such as "BNB Chain" misses.
        @JvmStatic
        fun getChain(chainId: Long, chainName: String): ChainInfo? {
            // lowercase() uses the invariant root locale, so the key does not change with the
            // device language.
            return ParticleChains["${chainName.lowercase()}-$chainId"]
        }


        // Finds a chain by id alone, restricted to chainType "evm". It scans values in insertion
        // order and returns the first match or null. getEvmChain(137) returns Polygon, and
        // getEvmChain(101) returns null because that id belongs to a solana entry.
        @JvmStatic
        fun getEvmChain(chainId: Long): ChainInfo? {
            // Linear scan of the whole map. If two evm entries ever shared an id, the one inserted
            // first would be returned.
            return ParticleChains.values.firstOrNull { it.chainType == "evm" && it.id == chainId }
        }

        // The solana counterpart of getEvmChain. Among the shown entries, only ids 101, 102 and
        // 103 can match; any other id, including evm ids such as 1, returns null.
        @JvmStatic
        fun getSolanaChain(chainId: Long): ChainInfo? {
            // Same first-match scan as getEvmChain, filtered on the exact chainType "solana".
            return ParticleChains.values.firstOrNull { it.chainType == "solana" && it.id == chainId }
        }
    }
}
