// Stand-in for textdrawable's TextDrawable (not served): a coloured rounded rectangle with its text centred.
package com.amulyakhare.textdrawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * Fills a rounded rectangle with the given colour and centres the text in it, sized to half the
 * smaller side of the bounds; the builder's width and height, -1 unless set, become the intrinsic
 * size.
 */
class TextDrawable private constructor(private val b: Builder, private val text: String, color: Int, private val radius: Float) : Drawable() {
    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = b.textColor
        typeface = Typeface.create(b.font ?: Typeface.DEFAULT, if (b.bold) Typeface.BOLD else Typeface.NORMAL)
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val r = bounds
        canvas.drawRoundRect(RectF(r), radius, radius, shapePaint)
        textPaint.textSize = minOf(r.width(), r.height()) / 2f
        canvas.drawText(text, r.exactCenterX(), r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    override fun getIntrinsicWidth() = b.width
    override fun getIntrinsicHeight() = b.height
    override fun setAlpha(alpha: Int) { shapePaint.alpha = alpha; textPaint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { shapePaint.colorFilter = colorFilter; textPaint.colorFilter = colorFilter }
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    class Builder {
        internal var width = -1
        internal var height = -1
        internal var textColor = -1
        internal var font: Typeface? = null
        internal var bold = false
        fun beginConfig() = this
        fun endConfig() = this
        fun width(width: Int) = apply { this.width = width }
        fun height(height: Int) = apply { this.height = height }
        fun textColor(color: Int) = apply { textColor = color }
        fun useFont(font: Typeface?) = apply { this.font = font }
        fun bold() = apply { bold = true }
        fun buildRoundRect(text: String, color: Int, radius: Int) = TextDrawable(this, text, color, radius.toFloat())
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
