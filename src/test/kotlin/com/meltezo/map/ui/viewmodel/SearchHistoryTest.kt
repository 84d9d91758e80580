/*
 * Checks search history storage through two models: SearchActivityViewModel covers all travel
 * types, and SearchChildModel covers one type. Each test runs against a fresh database. save
 * inserts beans one at a time and waits for the in-memory history to grow before the next insert,
 * so stored order matches call order. newest and ofType read through new models and wait for their
 * LiveData, so they see only what reached the table.
 */
package com.meltezo.map.ui.viewmodel

import androidx.lifecycle.viewModelScope
import app.jobs.FilterSearchHistoryCoroutine
import com.meltezo.map.db.table.SearchHistoryBean
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    @get:Rule
    val database = AppDatabaseRule()

    /**
     * The id is derived from the name, so beans built from the same name and type are equal.
     */
    private fun bean(name: String, type: Int = 0) = SearchHistoryBean("id-$name", name, "$name road", 30.5, 114.3, type)

    private fun save(vararg beans: SearchHistoryBean) {
        val model = SearchActivityViewModel()
        for (bean in beans) {
            // The size is captured before each insert, so the wait ends only when that insert has
            // been added.
            val size = model.history.size
            model.insertSearchHistory(bean)
            awaitMain { model.history.size > size }
        }
    }

    private fun newest(): List<*> = SearchActivityViewModel().run {
        loadHistory()
        awaitMain { searchResultsLiveData.value != null }
        searchResultsLiveData.value as List<*>
    }

    private fun ofType(type: Int): List<*> = SearchChildModel().run {
        search(type)
        awaitMain { resultsLiveData.value != null }
        resultsLiveData.value as List<*>
    }

    @Test
    fun savedSearchLeadsTheListAndIsStored() {
        val model = SearchActivityViewModel()
        model.insertSearchHistory(bean("Yellow Crane Tower"))
        awaitMain { model.history.isNotEmpty() }

        assertEquals(listOf(bean("Yellow Crane Tower")), model.searchResultsLiveData.value)
        assertEquals(listOf(bean("Yellow Crane Tower")), newest())
    }

    @Test
    fun loadGivesTheNewestTwentyFirst() {
        // This saves 21 beans named place 0 to place 20, with types cycling 0, 1, 2. The load
        // returns place 20 down to place 1 across all types, dropping the oldest, place 0.
        save(*Array(21) { bean("place $it", it % 3) })

        val names = newest().map { (it as SearchHistoryBean).searchName }
        assertEquals((20 downTo 1).map { "place $it" }, names)
    }

    @Test
    fun searchingTheSameNameAgainKeepsOneEntry() {
        save(bean("East Lake"), bean("Hankou Station"))
        val model = SearchChildModel()
        // Runs the filter coroutine directly in the model's scope with a name that is already
        // saved. The result lists East Lake once, ahead of Hankou Station.
        model.viewModelScope.launch { FilterSearchHistoryCoroutine(bean("East Lake"), model) }
        awaitMain { model.resultsLiveData.value != null }

        assertEquals(listOf(bean("East Lake"), bean("Hankou Station")), model.resultsLiveData.value)
    }

    @Test
    fun eachTravelTypeKeepsItsOwnHistory() {
        save(bean("drive", 0), bean("ride", 1), bean("ride again", 1), bean("walk", 2))

        // Only type-1 entries come back, newest first.
        assertEquals(listOf(bean("ride again", 1), bean("ride", 1)), ofType(1))
    }

    @Test
    fun clearingAllEmptiesListAndTable() {
        save(bean("drive", 0), bean("walk", 2))
        val model = SearchActivityViewModel()
        model.loadHistory()
        awaitMain { model.history.size == 2 }

        // Clearing all entries empties both the in-memory list and the table, as the fresh load on
        // the next line shows.
        model.clearHistory()
        awaitMain { model.history.isEmpty() }
        assertEquals(emptyList<Any>(), newest())
    }

    @Test
    fun clearingOneTravelTypeKeepsTheOthers() {
        save(bean("drive", 0), bean("ride", 1))
        val model = SearchChildModel()
        model.search(0)
        awaitMain { model.history.size == 1 }

        // Clearing type 0 leaves the type-1 entry stored.
        model.clearHistory(0)
        awaitMain { model.history.isEmpty() }
        assertEquals(emptyList<Any>(), ofType(0))
        assertEquals(listOf(bean("ride", 1)), ofType(1))
    }
}
