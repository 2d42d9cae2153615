package com.lorlelia.editphotoprofile.cropper.state

import androidx.compose.ui.geometry.Offset

/**
 * The zoom, pan and rotation that GraphicsLayerScope.update applies to a layer.
 */
class TransformState(
	val zoom: Float,
	val pan: Offset,
	val rotation: Float
)
