/*
 * Starts main and polls the AWT frames every 200 ms, for up to 60 s, until one titled
 * MyApplication shows, and checks the platform name.
 */
package com.lorlelia.editphotoprofile

import java.awt.Frame
import kotlin.concurrent.thread
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class AppTest {
    @Test
    fun mainOpensTheWindow() {
        // A daemon thread lets the test poll meanwhile and lets the JVM exit even if main never
        // returns.
        thread(isDaemon = true) { main() }
        val deadline = System.currentTimeMillis() + 60_000
        fun shown() = Frame.getFrames().any { it.title == "MyApplication" && it.isShowing }
        while (!shown() && System.currentTimeMillis() < deadline) Thread.sleep(200)
        assertTrue(shown())
    }

    @Test
    fun platformNameIsJavaAndItsVersion() {
        assertEquals("Java " + System.getProperty("java.version"), getPlatform().name)
    }
}
