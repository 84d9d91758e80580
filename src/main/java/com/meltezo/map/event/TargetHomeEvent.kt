/*
 * Carries one integer index, retained through code shrinking by the Keep annotation.
 */
package com.meltezo.map.event

import androidx.annotation.Keep

@Keep
data class TargetHomeEvent(val index:Int)
