/*
 * Runs a drawing block inside an offscreen layer that covers the whole draw area. The canvas is
 * restored afterward even if the block throws.
 */
package com.lorlelia.editphotoprofile.cropper.util

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas

/**
 * 便捷扩展函数，用于使用图层绘制
 */
inline fun DrawScope.drawWithLayer(block: DrawScope.() -> Unit) {
	drawIntoCanvas { canvas ->
		try {
			canvas.saveLayer(Rect(0f, 0f, size.width, size.height), Paint()) // 创建一个离屏层
			block() // 现在将内部内容绘制到画布上
		} finally {
			// Pops the layer saved above and composites it back onto the canvas; because it sits
			// in finally, an exception from block still gets the restore.
			canvas.restore()
		}
	}
}
