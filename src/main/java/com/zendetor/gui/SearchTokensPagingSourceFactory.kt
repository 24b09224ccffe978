package com.zendetor.gui

import androidx.paging.PagingSource
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo

/**
 * The paging source of the token search for [keyword], typed for the Pager: each call asks
 * [SplTokenPagingProvider] for a new source (added tokens, then tokens not added, with their
 * title rows).
 */
class SearchTokensPagingSourceFactory(val keyword: String) : () -> PagingSource<Int, SplTokenJoinTokenInfo> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Int, SplTokenJoinTokenInfo> =
        SplTokenPagingProvider(keyword).invoke() as PagingSource<Int, SplTokenJoinTokenInfo>
}
