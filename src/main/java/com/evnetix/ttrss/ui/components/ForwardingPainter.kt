package com.evnetix.ttrss.ui.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** What a [ForwardingPainter] hands to its draw function: the wrapped painter, alpha and color filter to use. */
data class ForwardingDrawInfo(
    val painter: Painter,
    val alpha: Float,
    val colorFilter: ColorFilter?,
)

/** Draws the wrapped painter with the alpha and color filter in effect. */
val DefaultOnDraw: DrawScope.(ForwardingDrawInfo) -> Unit = { info ->
    with(info.painter) {
        draw(size, info.alpha, info.colorFilter)
    }
}

/**
 * A [Painter] drawing another one through [onDraw], with its own [alpha] and [colorFilter] until the
 * caller applies others.
 */
class ForwardingPainter(
    private val painter: Painter,
    private var alpha: Float = DefaultAlpha,
    private var colorFilter: ColorFilter? = null,
    private val onDraw: DrawScope.(ForwardingDrawInfo) -> Unit = DefaultOnDraw,
) : Painter() {

    private var info = ForwardingDrawInfo(painter, alpha, colorFilter)

    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun applyAlpha(alpha: Float): Boolean {
        if (alpha != DefaultAlpha) {
            this.alpha = alpha
            info = ForwardingDrawInfo(painter, alpha, colorFilter)
        }
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        if (colorFilter != null) {
            this.colorFilter = colorFilter
            info = ForwardingDrawInfo(painter, alpha, colorFilter)
        }
        return true
    }

    override fun DrawScope.onDraw() = onDraw(info)
}
