package com.meltezo.map.ui.main.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.viewmodel.awaitMain
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/**
 * Answers the address picker (LocationSearchActivity) that a saved-places screen opened for a result, as the picker
 * answers: the picked place and the slot type it was opened with. Returns that slot type.
 */
fun answerPicker(host: Activity, name: String, lat: Double = 30.5605, lng: Double = 114.3909): Int {
    val request = shadowOf(host).nextStartedActivityForResult.intent
    assertEquals(LocationSearchActivity::class.java.name, request.component?.className)
    val type = request.getIntExtra("TYPE_SET_TYPE", -1)
    val place = AddressBean(name, "$name road", lat, lng, "id-$name")
    shadowOf(host).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("TYPE_RESULT_DATA", place).putExtra("TYPE_SET_TYPE", type))
    return type
}

/** The intent of the next screen [host] started of the class [screen], skipping others. */
fun startedScreen(host: Activity, screen: Class<*>): Intent =
    generateSequence { shadowOf(host).nextStartedActivity }.first { it.component?.className == screen.name }

/** The row at [position] of a list, laid out on a tall page so that every row is there to be tapped. */
fun row(list: RecyclerView, position: Int): View {
    awaitMain { (list.adapter?.itemCount ?: 0) > position }
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}
