/*
 * Helpers shared by the screen tests: StandInData owns the data folder under target that the
 * StandIn server answers from, and the top-level functions drive Robolectric's main looper,
 * collect uncaught exceptions, close screens and fill the code dialog. A test calls reset first,
 * then write or writeVideo to lay out the answers, then builds an activity. It then uses settle or
 * waitFor so that answers from background threads get delivered through the main looper. The
 * object's init block runs once, on first access to StandInData.
 */
package com.minenia.fasttvfree

import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import standin.StandIn
import java.nio.file.Files
import java.nio.file.Path

/** The stand-in server (stubs/server) and the data files it answers from, written by each test. */
object StandInData {
    /**
     * Resolved once against the working directory at first use, so every later write and the
     * server see the same folder.
     */
    val dir: Path = Path.of("target", "standin").toAbsolutePath()
    /** The stand-in's plain HTTP address, as libminenia and the engine stand-ins find it. */
    val backend: String = System.getenv("MINENIA_BACKEND") ?: "127.0.0.1:8089"

    init {
        // Retrofit hands its callbacks to the main thread only on Android's VM, which it tells by
        // java.vm.name when its Platform class loads; on the JVM it would call them on OkHttp's
        // threads, which Android's views refuse. Load that class once as on a device.
        val vm = System.getProperty("java.vm.name")
        // The property is read only when retrofit2.Platform loads, so it must be set before that
        // class is first touched anywhere in the process.
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            // Restored in finally, so later code reads the JVM's real name even if the class fails
            // to load.
            System.setProperty("java.vm.name", vm)
        }
    }

    /**
     * Empties the data and makes sure the server is up. Also does what the app's process has done
     * by the time a later screen opens: libminenia loaded by the first screen (some screens only
     * declare native methods) and the manifest's content providers created (Robolectric does not).
     */
    fun reset() {
        // A library already loaded by this class loader is not loaded again, so calling reset
        // before every test adds nothing after the first.
        System.loadLibrary("minenia")
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Wiping and recreating the folder means each test starts empty: a file left by an earlier
        // test would otherwise answer the next one's requests.
        dir.toFile().deleteRecursively()
        Files.createDirectories(dir)
        StandIn.start(dir)
    }

    /** The test's own call to the backend, as another device or client would make it. */
    fun call(method: String, form: String): String {
        val connection = java.net.URL("http://$backend/$method").openConnection() as java.net.HttpURLConnection
        // With doOutput set, the connection sends a POST whose body is the form exactly as given;
        // the caller must percent-encode it.
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        // Reading inputStream throws an IOException on an error status, so a refused call fails
        // the test instead of returning a body.
        return connection.inputStream.use { String(it.readBytes()) }
    }

    /**
     * Writes text as UTF-8 to a path relative to dir, creating parent folders and replacing any
     * existing file.
     */
    fun write(file: String, text: String) {
        val path = dir.resolve(file)
        Files.createDirectories(path.parent)
        Files.writeString(path, text)
    }

    /**
     * A video for the players: 30 s of MPEG audio frames (32 kbit/s, 144 bytes each). No decoder of
     * the test's device takes them, so a player runs through them by the clock alone.
     */
    fun writeVideo(file: String) {
        val frames = ByteArray(834 * 144)
        // Only the first four bytes of each 144-byte frame are set, at offsets 0, 144, 288 and so
        // on; the rest of each frame stays zero.
        for (i in frames.indices step 144) byteArrayOf(-1, -5, 0x18, -64).copyInto(frames, i)
        Files.createDirectories(dir.resolve(file).parent)
        Files.write(dir.resolve(file), frames)
    }
}

/**
 * What no thread caught while block ran (block sees the list as it grows): on a device, each of
 * these would have ended the app.
 */
fun uncaughtDuring(block: (List<Throwable>) -> Unit): List<Throwable> {
    // Synchronized because the handler runs on whichever thread died, possibly while block reads
    // the same list.
    val caught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    val before = Thread.getDefaultUncaughtExceptionHandler()
    // The handler is process-wide, so exceptions from every thread are collected while block runs.
    Thread.setDefaultUncaughtExceptionHandler { _, e -> caught.add(e) }
    try {
        block(caught)
    } finally {
        // Restored in finally, so a failing block does not leave later tests collecting into this
        // list.
        Thread.setDefaultUncaughtExceptionHandler(before)
    }
    // A copy is returned, so threads that die after this point do not change the result.
    return caught.toList()
}

/**
 * Runs the main looper for ms, or less once until() holds, while background work (a request, an
 * engine) may answer.
 */
fun settle(ms: Long = 1000, until: () -> Boolean = { false }) {
    // With the default until, the loop always runs the full ms: 1000 ms gives at most about 50
    // passes of idle plus a 20 ms sleep. Unlike waitFor, running out of time is not an error.
    val end = System.currentTimeMillis() + ms
    while (!until() && System.currentTimeMillis() < end) {
        // idle runs only what is already due on the main looper; the sleep lets the real
        // background threads make progress between passes.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Runs the main looper until condition holds (background work answers through it), for up to 10 s. */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // The condition is checked before the deadline, so one that already holds returns without
        // idling; otherwise a check fails with an IllegalStateException after 10 s.
        check(System.currentTimeMillis() < deadline) { "timed out" }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Closes the screen: the partial wake lock it took, the latest one, is let go. */
fun assertLetsTheDeviceSleepWhenClosed(screen: org.robolectric.android.controller.ActivityController<*>) {
    // Only the most recently created wake lock is checked, so the closed screen must be the last
    // one to have taken a wake lock.
    screen.pause().stop().destroy()
    org.junit.Assert.assertFalse(org.robolectric.shadows.ShadowPowerManager.getLatestWakeLock().isHeld)
}

/** Types a four-digit code into the app's password_dialog and confirms it. */
fun enterCode(dialog: android.app.AlertDialog, code: String) {
    // code needs at least four characters, one per field in order; the confirm click comes only
    // after all four are set.
    listOf(R.id.mEditFirst, R.id.mEditSecond, R.id.mEditThird, R.id.mEditFourth)
        .forEachIndexed { i, id -> dialog.findViewById<android.widget.EditText>(id).setText(code[i].toString()) }
    dialog.findViewById<android.view.View>(R.id.mButtonTwoConfirm).performClick()
}
