package com.meltezo.map.ui.main.activity

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.meltezo.map.db.table.SearchHistoryBean
import com.meltezo.map.event.AddressBeanEvent
import com.meltezo.map.event.SelectPlaceResultEvent
import com.meltezo.map.ui.viewmodel.SearchActivityViewModel
import com.meltezo.map.ui.viewmodel.awaitMain
import org.greenrobot.eventbus.Subscribe
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs what the main looper holds: search answers, then the layout pass of the next frame. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

/** Taps the row at [position] once the list is laid out. */
fun RecyclerView.tapRow(position: Int) {
    idle()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

fun history(name: String, type: Int) = SearchHistoryBean("id-$name", name, "$name road", 30.5, 114.3, type)

/** Stores search history as the app does, oldest first. */
fun saveHistory(vararg beans: SearchHistoryBean) {
    val model = SearchActivityViewModel()
    for (bean in beans) {
        val size = model.history.size
        model.insertSearchHistory(bean)
        awaitMain { model.history.size > size }
    }
}

/** The picks the place pickers post. */
class PickRecorder {
    val events = mutableListOf<Any>()

    @Subscribe
    fun onPlace(event: SelectPlaceResultEvent) {
        events.add(event)
    }

    @Subscribe
    fun onAddress(event: AddressBeanEvent) {
        events.add(event)
    }
}
