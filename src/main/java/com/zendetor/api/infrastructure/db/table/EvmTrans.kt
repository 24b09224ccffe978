package com.zendetor.api.infrastructure.db.table

/** The row type of the EVM transaction list, which is [TransInfoEvm]. */
typealias EvmTrans = TransInfoEvm
