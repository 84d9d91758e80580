/*
 * Carries one integer index; Keep retains the class through code shrinking.
 */
package com.meltezo.map.event

import androidx.annotation.Keep

@Keep
data class FlowCompleteEvent(val index:Int)
