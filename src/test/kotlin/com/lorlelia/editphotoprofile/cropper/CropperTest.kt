/*
 * Tests the cropper on a drawn 100x100 image: crop cuts the rect (40,30)-(80,70) out plainly or
 * through a circle, resize stretches the whole image, zoom levels cycle, update copies a
 * TransformState onto a layer, and drawWithLayer paints onto the canvas beneath.
 */
package com.lorlelia.editphotoprofile.cropper

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.lorlelia.editphotoprofile.cropper.model.CropOutline
import com.lorlelia.editphotoprofile.cropper.model.CropShape
import com.lorlelia.editphotoprofile.cropper.state.TransformState
import com.lorlelia.editphotoprofile.cropper.util.ZoomLevel
import com.lorlelia.editphotoprofile.cropper.util.drawWithLayer
import com.lorlelia.editphotoprofile.cropper.util.getNextZoomLevel
import com.lorlelia.editphotoprofile.cropper.util.update
import kotlin.test.Test
import kotlin.test.assertEquals

class CropperTest {
    /** A 100x100 blue image with a red square from (40,30) to (60,50). */
    private fun image() = ImageBitmap(100, 100).also {
        Canvas(it).apply {
            drawRect(Rect(0f, 0f, 100f, 100f), Paint().apply { color = Color.Blue })
            drawRect(Rect(40f, 30f, 60f, 50f), Paint().apply { color = Color.Red })
        }
    }

    /**
     * The rect starts at the red square's corner, so the 40x40 result is red from (0,0) to (19,19)
     * and blue beyond.
     */
    private fun crop(outline: CropOutline) =
        CropAgent().crop(image(), Rect(40f, 30f, 80f, 70f), outline, LayoutDirection.Ltr, Density(1f))

    @Test
    fun cropKeepsTheRectsArea() {
        val pixels = crop(object : CropOutline {}).toPixelMap()
        assertEquals(40 to 40, pixels.width to pixels.height)
        assertEquals(Color.Red, pixels[0, 0])
        assertEquals(Color.Red, pixels[19, 19])
        // (30,30) maps back to image point (70,60), outside the red square.
        assertEquals(Color.Blue, pixels[30, 30])
    }

    @Test
    fun cropShapeKeepsOnlyTheInsideOfTheShape() {
        val pixels = crop(CropShape(CircleShape)).toPixelMap()
        // The circle sized to 40x40 has radius 20 about (20,20); (15,15) and (25,25) lie about 7
        // from the centre and keep red and blue, while the corners lie about 28 away and turn
        // transparent.
        assertEquals(Color.Red, pixels[15, 15])
        assertEquals(Color.Blue, pixels[25, 25])
        assertEquals(0f, pixels[0, 0].alpha)
        assertEquals(0f, pixels[39, 39].alpha)
    }

    @Test
    fun resizeStretchesTheWholeImage() {
        val pixels = CropAgent().resize(image(), 50, 200).toPixelMap()
        assertEquals(50 to 200, pixels.width to pixels.height)
        // Scaling by 0.5 across and 2 down moves the red square to x 20-30 and y 60-100, so
        // (25,80) is red and (10,80) blue.
        assertEquals(Color.Red, pixels[25, 80])
        assertEquals(Color.Blue, pixels[10, 80])
        assertEquals(Color.Blue, pixels[49, 199])
    }

    @Test
    fun zoomStepsMinMidMaxThenMin() {
        // generateSequence feeds each level back into getNextZoomLevel, so take(4) shows the wrap
        // from Max back to Min.
        val steps = generateSequence(ZoomLevel.Min, ::getNextZoomLevel).take(4).toList()
        assertEquals(listOf(ZoomLevel.Min, ZoomLevel.Mid, ZoomLevel.Max, ZoomLevel.Min), steps)
    }

    @Test
    fun updateAppliesTheTransform() {
        val layer = GraphicsLayerScope().apply { update(TransformState(2f, Offset(3f, 4f), 90f)) }
        assertEquals(listOf(2f, 2f, 3f, 4f, 90f),
            listOf(layer.scaleX, layer.scaleY, layer.translationX, layer.translationY, layer.rotationZ))
    }

    @Test
    fun drawWithLayerDrawsOntoTheCanvas() {
        val bitmap = ImageBitmap(100, 100)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(100f, 100f)) {
            // drawRect with no size fills the whole 100x100 area, so the centre pixel shows
            // whether the layer reached the bitmap.
            drawWithLayer { drawRect(Color.Red) }
        }
        assertEquals(Color.Red, bitmap.toPixelMap()[50, 50])
    }
}
