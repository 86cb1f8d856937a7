package com.minenia.fasttvfree

import standin.StandIn
import java.nio.file.Files
import java.nio.file.Path

/** The stand-in server (stubs/server) and the data files it answers from, written by each test. */
object StandInData {
    val dir: Path = Path.of("target", "standin").toAbsolutePath()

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
