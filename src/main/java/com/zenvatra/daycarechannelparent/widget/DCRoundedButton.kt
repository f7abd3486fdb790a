package com.zenvatra.daycarechannelparent.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities

/**
 * A rounded button with a filled circle and an icon (by default a + sign) inside the circle,
 * optionally followed by a text label.  The icon can be changed as needed.
 */
class DCRoundedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * This holds a dimen resource id, not pixels; it is converted at the point where the icon is
     * sized.
     */
    private var iconSize = R.dimen.rounded_button_icon_width_height
    private val leftButtonImage : ImageView = ImageView(context)
    private val buttonDrawable : Int
    private val buttonBackgroundColor : Int
    private val circleColor : Int
    private val buttonTxt : String
    private val labelTextAppearance : Int
    private val buttonPadding : Int
    private val leftButton : FrameLayout
    private val buttonShape : GradientDrawable



    /**
     * Make the corners of the button background match half of its height to get a rounded
     * effect, and size the circle to the button height minus the padding, using the padding
     * as margins around it.
     */
    private fun initButtonMargins() {
        // Integer division gives pill-shaped ends. Example: a height of 41 gives a corner radius
        // of 20.
        buttonShape.cornerRadius = (height / 2).toFloat()

        (leftButton.layoutParams as LayoutParams).apply {
            // The circle is a square inset by the padding on every side. Example: height 48 and
            // padding 8 give a 32x32 circle with 8 px margins.
            height = this@DCRoundedButton.height - (buttonPadding * 2)
            width = this@DCRoundedButton.height - (buttonPadding * 2)
            setMargins(buttonPadding,buttonPadding,buttonPadding,buttonPadding)
            // Reassigning the layout params requests a new layout so the new size takes effect.
            // Because onLayout() calls this only when bounds changed, the extra pass stops once
            // the height is stable.
            leftButton.layoutParams = this@apply
        }

    }

    /**
     * Read the styled attributes (icon, colors, label text, label text appearance and icon
     * size) and build the button views.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DCRoundedButton, 0, 0)

        // The typed array is recycled in finally, so it is released even if a read throws.
        try {
            buttonDrawable =
                typedArray.getResourceId(R.styleable.DCRoundedButton_drawableResourceId, R.drawable.button_add)
            buttonBackgroundColor = typedArray.getColor(
                R.styleable.DCRoundedButton_backgroundColor,
                ResourcesCompat.getColor(context.resources, R.color.roundedButtonAddBackground, null)
            )
            circleColor = typedArray.getColor(
                R.styleable.DCRoundedButton_circleColor,
                ResourcesCompat.getColor(context.resources, R.color.roundedButtonAddCircleBackground, null)
            )
            // A missing text attribute becomes "", which means no label view is added.
            buttonTxt = typedArray.getString(R.styleable.DCRoundedButton_text) ?: ""
            labelTextAppearance = typedArray.getResourceId(R.styleable.DCRoundedButton_labelTextAppearance, 0)
            iconSize = typedArray.getResourceId(R.styleable.DCRoundedButton_iconSize,R.dimen.rounded_button_icon_width_height)

        } finally {
            typedArray.recycle()
        }
        buttonPadding = context.resources.getDimensionPixelSize(R.dimen.rounded_button_padding)



        /*
         * Set up the root linear layout horizontally to hold all of the elements.  The first
         * element is a frame layout with a circle background holding the icon image.  The
         * second element, added only when there is label text, is a text view for the label.
         *
         * The background of the root layout is a rectangle whose corners are rounded in
         * initButtonMargins().
         */
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        buttonShape = GradientDrawable().apply {
            this.shape = GradientDrawable.RECTANGLE
            this.setColor(buttonBackgroundColor)
        }
        background = buttonShape

        val circleShape = GradientDrawable().apply {
            this.shape = GradientDrawable.OVAL
            this.setColor(circleColor)
        }
        leftButton = FrameLayout(context).apply {
            this.background = circleShape
        }
        // Added first, so the circle is always the leftmost child and the label follows it.
        addView(leftButton)

        leftButtonImage.setImageResource(buttonDrawable)
        leftButton.addView(leftButtonImage)
        (leftButtonImage.layoutParams as FrameLayout.LayoutParams).apply {
            this.width = context.resources.getDimensionPixelSize(iconSize)
            this.height = this.width
            this.gravity = Gravity.CENTER
        }

        val buttonTextView = TextView(context).apply {
            this.text = buttonTxt
            this.gravity = Gravity.CENTER

        }

        // With no label text only the circle is shown, so the button is just the circle plus the
        // padding.
        if (buttonTxt.isNotEmpty()) {
            addView(buttonTextView)
            (buttonTextView.layoutParams as LayoutParams).apply {
                this.height = LayoutParams.WRAP_CONTENT
            }
            ViewUtilities.setDCTextAppearance(context, buttonTextView, labelTextAppearance, R.dimen.font_small, R.color.colorWhite, R.font.nunito,false,
                0)

            buttonTextView.setPadding(context.resources.getDimensionPixelSize(R.dimen.spacing_tiny),0, context.resources.getDimensionPixelSize(R.dimen.spacing_small),0)
        }
    }

    /**
     * Run the given animation on the icon image.
     */
    fun animateUsingAnimation(animation: Animation) {
        leftButtonImage.startAnimation(animation)
    }

    /**
     * When the layout changes, update the rounded corners and the size and margins of the
     * circle to the new height.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // changed is true only when this view's bounds moved or resized, which keeps the corners
        // and circle in step with the height.
        if (changed)
            initButtonMargins()
    }

    fun setCircleColor(color: Int) {
        // A new oval is built on each call instead of editing the one created in init.
        val circleShape = GradientDrawable().apply {
            this.shape = GradientDrawable.OVAL
            this.setColor(color)
        }
        leftButton.background = circleShape
    }

    /**
     * drawable is a drawable resource id, not a Drawable.
     */
    fun setLeftImageDrawable(drawable: Int) {
        leftButtonImage.setImageDrawable(ContextCompat.getDrawable(context, drawable))
    }

}
