package com.meltezo.map

import org.koin.core.context.stopKoin

/** Robolectric makes one App a test in one JVM: Koin left running by an earlier test is stopped first. */
class TestApp : App() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
    }
}
