/*
 * Wraps one integer index; data class equality compares only that index.
 */
package com.meltezo.map.event

import androidx.annotation.Keep

@Keep
data class DeleteSearchHistoryEvent(val index:Int)
