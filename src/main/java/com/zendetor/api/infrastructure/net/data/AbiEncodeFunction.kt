/*
 * Pairs each supported ABI encoding operation with its lowercase underscore string identifier,
 * read through value.
 */
package com.zendetor.api.infrastructure.net.data

enum class AbiEncodeFunction(var value: String) {
    erc20Transfer("erc20_transfer"),
    erc20Approve("erc20_approve"),
    erc20TransferFrom("erc20_transferFrom"),
    erc721SafeTransferFrom("erc721_safeTransferFrom"),
    erc1155SafeTransferFrom("erc1155_safeTransferFrom"),
}
