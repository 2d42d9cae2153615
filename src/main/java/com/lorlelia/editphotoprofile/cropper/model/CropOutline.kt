package com.lorlelia.editphotoprofile.cropper.model

/**
 * The outline a crop is cut with. Only a CropShape cuts along a shape; any other outline keeps
 * the plain rectangle.
 */
interface CropOutline
