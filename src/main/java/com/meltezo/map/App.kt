package com.meltezo.map

import android.app.Application
import app.callback.UiCallback
import org.koin.core.context.startKoin

/** The application: starts Koin (UiCallback kind 5: the Android context, the .properties assets, the main module). */
open class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin { UiCallback(this@App, 5).invoke(this) }
    }
}
