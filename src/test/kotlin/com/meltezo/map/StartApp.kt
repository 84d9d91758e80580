package com.meltezo.map

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's start command, not a test (its name keeps it out of `mvn test`): starts the app as its host would,
 * through its own Application and manifest, and writes what the screen shows to target/start/: a PNG of the windows
 * and the visible texts. `-Dactivity=<class>` starts that activity of the manifest by an explicit intent instead of
 * the launcher activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val packages = app.packageManager
        // The host installs the manifest's content providers (androidx.startup's among them).
        for (provider in packages.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        }
        val name = System.getProperty("activity")
        val intent = if (name.isNullOrBlank()) packages.getLaunchIntentForPackage(app.packageName)!! else Intent().setClassName(app, name)
        // Throws NameNotFoundException for an activity the manifest does not declare.
        val info = packages.getActivityInfo(intent.component!!, 0)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup().get()
        // The main looper runs for three seconds, with the real threads that the app's work waits for.
        repeat(300) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }

        val metrics = app.resources.displayMetrics
        val screen = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screen)
        val texts = StringBuilder()
        val windows = listOf(activity to activity.window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it to it.window!! }
        for ((owner, window) in windows) {
            val decor = window.decorView
            val params = window.attributes
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val frame = Rect()
            Gravity.apply(params.gravity, decor.width, decor.height, Rect(0, 0, screen.width, screen.height), frame)
            canvas.save()
            canvas.translate(frame.left.toFloat(), frame.top.toFloat())
            decor.draw(canvas)
            canvas.restore()
            texts.append("[${owner.javaClass.name}]\n")
            visibleTexts(decor, texts)
        }
        val out = File("target/start").apply { mkdirs() }
        val base = info.name.substringAfterLast('.')
        File(out, "$base.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$base.txt").writeText(texts.toString())
        println("${File(out, "$base.png")}, ${File(out, "$base.txt")}:\n$texts")
    }

    private fun visibleTexts(view: View, texts: StringBuilder) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank() && view.getGlobalVisibleRect(Rect())) texts.append(view.text).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), texts)
    }
}
