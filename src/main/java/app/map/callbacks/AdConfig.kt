package app.map.callbacks

import com.meltezo.map.ui.main.activity.SpecialSearchActivity

/**
 * What a tapped travel-mode search row needs from its screen: the screen it starts from.
 */
class AdConfig(@JvmField val activity: SpecialSearchActivity)
