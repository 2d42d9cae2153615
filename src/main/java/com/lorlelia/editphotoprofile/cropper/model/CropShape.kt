package com.lorlelia.editphotoprofile.cropper.model

import androidx.compose.ui.graphics.Shape

/**
 * An outline that keeps only the inside of shape, sized to the crop rect.
 */
class CropShape(val shape: Shape) : CropOutline
