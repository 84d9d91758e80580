package com.meltezo.map.event

import androidx.annotation.Keep

/**
 * Location permission changed: the nearby page checks it again.
 */
@Keep
class LocationPermissionEvent
