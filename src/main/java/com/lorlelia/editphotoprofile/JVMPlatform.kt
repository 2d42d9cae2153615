/*
 * Describes the JVM platform by the running Java version.
 */
package com.lorlelia.editphotoprofile

class JVMPlatform: Platform {
    override val name: String = "Java ${System.getProperty("java.version")}"
}
