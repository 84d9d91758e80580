/*
 * Stand-in for the publisher's ad library (not served): a local ad's data (button colours, where a tap leads).
 */
package com.hncj.android.ad.repository.model

class FeedBean(
    val buttonColor: String? = null,
    val buttonBorderColor: String? = null,
    val jumpUrl: String? = null,
    val jumpType: String? = null,
)
