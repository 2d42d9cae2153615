/*
 * Gives the shared module's resources one entry point. readBytes and getUri prefix a caller's
 * relative path with this module's composeResources folder, then pass the result to the Compose
 * resources library. The nested drawable, string, array, plurals and font objects are empty.
 */
package com.garnolio.kimichat.shared.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

object Res {
  /**
   * path is relative to this module's folder, e.g. "a.png" reads
   * composeResources/com.garnolio.kimichat.shared.generated.resources/a.png.
   */
  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray =
    readResourceBytes("composeResources/com.garnolio.kimichat.shared.generated.resources/" + path)

  /**
   * Uses the same prefix as readBytes, so "a.png" names the same file, but this call is not
   * suspend and returns a URI string rather than the bytes.
   */
  @ExperimentalResourceApi
  public fun getUri(path: String): String =
    getResourceUri("composeResources/com.garnolio.kimichat.shared.generated.resources/" + path)

  public object drawable {
  }

  public object string {
  }

  public object array {
  }

  public object plurals {
  }

  public object font {
  }
}
