package com.minenia.fasttvfree

import standin.StandIn
import java.nio.file.Files
import java.nio.file.Path

/** The stand-in server (stubs/server) and the data files it answers from, written by each test. */
object StandInData {
    val dir: Path = Path.of("target", "standin").toAbsolutePath()

    init {
        // Retrofit hands its callbacks to the main thread only on Android's VM, which it tells by
        // java.vm.name when its Platform class loads; on the JVM it would call them on OkHttp's
        // threads, which Android's views refuse. Load that class once as on a device.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }

    /** Empties the data and makes sure the server is up. */
    fun reset() {
        dir.toFile().deleteRecursively()
        Files.createDirectories(dir)
        StandIn.start(dir)
    }

    fun write(file: String, text: String) {
        val path = dir.resolve(file)
        Files.createDirectories(path.parent)
        Files.writeString(path, text)
    }
}
