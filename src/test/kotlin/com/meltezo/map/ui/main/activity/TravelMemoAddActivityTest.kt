/*
 * Tests TravelMemoAddActivity in new and edit modes, chosen by the page_type extra, with key_data
 * carrying the memo to edit. Memos are read back through TraveMemoViewModel.loadMemos. For an edit
 * they are seeded beforehand as a Gson list under TRAVEL_MEMO in LocalStore, so each test checks
 * what was stored and not only what the screen shows.
 */
package com.meltezo.map.ui.main.activity

import android.content.Intent
import android.os.Looper
import com.google.gson.Gson
import com.meltezo.map.net.bean.TravelMemoBean
import com.meltezo.map.ui.viewmodel.TraveMemoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import store.LocalStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TravelMemoAddActivityTest {
    private fun open(pageType: Int, memo: TravelMemoBean? = null) = Robolectric.buildActivity(
        TravelMemoAddActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TravelMemoAddActivity::class.java).putExtra("page_type", pageType).putExtra("key_data", memo),
    ).setup().get()

    @Test
    fun newMemoIsCountedAndSaved() {
        val screen = open(0)
        screen.binding.etMemoTitle.setText("Packing")
        screen.binding.etMemoContent.setText("Passport")
        // tvSize counts only the content: "Passport" has 8 characters, while the title "Packing"
        // has 7.
        assertEquals("8", screen.binding.tvSize.text.toString())

        screen.binding.tvMemoSave.performClick()

        // Saving finishes the screen during the click, so isFinishing is read without waiting.
        assertTrue(screen.isFinishing)
        assertEquals(listOf("Packing" to "Passport"), TraveMemoViewModel.loadMemos()!!.map { it.title to it.content })
    }

    @Test
    fun blankTitleOrContentIsRefusedWithATip() {
        val screen = open(0)
        screen.binding.etMemoContent.setText("Passport")
        screen.binding.tvMemoSave.performClick()
        assertEquals("请输入备忘录标题", ShadowToast.getTextOfLatestToast())

        screen.binding.etMemoTitle.setText("Packing")
        screen.binding.etMemoContent.setText("  ")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        screen.binding.tvMemoSave.performClick()
        assertEquals("请输入备忘录内容", ShadowToast.getTextOfLatestToast())
        // Neither refusal closes the screen or stores a memo, and loadMemos returns an empty list
        // here, not null.
        assertFalse(screen.isFinishing)
        assertEquals(emptyList<TravelMemoBean>(), TraveMemoViewModel.loadMemos())
    }

    @Test
    fun editReplacesTheMemoInPlaceAndKeepsItsCreateTime() {
        // The edit must keep the old memo's 5L, which the assertion below reads back as
        // createTime, and it must keep the memo's first place in the list.
        val old = TravelMemoBean("Packing", "Passport", 5L, 0L)
        val other = TravelMemoBean("Food", "Noodles", 6L, 0L)
        LocalStore.put(Gson().toJson(listOf(old, other)), "TRAVEL_MEMO")
        val screen = open(1, old)
        assertEquals("Packing", screen.binding.etMemoTitle.text.toString())

        screen.binding.etMemoContent.setText("Passport, tickets")
        screen.binding.tvMemoSave.performClick()

        val memos = TraveMemoViewModel.loadMemos()!!
        // The edited memo stays first and the other memo is unchanged, so the edit replaces the
        // entry instead of appending a new one.
        assertEquals(listOf("Passport, tickets", "Noodles"), memos.map { it.content })
        assertEquals(5L, memos[0].createTime)
    }
}
