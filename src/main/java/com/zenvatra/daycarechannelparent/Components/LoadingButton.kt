/*
 * Button with an overlaid progress spinner that shows an action is running. Initialization
 * inflates the layout, styles the button and spinner from attribute index 0, sets the title from
 * index 1, hides the spinner, and records the title in buttonTitle. beginAnimation shows the
 * spinner, blanks the button and disables it. endAnimation reverses those steps and restores
 * buttonTitle. setDisabled changes the enabled state and alpha separately from the animation.
 */
package com.zenvatra.daycarechannelparent.Components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.zenvatra.daycarechannelparent.R

class LoadingButton(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Captured at init. endAnimation writes it back, so any text set directly on the button is
     * replaced after an animation.
     */
    var buttonTitle = ""

    init {

        inflate(context, R.layout.component_loading_button, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton)

        loadButtonType(attributes)
        loadButtonTitle(attributes)

        attributes.recycle()
    }

    private fun loadButtonTitle(attributes: TypedArray) {
        findViewById<AppCompatButton>(R.id.button).apply {
            // An unset title attribute yields null, which the button shows as empty text, so
            // buttonTitle becomes an empty string.
            text = attributes.getString(1)
        }

        findViewById<ProgressBar>(R.id.progress).apply {
            visibility = View.GONE
        }

        buttonTitle = findViewById<AppCompatButton>(R.id.button).text.toString()
    }

    private fun loadButtonType(attributes: TypedArray) {
        // Attribute index 0 selects the style and defaults to 0 when it is unset.
        when (attributes.getInt(0, 0)) {
            0 -> {
                findViewById<AppCompatButton>(R.id.button).apply {
                    background = ContextCompat.getDrawable(context, R.drawable.button_rounded_corner)
                    setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                }
                findViewById<ProgressBar>(R.id.progress).apply {
                    // SRC_IN tints the spinner drawable white so it matches the white text on the
                    // rounded background.
                    indeterminateDrawable
                        .setColorFilter(ContextCompat.getColor(context, R.color.colorWhite), PorterDuff.Mode.SRC_IN)
                }
            }
            else -> {
                TODO("Secondary design not implemented")
            }
        }
    }

    fun beginAnimation() {
        findViewById<ProgressBar>(R.id.progress).apply {
            visibility = View.VISIBLE
        }
        findViewById<AppCompatButton>(R.id.button).apply {
            text = ""
        }
        findViewById<AppCompatButton>(R.id.button).apply {
            isEnabled = false
        }
    }

    /**
     * endAnimation also enables the button unconditionally, so it undoes an earlier
     * setDisabled(false).
     */
    fun endAnimation() {
        findViewById<ProgressBar>(R.id.progress).apply {
            visibility = View.GONE
        }
        findViewById<AppCompatButton>(R.id.button).apply {
            text = buttonTitle
        }
        findViewById<AppCompatButton>(R.id.button).apply {
            isEnabled = true
        }
    }

    /**
     * The argument is applied directly as isEnabled. true gives an enabled button at alpha 1.0,
     * and false gives a disabled button at alpha 0.9.
     */
    fun setDisabled(enabled: Boolean) {
        findViewById<AppCompatButton>(R.id.button).apply {
            isEnabled = enabled
        }
        if (enabled) {
            findViewById<AppCompatButton>(R.id.button).apply {
                alpha = 1.0f
            }
        } else {
            findViewById<AppCompatButton>(R.id.button).apply {
                alpha = 0.9f
            }
        }
    }
}
