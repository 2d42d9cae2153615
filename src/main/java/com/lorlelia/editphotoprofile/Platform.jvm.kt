/*
 * Supplies the JVM implementation whenever the current platform is requested.
 */
package com.lorlelia.editphotoprofile

fun getPlatform(): Platform = JVMPlatform()
