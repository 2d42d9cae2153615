/*
 * Names the three zoom steps, Min, Mid and Max, that the cropper cycles through.
 */
package com.lorlelia.editphotoprofile.cropper.util

/**
 * 缩放级别
 */
enum class ZoomLevel {
	Min, Mid, Max
}
