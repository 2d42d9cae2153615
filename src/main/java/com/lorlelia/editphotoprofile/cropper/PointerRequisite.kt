/*
 * Enumerates four cases: LessThan, EqualTo, GreaterThan and None.
 */
package com.lorlelia.editphotoprofile.cropper

enum class PointerRequisite {
    LessThan,
    EqualTo,
    GreaterThan,
    None
}
