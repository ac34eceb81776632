package pl.melrinex.design.redesign.preview

/**
 * Marker annotation for design-system previews.
 */
annotation class JldPreview
