package com.zendetor.gui

import androidx.paging.PagingSource
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo

/** The paging source of the hidden-token list, typed for the Pager. */
@Suppress("UNCHECKED_CAST")
fun HiddenTokenPagingSourceFactory.invokeSource(): PagingSource<Int, SplTokenJoinTokenInfo> =
    invoke() as PagingSource<Int, SplTokenJoinTokenInfo>
