/*
 * Builds a horizontal selector with a previous arrow on the left, an inflated schedule view in the
 * middle and a next arrow on the right, all created in code inside this RelativeLayout. The init
 * block reads styled attributes, creates the views, then runs loadPreviousButton, loadView and
 * loadNextButton, which add them as children in that order. Clicks on the two arrow frames and on
 * the middle view are passed to abstract callbacks that subclasses implement. Callers can enable
 * or disable either arrow, and can call setInfo to fill the middle labels from a ChildDto.
 */
package com.zenvatra.daycarechannelparent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.ViewStub

import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.R

abstract class DCSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    /**
     * Set once in init, either from styled attributes or from dimension resources, and read later
     * by loadButton.
     */
    private val previousButtonDrawable: Int
    private val nextButtonDrawable: Int
    private val buttonWidth: Int
    private val buttonHeight: Int
    private val buttonPaddingLeft: Int
    private val buttonPaddingTop: Int

    private val labelTextAppearance: Int

    val nextBtnLayout: FrameLayout
    val nextBtn: ImageView
    private val previousBtnLayout: FrameLayout
    private val previousBtn: ImageView
    private val viewStubLayout: FrameLayout
    private val viewStub: ViewStub

    /**
     * These stay null until loadView finds them in the inflated layout, and setInfo writes to them
     * through safe calls.
     */
    private var childNameText: TextView? = null
    private var scheduleCurrentTimeLabel: TextView? = null
    private var scheduleCurrentActivityLabel: TextView? = null
    private var scheduleNextTimeLabel: TextView? = null
    private var scheduleNextActivityLabel: TextView? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DCSelector, 0, 0)

        try {
            // The numeric arguments are positions in the R.styleable.DCSelector array, so they
            // depend on that array's attribute order.
            previousButtonDrawable = typedArray.getResourceId(
                3, R.drawable.arrow_left_gray
            )
            nextButtonDrawable = typedArray.getResourceId(
                2, R.drawable.arrow_right_gray
            )
            buttonWidth = typedArray.getDimensionPixelSize(
                1, context.resources.getDimensionPixelSize(
                    R.dimen.card_arrow_icon_width_height
                )
            )
            // With no attribute set, the height is WRAP_CONTENT (-2), which the button's layout
            // params then read as wrap content rather than as a pixel size.
            buttonHeight = typedArray.getDimensionPixelSize(
                0, LayoutParams.WRAP_CONTENT
            )
            buttonPaddingLeft = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
            buttonPaddingTop = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
            labelTextAppearance = typedArray.getResourceId(4, 0)
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws.
            typedArray.recycle()
        }

        nextBtnLayout = FrameLayout(context)
        // loadView's END_OF and START_OF rules refer to these two ids, so the ids must be set
        // before loadView runs and must differ from each other.
        nextBtnLayout.id = 12
        nextBtn = ImageView(context)
        previousBtnLayout = FrameLayout(context)
        previousBtnLayout.id = 13
        previousBtn = ImageView(context)
        viewStubLayout = FrameLayout(context)
        viewStub = ViewStub(context)

        loadPreviousButton()
        loadView()
        loadNextButton()
    }

    @Suppress("SameParameterValue")
    private fun loadButton(btn: ImageView, layout: FrameLayout, buttonDrawable: Int) {
        btn.setImageResource(buttonDrawable)
        btn.adjustViewBounds = true
        btn.cropToPadding = true

        // The frame is added before its layoutParams are cast below, because RelativeLayout gives
        // it RelativeLayout.LayoutParams only when added. Likewise btn gets
        // FrameLayout.LayoutParams from layout.addView, which makes the cast just after it valid.
        addView(layout)
        layout.addView(btn)

        (btn.layoutParams as FrameLayout.LayoutParams).also {
            it.gravity = Gravity.CENTER_VERTICAL
            it.width = buttonWidth
            it.height = buttonHeight
        }
        layout.setPadding(
            buttonPaddingLeft,
            buttonPaddingTop,
            buttonPaddingLeft,
            buttonPaddingTop
        )
    }

    private fun loadNextButton() {
        loadButton(nextBtn, nextBtnLayout, nextButtonDrawable)
        // The click listener sits on the padded frame rather than the icon, so the padding
        // enlarges the touch area.
        nextBtnLayout.setOnClickListener { onNextButtonClick() }
        (nextBtnLayout.layoutParams as LayoutParams).also {
            it.addRule(CENTER_VERTICAL)
            it.addRule(ALIGN_PARENT_RIGHT, TRUE)
        }
    }

    private fun loadPreviousButton() {
        loadButton(previousBtn, previousBtnLayout, previousButtonDrawable)
        previousBtnLayout.setOnClickListener { onPreviousButtonClick() }
        (previousBtnLayout.layoutParams as LayoutParams).also {
            it.addRule(CENTER_VERTICAL)
            it.addRule(ALIGN_PARENT_LEFT, TRUE)
        }
    }

    private fun loadView() {
        addView(viewStubLayout)
        // The stub needs a parent before inflate(), and inflating replaces it inside
        // viewStubLayout.
        viewStubLayout.addView(viewStub)

        viewStub.layoutResource = R.layout.item_schedule
        val inflatedView = viewStub.inflate().findViewById<LinearLayout>(R.id.layout_schedule)
        // adjust proportion of child label
        val childL = inflatedView.findViewById<LinearLayout>(R.id.childLayout)
        val childLayoutParams = childL.layoutParams as LinearLayout.LayoutParams
        // Width 0 with weight 1 splits the leftover width by weight. If these two are the only
        // weighted children, each gets half, e.g. 150px of 300px.
        childLayoutParams.width = 0
        childLayoutParams.weight = 1f
        // adjust proportion of schedule label
        val scheduleL = inflatedView.findViewById<RelativeLayout>(R.id.rlSchedule)
        val scheduleLayoutParams = scheduleL.layoutParams as LinearLayout.LayoutParams
        scheduleLayoutParams.width = 0
        scheduleLayoutParams.weight = 1f
        scheduleLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
        // text views
        childNameText = inflatedView.findViewById(R.id.textView_child)
        scheduleCurrentTimeLabel = inflatedView.findViewById(R.id.scheduleCurrentTimeLabel)
        scheduleCurrentActivityLabel = inflatedView.findViewById(R.id.scheduleCurrentActivityLabel)
        scheduleNextTimeLabel = inflatedView.findViewById(R.id.scheduleNextTimeLabel)
        scheduleNextActivityLabel = inflatedView.findViewById(R.id.scheduleNextActivityLabel)
        // on label click
        inflatedView.setOnClickListener { onLabelClick() }
        // let the label area fill the space between the previous and next buttons
        (viewStubLayout.layoutParams as LayoutParams).also {
            // The label area is pinned between the two arrow frames, which were already created
            // with their ids set.
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.addRule(CENTER_IN_PARENT, TRUE)
            it.addRule(END_OF, previousBtnLayout.id)
            it.addRule(START_OF, nextBtnLayout.id)
        }

        // Editing layout params in place does not trigger a layout pass by itself, so one is
        // requested here.
        viewStubLayout.requestLayout()
    }

    abstract fun onNextButtonClick()
    abstract fun onPreviousButtonClick()
    abstract fun onLabelClick()

    fun modifyNextButtonState(isEnabled: Boolean) {
        // Disabling the frame stops its click listener from firing on touch, and disabling the
        // image lets its drawable show the disabled state.
        nextBtnLayout.isEnabled = isEnabled
        nextBtn.isEnabled = isEnabled
    }

    fun modifyPreviousButtonState(isEnabled: Boolean) {
        previousBtnLayout.isEnabled = isEnabled
        previousBtn.isEnabled = isEnabled
    }

    fun setInfo(obj: Any?) {
        // Any argument that is not a ChildDto, including null, leaves the labels unchanged.
        if (obj is ChildDto) {
            childNameText?.text = obj.name
            scheduleCurrentTimeLabel?.text = "Now - 09:00 AM"
            scheduleCurrentActivityLabel?.text = "Math ClassItem"
            scheduleNextTimeLabel?.text = "Next - 11:00 AM"
            scheduleNextActivityLabel?.text = "Reading ClassItem"
        }
    }
}
