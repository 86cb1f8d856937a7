/*
 * Launches the app as a device would, for a manual look. It fills the data folder from
 * stubs/sample and opens SplashActivity, then waits until the main menu's answer is stored.
 * Finally it prints the visible texts and renders the window into a PNG. It uses the same helpers
 * as the tests but asserts nothing beyond the wait.
 */
package com.minenia.fasttvfree

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.minenia.fasttvfree.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (not a test; the README's start command runs it): the launcher, SplashActivity, on a
 * TV-sized screen under Robolectric, with the stand-in server given the sample in stubs/sample.
 * It prints what the main menu shows and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        StandInData.reset()
        // A device has an ANDROID_ID; Robolectric's has none until it is given one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "start")
        val sample = File("stubs/sample")
        sample.walk().filter { it.isFile }.forEach {
            // Each sample file keeps its relative path, and the default backend address inside it
            // is replaced by StandInData.backend, so links in the sample point at the server that
            // actually runs.
            StandInData.write(it.relativeTo(sample).path, it.readText().replace("127.0.0.1:8089", StandInData.backend))
        }
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waiting for the stored menuCineResponse key rather than for a fixed time means the menu
        // request has come back; waitFor fails after 10 s.
        waitFor { activity.getSharedPreferences("AppData", Context.MODE_PRIVATE).contains("menuCineResponse") }
        // One more idle runs what the stored answer posted, so the menu is bound before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        println("== The main menu shows:")
        fun show(view: View) {
            // Hidden views and their children are skipped and blank TextViews are left out, so
            // only what the screen shows is printed.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
            if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it)) }
        }
        show(root)
        // The bitmap takes the decor view's laid-out size; the NATIVE graphics mode is what makes
        // draw produce real pixels.
        val screenshot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screenshot))
        // The target folder already exists, because reset created target/standin inside it.
        File("target/start.png").outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: target/start.png (${root.width}x${root.height})")
    }
}
