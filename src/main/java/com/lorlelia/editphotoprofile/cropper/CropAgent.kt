/*
 * Cuts a rectangular region out of an ImageBitmap, can mask that region to a shape, and can also
 * scale a bitmap to new dimensions. crop first copies the region through
 * createImageBitmapWithArea. drawCroppedImage then clears everything outside a CropShape outline,
 * working in place on that copy. The two Paint fields are created once and reused by every crop
 * call on the same instance.
 */
package com.lorlelia.editphotoprofile.cropper

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

import com.lorlelia.editphotoprofile.cropper.model.CropOutline
import com.lorlelia.editphotoprofile.cropper.model.CropShape

class CropAgent {
    /**
     * Uses SrcIn both for compositing the layer and for drawing the image, so pixels survive only
     * where something opaque is already present.
     */
    private val imagePaint = Paint().apply {
        blendMode = BlendMode.SrcIn
    }

    /**
     * Default paint for filling the shape path that acts as the mask.
     */
    private val paint = Paint()

    fun crop(
        image: ImageBitmap, cropRect: Rect, outline: CropOutline, layoutDirection: LayoutDirection, density: Density
    ): ImageBitmap {
        // Shifting the full-size image by the negated top-left corner of the rect places the crop
        // region at the origin. For example, rect (50,20)-(250,120) on a 400x300 image gives a
        // 200x100 bitmap with the image drawn at (-50,-20). toInt truncates fractional edges.
        val croppedImage = createImageBitmapWithArea(
            image = image,
            width = cropRect.width.toInt(),
            height = cropRect.height.toInt(),
            dstOffsetX = -cropRect.left.toInt(),
            dstOffsetY = -cropRect.top.toInt(),
            dstWidth = image.width,
            dstHeight = image.height
        )
        // Masks croppedImage in place, so the returned bitmap is the same object that was drawn
        // into.
        drawCroppedImage(outline, cropRect, layoutDirection, density, croppedImage)
        return croppedImage
    }

    private fun drawCroppedImage(
        outline: CropOutline, cropRect: Rect, layoutDirection: LayoutDirection, density: Density, croppedImage: ImageBitmap
    ) {
        // Any other CropOutline kind skips masking and keeps the full rectangle.
        if (outline is CropShape) {
            val path = Path().apply{
                // The outline is sized to cropRect, matching the cropped bitmap whose origin is
                // the rect's top-left corner.
                addOutline(outline.shape.createOutline(cropRect.size, layoutDirection, density))
            }
            // The shape path is drawn first; SrcIn keeps the image only inside it
            Canvas(croppedImage).apply{
                try {
                    // On restore, the layer is composited back with SrcIn, so areas left
                    // transparent outside the path become transparent in croppedImage.
                    saveLayer(Rect(Offset.Zero, cropRect.size), imagePaint)
                    drawPath(path,paint)
                    try {
                        drawImage(croppedImage, Offset.Zero, imagePaint)
                    } catch (e: Throwable) {
                        // A drawing failure is printed and swallowed, and crop still returns the
                        // bitmap.
                        e.printStackTrace()
                    }
                } finally {
                    // Balances saveLayer even when drawing throws, which keeps the canvas save
                    // stack consistent.
                    restore()
                }
            }
        }
    }

    fun resize(image: ImageBitmap, width: Int, height: Int): ImageBitmap {
        val resizedBitmap = ImageBitmap(
            width = width, height = height
        )
        val canvas = Canvas(resizedBitmap)
        val paint = Paint().apply {
            isAntiAlias = true
        }
        // Scales the whole source to exactly width x height without keeping the aspect ratio. For
        // example, a 400x300 image resized to 100x100 shrinks more horizontally than vertically.
        canvas.drawImageRect(
            image = image, srcOffset = IntOffset.Zero, srcSize = IntSize(image.width, image.height), dstOffset = IntOffset.Zero, dstSize = IntSize(width, height), paint
        )
        return resizedBitmap
    }
}

/**
 * Makes a width x height bitmap and draws the whole image stretched to dstWidth x dstHeight
 * at the offset. Anything outside the bitmap is clipped.
 */
fun createImageBitmapWithArea(
    image: ImageBitmap,
    width: Int,
    height: Int,
    dstOffsetX: Int,
    dstOffsetY: Int,
    dstWidth: Int,
    dstHeight: Int
): ImageBitmap {
    val paint = Paint().apply {
        isAntiAlias = true
    }
    // Reuses the source config so the cut bitmap keeps the same pixel format.
    val bitmap = ImageBitmap(
        width = width,
        height = height,
        config = image.config
    )
    val canvas = Canvas(bitmap)
    canvas.drawImageRect(
        image = image,
        dstOffset = IntOffset(dstOffsetX, dstOffsetY),
        dstSize = IntSize(dstWidth, dstHeight),
        paint = paint
    )
    return bitmap
}
