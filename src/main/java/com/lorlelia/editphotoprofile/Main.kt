/*
 * Starts a desktop Compose application with one window, and closing that window exits the
 * application.
 */
package com.lorlelia.editphotoprofile

import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

fun main() = application {
    Window(
        onCloseRequest = ::exitApplication,
        title = "MyApplication",
    ) {
    }
}
