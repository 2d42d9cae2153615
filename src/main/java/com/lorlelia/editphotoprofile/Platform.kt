/*
 * Declares a platform abstraction that exposes only a display name.
 */
package com.lorlelia.editphotoprofile

interface Platform {
    val name: String
}
