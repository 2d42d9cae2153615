/*
 * Steps a zoom level around a Min, Mid, Max cycle. It also copies a TransformState's zoom, pan and
 * rotation onto a graphics layer.
 */
package com.lorlelia.editphotoprofile.cropper.util

import androidx.compose.ui.graphics.GraphicsLayerScope

import com.lorlelia.editphotoprofile.cropper.state.TransformState

/**
 * For example, Min falls to else and gives Mid, Mid gives Max, and Max wraps back to Min.
 */
fun getNextZoomLevel(zoomLevel: ZoomLevel) = when (zoomLevel) {
	ZoomLevel.Mid -> ZoomLevel.Max
	ZoomLevel.Max -> ZoomLevel.Min
	else -> ZoomLevel.Mid
}

fun GraphicsLayerScope.update(transformState: TransformState) {
	// One zoom value sets both axes, so the scaling stays uniform.
	scaleX = transformState.zoom
	scaleY = transformState.zoom
	translationX = transformState.pan.x
	translationY = transformState.pan.y
	rotationZ = transformState.rotation
}
