// Part of the local stand-in server (see LocalServer): Solidity ABI work done by web3j (selectors,
// argument decoding, return-value encoding).
package com.melnelor.xoo_city_wallet.localserver

import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Bool
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Bytes4
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint8
import org.web3j.crypto.Hash
import org.web3j.utils.Numeric
import java.math.BigInteger

/**
 * Turns Solidity call data into plain Kotlin values and plain values back into ABI hex with web3j,
 * and holds the selectors and event topics that the server matches against. decodeArgs strips the
 * hex prefix and the 4-byte selector, checks only a minimum length of one 32-byte word per type,
 * and turns a RuntimeException from decoding, or a count mismatch, into RpcException code 3.
 * encode writes values with no selector in front, as return data.
 */
internal object Abi {
    /** "0x" + the first four bytes of keccak256(signature). */
    fun selector(signature: String): String = Hash.sha3String(signature).substring(0, 10)

    fun topic(signature: String): String = Hash.sha3String(signature)

    /**
     * Decodes the arguments after the 4-byte selector of [input] by Solidity type names
     * ("address", "uint256", "uint256[]", "bytes", "bool"). Addresses come back lower-case,
     * integers as BigInteger, arrays as lists, bytes as ByteArray. Short input throws RpcException.
     */
    @Suppress("UNCHECKED_CAST")
    fun decodeArgs(input: String, vararg types: String): List<Any> {
        val clean = Numeric.cleanHexPrefix(input)
        if (clean.length < 8 + 64 * types.size) throw RpcException(3, "execution reverted: bad call data")
        val refs = types.map { TypeReference.makeTypeReference(it) as TypeReference<Type<*>> }
        val decoded = try {
            FunctionReturnDecoder.decode("0x" + clean.substring(8), refs as MutableList<TypeReference<Type<Any>>>)
        } catch (e: RuntimeException) {
            throw RpcException(3, "execution reverted: bad call data")
        }
        if (decoded.size != types.size) throw RpcException(3, "execution reverted: bad call data")
        return decoded.map { plain(it) }
    }

    private fun plain(value: Type<*>): Any = when (value) {
        is Address -> value.value.lowercase()
        is DynamicArray<*> -> value.value.map { plain(it) }
        is DynamicBytes -> value.value
        is Bool -> value.value
        else -> value.value
    }

    fun encode(vararg values: Type<*>): String = "0x" + FunctionEncoder.encodeConstructor(values.toList())

    fun uint(value: BigInteger): String = encode(Uint256(value))

    fun uint8(value: Int): String = encode(Uint8(value.toLong()))

    fun address(value: String): String = encode(Address(value))

    fun string(value: String): String = encode(Utf8String(value))

    fun bool(value: Boolean): String = encode(Bool(value))

    fun bytes4(value: ByteArray) = Bytes4(value)

    /** A 32-byte topic holding an address or a number. */
    fun word(address: String): String = Numeric.toHexStringWithPrefixZeroPadded(Numeric.toBigInt(address), 64)

    fun word(value: BigInteger): String = Numeric.toHexStringWithPrefixZeroPadded(value, 64)

    // Selectors of the calls the server understands.
    val BALANCE_OF = selector("balanceOf(address)")
    val BALANCE_OF_1155 = selector("balanceOf(address,uint256)")
    val DECIMALS = selector("decimals()")
    val SYMBOL = selector("symbol()")
    val NAME = selector("name()")
    val TOTAL_SUPPLY = selector("totalSupply()")
    val ALLOWANCE = selector("allowance(address,address)")
    val TRANSFER = selector("transfer(address,uint256)")
    val TRANSFER_FROM = selector("transferFrom(address,address,uint256)")
    val APPROVE = selector("approve(address,uint256)")
    val OWNER_OF = selector("ownerOf(uint256)")
    val TOKEN_URI = selector("tokenURI(uint256)")
    val URI = selector("uri(uint256)")
    val GET_APPROVED = selector("getApproved(uint256)")
    val IS_APPROVED_FOR_ALL = selector("isApprovedForAll(address,address)")
    val SET_APPROVAL_FOR_ALL = selector("setApprovalForAll(address,bool)")
    val SAFE_TRANSFER_FROM = selector("safeTransferFrom(address,address,uint256)")
    val SAFE_TRANSFER_FROM_DATA = selector("safeTransferFrom(address,address,uint256,bytes)")
    val SAFE_TRANSFER_FROM_1155 = selector("safeTransferFrom(address,address,uint256,uint256,bytes)")
    val SAFE_BATCH_TRANSFER_FROM = selector("safeBatchTransferFrom(address,address,uint256[],uint256[],bytes)")
    val SUPPORTS_INTERFACE = selector("supportsInterface(bytes4)")

    val TRANSFER_EVENT = topic("Transfer(address,address,uint256)")
    val APPROVAL_EVENT = topic("Approval(address,address,uint256)")
    val APPROVAL_FOR_ALL_EVENT = topic("ApprovalForAll(address,address,bool)")
    val TRANSFER_SINGLE_EVENT = topic("TransferSingle(address,address,address,uint256,uint256)")
    val TRANSFER_BATCH_EVENT = topic("TransferBatch(address,address,address,uint256[],uint256[])")

    const val ERC165 = "0x01ffc9a7"
    const val ERC721 = "0x80ac58cd"
    const val ERC721_METADATA = "0x5b5e139f"
    const val ERC1155 = "0xd9b67a26"
    const val ERC1155_METADATA_URI = "0x0e89341c"
}
