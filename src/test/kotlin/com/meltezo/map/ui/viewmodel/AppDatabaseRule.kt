package com.meltezo.map.ui.viewmodel

import android.os.Looper
import database.AppDatabase
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A fresh database for each test (App, started by Robolectric, gives Koin its Android context). */
class AppDatabaseRule : ExternalResource() {
    override fun after() {
        AppDatabase::class.java.getDeclaredField("instance").apply {
            isAccessible = true
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
        stopKoin()
    }
}

/** Runs the main looper (coroutines resume there after their IO work) until [done] holds. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
}
