package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A change of the native coin balance, in smallest units as signed text. */
@Parcelize
data class EstimatedChangesNative(
    val address: String?,
    val amountChange: String,
) : Parcelable
