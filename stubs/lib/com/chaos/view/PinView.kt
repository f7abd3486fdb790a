// Stand-in for pinview's com.chaos.view.PinView (not served): a 6-digit code field drawing one line under each digit.
package com.chaos.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class PinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    /**
     * Always six digits, whatever the layout sets, while the library takes its count from the
     * itemCount attribute.
     */
    private val itemCount = 6
    private val linePaint = Paint().apply { strokeWidth = 2 * resources.displayMetrics.density; color = currentTextColor }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
    }

    fun setLineColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat() / itemCount
        val y = height - paddingBottom - linePaint.strokeWidth
        for (i in 0 until itemCount) canvas.drawLine(scrollX + paddingLeft + i * w + w * 0.15f, y, scrollX + paddingLeft + (i + 1) * w - w * 0.15f, y, linePaint)
    }
}
