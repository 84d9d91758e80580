package com.meltezo.map.event

import androidx.annotation.Keep

/**
 * Saved places changed: the home tab reloads its shortcuts.
 */
@Keep
data class RefreshHomeListEvent(val type: Int)
