/*
 * Handles clicks on the contact-service screen. Mode 0 finishes the activity, and any other mode
 * asks ServiceHelper to contact service for it.
 */
package app.click

import android.view.View
import com.meltezo.map.ui.mine.ContactServiceActivity
import kotlin.jvm.internal.Lambda
import support.ServiceHelper

class ContactServiceClickHandler(
    val mode: Int,
    val activity: ContactServiceActivity,
) : Lambda<Unit>(1), (View) -> Unit {
    constructor(activity: ContactServiceActivity, mode: Int) : this(mode, activity)

    override fun invoke(itView: View) {
        when (mode) {
            0 -> activity.finish()
            else -> ServiceHelper.contactService(activity)
        }
    }
}
