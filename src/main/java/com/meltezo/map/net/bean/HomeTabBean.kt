package com.meltezo.map.net.bean

import androidx.annotation.Keep

/**
 * One tab of a tab strip: its key and its label.
 */
@Keep
data class HomeTabBean(val id: String, val name: String) {
    /** The form Java callers use (two unused slots, a default mask and a marker after the key and label). */
    constructor(id: String, name: String, unused1: Any?, unused2: Any?, mask: Int, marker: Any?) : this(id, name)
}
