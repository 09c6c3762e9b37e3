package com.evnetix.ttrss.ui.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * A [Painter] that draws [painter] through [onDraw] with its own [alpha] and [colorFilter]. What the
 * caller applies replaces them, unless it is the default: opaque, or no filter.
 */
class ForwardingPainter(
    private val painter: Painter,
    private var alpha: Float,
    private var colorFilter: ColorFilter?,
    private val onDraw: DrawScope.(Painter, Float, ColorFilter?) -> Unit,
) : Painter() {
    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun applyAlpha(alpha: Float): Boolean {
        if (alpha < 1f) this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter ?: this.colorFilter
        return true
    }

    override fun DrawScope.onDraw() = onDraw(painter, alpha, colorFilter)
}

/** Draws the painter over the whole draw scope. */
val DefaultOnDraw: DrawScope.(Painter, Float, ColorFilter?) -> Unit = { painter, alpha, colorFilter ->
    with(painter) { draw(size, alpha, colorFilter) }
}
