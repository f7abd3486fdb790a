package com.zenvatra.daycarechannelparent.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenvatra.daycarechannelparent.R

/**
 * A rounded text view.  These objects can be used to provide a background that is a circle
 * shape with a border defined by the text color.
 */
class DCRoundedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {
    /**
     * The same drawable serves as background and border, so setStroke() updates what is shown
     * without reassigning the background.
     */
    val circleShape = GradientDrawable()

    /**
     * Define the drawable to be a white oval with a border with the same color as
     * the text color, and use it as the background.
     */
    init {
        circleShape.apply {
            this.shape = GradientDrawable.OVAL
            this.setColor(ContextCompat.getColor(context, android.R.color.white))
        }
        setBorderColor()
        background = circleShape
    }

    /**
     * Update the border color to be the current color of the text
     */
    private fun setBorderColor() {
        circleShape.setStroke(context.resources.getDimensionPixelSize(R.dimen.border_thin), currentTextColor)
    }

    /**
     * Only the Int overload refreshes the border; setTextColor(ColorStateList) leaves the border
     * at the previous color.
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        setBorderColor()
    }

}
