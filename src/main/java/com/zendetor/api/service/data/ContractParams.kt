/*
 * Describes one contract call to be ABI-encoded: the target address, a method identifier, its
 * arguments in order, and an optional ABI JSON. The factory methods fill these for standard
 * ERC-20, ERC-721 and ERC-1155 calls, using AbiEncodeFunction names. customAbiEncodeFunctionCall
 * handles any other method by prefixing its name with "custom_".
 */
package com.zendetor.api.service.data

import com.zendetor.api.infrastructure.net.data.AbiEncodeFunction

class ContractParams {
    var contractAddress: String = ""
    var method: String = ""
    var params: List<Any> = mutableListOf()
    /**
     * Only customAbiEncodeFunctionCall sets this field. The standard factories leave it at "".
     */
    var abiJsonString: String? = ""

    companion object {

        fun customAbiEncodeFunctionCall(
            contractAddress: String,
            methodName: String,
            params: List<Any>,
            abiJsonString: String? = ""
        ): ContractParams {
            return ContractParams().apply {
                this.contractAddress = contractAddress
                // For example, methodName "balanceOf" becomes "custom_balanceOf". params and
                // abiJsonString are passed through unchanged.
                this.method = "custom_${methodName}"
                this.params = params
                this.abiJsonString = abiJsonString
            }
        }

        /**
         * Amounts and IDs are strings, not numbers, so the caller sets their format. Argument
         * order is recipient, then amount.
         */
        fun erc20Transfer(contractAddress: String, to: String, amount: String): ContractParams {
            return ContractParams().apply {
                this.contractAddress = contractAddress
                this.method = AbiEncodeFunction.erc20Transfer.value
                this.params = mutableListOf(to, amount)
            }
        }


        fun erc20TransferFrom(
            contractAddress: String,
            from: String,
            to: String,
            amount: String
        ): ContractParams {
            return ContractParams().apply {
                this.contractAddress = contractAddress
                this.method = AbiEncodeFunction.erc20TransferFrom.value
                // The order must match the transferFrom signature: from, to, amount.
                this.params = mutableListOf(from, to, amount)
            }
        }

        fun erc20Approve(contractAddress: String, spender: String, amount: String): ContractParams {
            return ContractParams().apply {
                this.contractAddress = contractAddress
                this.method = AbiEncodeFunction.erc20Approve.value
                this.params = mutableListOf(spender, amount)
            }
        }


        /**
         * tokenId is the only value argument. There is no data argument.
         */
        fun erc721SafeTransferFrom(
            contractAddress: String,
            from: String,
            to: String,
            tokenId: String
        ): ContractParams {
            return ContractParams().apply {
                this.contractAddress = contractAddress
                this.method = AbiEncodeFunction.erc721SafeTransferFrom.value
                this.params = mutableListOf(from, to, tokenId)
            }
        }


        /**
         * Five arguments in order: from, to, token id, amount, data. Callers must pass data even
         * when it is empty.
         */
        fun erc1155SafeTransferFrom(
            contractAddress: String,
            from: String,
            to: String,
            id: String,
            amount: String,
            data: String,
        ): ContractParams {
            return ContractParams().apply {
                this.contractAddress = contractAddress
                this.method = AbiEncodeFunction.erc1155SafeTransferFrom.value
                this.params = mutableListOf(from, to, id, amount, data)
            }
        }
    }
}
