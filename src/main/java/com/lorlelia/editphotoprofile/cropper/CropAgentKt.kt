package com.lorlelia.editphotoprofile.cropper

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Makes a width x height bitmap and draws the whole image stretched to dstOffsetX2 x dstOffsetY2
 * at the offset. Anything outside the bitmap is clipped.
 */
fun createImageBitmapWithArea(
    image: ImageBitmap,
    width: Int,
    height: Int,
    dstOffsetX: Int,
    dstOffsetY: Int,
    dstOffsetX2: Int,
    dstOffsetY2: Int
): ImageBitmap {
    val paint = Paint().apply {
        isAntiAlias = true
    }
    val bitmap = ImageBitmap(
        width = width,
        height = height,
        config = image.config
    )
    val canvas = Canvas(bitmap)
    canvas.drawImageRect(
        image = image,
        dstOffset = IntOffset(dstOffsetX, dstOffsetY),
        dstSize = IntSize(dstOffsetX2, dstOffsetY2),
        paint = paint
    )
    return bitmap
}
