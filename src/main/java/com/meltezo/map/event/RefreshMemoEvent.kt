/*
 * Carries one integer type value, kept through code shrinking by Keep.
 */
package com.meltezo.map.event

import androidx.annotation.Keep

@Keep
data class RefreshMemoEvent(
    val type: Int
)
