/*
 * Exposes five lookup maps on Res, one per resource kind (drawables, strings, string arrays,
 * plurals and fonts), each keyed by a String name. Each map is created as an empty mutable map on
 * first read and is handed out typed as a read-only Map. Nothing in this file puts entries in any
 * of them.
 */
package com.garnolio.kimichat.shared.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The lazy delegate builds this map once, on first access, and every later read returns that same
 * instance.
 */
private val allDrawableResourcesLazy: Map<String, DrawableResource> by lazy { mutableMapOf<String, DrawableResource>() }

/**
 * Callers must opt in to the experimental API, and every call returns the shared private map from
 * above.
 */
@ExperimentalResourceApi
val Res.allDrawableResources: Map<String, DrawableResource>
  get() = allDrawableResourcesLazy

private val allStringResourcesLazy: Map<String, StringResource> by lazy { mutableMapOf<String, StringResource>() }

@ExperimentalResourceApi
val Res.allStringResources: Map<String, StringResource>
  get() = allStringResourcesLazy

private val allStringArrayResourcesLazy: Map<String, StringArrayResource> by lazy { mutableMapOf<String, StringArrayResource>() }

@ExperimentalResourceApi
val Res.allStringArrayResources: Map<String, StringArrayResource>
  get() = allStringArrayResourcesLazy

private val allPluralStringResourcesLazy: Map<String, PluralStringResource> by lazy { mutableMapOf<String, PluralStringResource>() }

@ExperimentalResourceApi
val Res.allPluralStringResources: Map<String, PluralStringResource>
  get() = allPluralStringResourcesLazy

private val allFontResourcesLazy: Map<String, FontResource> by lazy { mutableMapOf<String, FontResource>() }

@ExperimentalResourceApi
val Res.allFontResources: Map<String, FontResource>
  get() = allFontResourcesLazy
