package com.zendetor.api.infrastructure.db.result

import androidx.room.Embedded
import com.zendetor.api.infrastructure.db.table.SplToken

/** A token-list entry with the display state of the wallet's row for it (null when none). */
data class SplTokenJoinTokenInfo(
    @Embedded val splToken: SplToken?,
    val displayState: Int?,
)
