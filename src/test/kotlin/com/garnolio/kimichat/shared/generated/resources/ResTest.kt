/*
 * Checks the generated Res accessor against this module's files: hello.txt can be read and located
 * under a folder named for the package, there are no drawables, and an absent path makes both
 * lookups throw MissingResourceException.
 */
package com.garnolio.kimichat.shared.generated.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.MissingResourceException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

@OptIn(ExperimentalResourceApi::class)
class ResTest {
    @Test
    fun readsAFileOfTheModule() {
        assertEquals("hello", runBlocking { Res.readBytes("hello.txt") }.decodeToString())
        assertTrue(Res.getUri("hello.txt").endsWith("/com.garnolio.kimichat.shared.generated.resources/hello.txt"))
        assertTrue(Res.allDrawableResources.isEmpty())
    }

    @Test
    fun aPathWithNoFileThrows() {
        // readBytes suspends, so it needs runBlocking, while getUri is called directly.
        assertFailsWith<MissingResourceException> { runBlocking { Res.readBytes("none.txt") } }
        assertFailsWith<MissingResourceException> { Res.getUri("none.txt") }
    }
}
