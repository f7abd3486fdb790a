/*
 * Shows one child at a time as a card, with a left and a right arrow on either side. The init
 * block reads the DCSelector attributes, builds both arrow frames, and inflates the schedule
 * layout through a ViewStub between them, caching its labels. Callers must call setChildren first.
 * After that, refresh draws the child at index through setInfo and enables each arrow only when
 * there is a child on that side. Arrow taps reach callers as Rx Observables from nextClicks and
 * prevClicks.
 */
package com.zenvatra.daycarechannelparent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Manager.ScheduleManager
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.getString
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable

import java.util.Locale

import kotlin.jvm.JvmOverloads

class ChildCardSelector
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle) {

  // Set once in init, either from DCSelector attributes or from fallback resources, and never
  // changed after that.
  private val previousButtonDrawable: Int
  private val nextButtonDrawable: Int
  private val buttonWidth: Int
  private val buttonHeight: Int
  private val buttonPaddingLeft: Int
  private val buttonPaddingTop: Int
  private val labelTextAppearance: Int

  private val nextBtnLayout: FrameLayout
  private val nextBtn: ImageView
  private val previousBtnLayout: FrameLayout
  private val previousBtn: ImageView

  private val viewStubLayout: FrameLayout
  private val viewStub: ViewStub

  // These stay null until loadView looks them up. Because of the nullable casts, a missing id
  // leaves the field null, and setInfo's safe calls then skip that view.
  private var childImageView: CircleImageView? = null
  private var childNameText: TextView? = null
  private var scheduleCurrentTimeLabel: TextView? = null
  private var scheduleCurrentActivityLabel: TextView? = null
  private var scheduleNextTimeLabel: TextView? = null
  private var scheduleNextActivityLabel: TextView? = null

  private var callback: ((ChildDto) -> Unit)? = null

  // setChildren must run before refresh, because reading this lateinit list earlier throws
  // UninitializedPropertyAccessException.
  private lateinit var children: List<ChildDto>
  // Starts at -1 and becomes 0 in setChildren. For a non-empty list, the index checks keep it
  // between 0 and size - 1.
  private var index = -1

  init {
    val ta =
        context.theme.obtainStyledAttributes(attrs, R.styleable.DCSelector, 0, 0)

    // Attribute indices within the DCSelector styleable
    try {
      previousButtonDrawable =
          ta.getResourceId(3, R.drawable.arrow_left_gray)
      nextButtonDrawable =
          ta.getResourceId(2, R.drawable.arrow_right_gray)
      buttonWidth = ta.getDimensionPixelSize(
          1,
          context.resources.getDimensionPixelSize(R.dimen.card_arrow_icon_width_height)
      )
      // When attribute 0 is absent, the WRAP_CONTENT constant itself is stored and later used
      // directly as the layout height.
      buttonHeight = ta.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT)
      buttonPaddingLeft = context.resources.getDimensionPixelSize(R.dimen.spacing_regular)
      buttonPaddingTop = context.resources.getDimensionPixelSize(R.dimen.spacing_regular)
      labelTextAppearance = ta.getResourceId(4, 0)
    } finally {
      // Recycling inside finally returns the TypedArray even if one of the lookups throws.
      ta.recycle()
    }

    // Fixed ids so the schedule view can be placed relative to the buttons
    nextBtnLayout = FrameLayout(context)
    nextBtnLayout.id = 12
    nextBtn = ImageView(context)

    previousBtnLayout = FrameLayout(context)
    previousBtnLayout.id = 13
    previousBtn = ImageView(context)

    viewStubLayout = FrameLayout(context)
    viewStub = ViewStub(context)

    // Both arrow frames already have their ids by this point, so loadView can anchor the schedule
    // between them with END_OF and START_OF.
    loadPreviousButton()
    loadView()
    loadNextButton()
  }

  private fun loadButton(btn: ImageView, layout: FrameLayout, buttonDrawable: Int) {

    btn.setImageResource(buttonDrawable)
    btn.adjustViewBounds = true
    btn.cropToPadding = true
    // Adding the frame first gives it RelativeLayout params, and adding the button gives it
    // FrameLayout params. The casts here and in the callers depend on this.
    addView(layout)
    layout.addView(btn)
    val params = btn.layoutParams as FrameLayout.LayoutParams
    params.gravity = Gravity.CENTER_VERTICAL
    params.width = buttonWidth
    params.height = buttonHeight
    layout.setPadding(buttonPaddingLeft, buttonPaddingTop, buttonPaddingLeft, buttonPaddingTop)

  }

  private fun loadNextButton() {
    loadButton(nextBtn, nextBtnLayout, nextButtonDrawable)

    val params = nextBtnLayout.layoutParams as RelativeLayout.LayoutParams
    params.addRule(CENTER_VERTICAL)
    // -1 is the value of RelativeLayout.TRUE, so this is the same as the one-argument addRule
    // form.
    params.addRule(ALIGN_PARENT_RIGHT, -1)
  }

  private fun loadPreviousButton() {

    loadButton(previousBtn, previousBtnLayout, previousButtonDrawable)

    val params = previousBtnLayout.layoutParams as RelativeLayout.LayoutParams
    params.addRule(CENTER_VERTICAL)
    params.addRule(ALIGN_PARENT_LEFT, -1)
  }

  private fun loadView() {

    addView(viewStubLayout)
    viewStubLayout.addView(viewStub)
    viewStub.layoutResource = R.layout.item_schedule
    // inflate swaps the stub for the item_schedule layout inside viewStubLayout. A ViewStub can be
    // inflated only once, so this must run only one time.
    val schedule = viewStub.inflate().findViewById(R.id.layout_schedule) as LinearLayout

    val imageViewChild = schedule.findViewById(R.id.imageView_child) as RelativeLayout
    val textViewChild = schedule.findViewById(R.id.childLayout) as LinearLayout
    // Width 0 with weight 1 makes the parent LinearLayout size this view from leftover space
    // according to weight, not from its content.
    val params1 = textViewChild.layoutParams as LinearLayout.LayoutParams
    params1.width = 0
    params1.weight = 1f

    val rlSchedule = schedule.findViewById(R.id.rlSchedule) as RelativeLayout
    val params2 = rlSchedule.layoutParams as LinearLayout.LayoutParams
    params2.width = 0
    params2.weight = 1f
    params2.gravity = Gravity.CENTER_HORIZONTAL

    childImageView = imageViewChild.findViewById(com.zenvatra.dckidling.R.id.childImageView) as CircleImageView?
    childNameText = schedule.findViewById(R.id.textView_child) as TextView?

    scheduleCurrentTimeLabel = schedule.findViewById(R.id.scheduleCurrentTimeLabel) as TextView?
    scheduleCurrentActivityLabel = schedule.findViewById(R.id.scheduleCurrentActivityLabel) as TextView?
    scheduleNextTimeLabel = schedule.findViewById(R.id.scheduleNextTimeLabel) as TextView?
    scheduleNextActivityLabel = schedule.findViewById(R.id.scheduleNextActivityLabel) as TextView?

    val params = viewStubLayout.layoutParams as RelativeLayout.LayoutParams
    // MATCH_PARENT together with END_OF and START_OF stretches the schedule across the whole gap
    // between the two arrow frames.
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    params.addRule(CENTER_IN_PARENT, -1)
    params.addRule(END_OF, previousBtnLayout.id)
    params.addRule(START_OF, nextBtnLayout.id)

    // The params were changed in place after the views were added, so a layout pass is requested
    // to apply them.
    viewStubLayout.requestLayout()
  }

  private fun onNextButtonClick() {
    if (index + 1 < children.size) {
      index += 1
      refresh()
      callback?.invoke(children[index])
    }
  }

  private fun onPreviousButtonClick() {
    if (index > 0) {
      index -= 1
      refresh()
      callback?.invoke(children[index])
    }
  }

  fun modifyNextButtonState(isEnabled: Boolean) {
    // Both views are toggled together. nextClicks listens on the frame, and a disabled view does
    // not deliver click events.
    nextBtnLayout.isEnabled = isEnabled
    nextBtn.isEnabled = isEnabled
  }

  fun modifyPreviousButtonState(isEnabled: Boolean) {
    previousBtnLayout.isEnabled = isEnabled
    previousBtn.isEnabled = isEnabled
  }

  // Each tap is first turned into Unit, then into the caller's Event type by mapperFunction.
  fun <Event> nextClicks(mapperFunction: (Unit) -> Event): Observable<Event> =
    RxView.clicks(nextBtnLayout).map(VoidToUnit).map(mapperFunction)

  fun <Event> prevClicks(mapperFunction: (Unit) -> Event): Observable<Event> =
      RxView.clicks(previousBtnLayout).map(VoidToUnit).map(mapperFunction)

  fun refresh() {
    // With an empty list nothing is updated, so the labels and arrows keep whatever they showed
    // before. Example: with 3 children and index 0, previous is disabled and next is enabled; at
    // index 2 it is the other way round.
    if (children.isNotEmpty()) {
      setInfo(children[index])
      modifyPreviousButtonState(index > 0)
      modifyNextButtonState(index + 1 < children.size)
    }
  }

  fun setChildren(children: List<ChildDto>, callback: ((ChildDto) -> Unit)?) {
    this.children = children
    // Replacing the list always moves back to the first child.
    this.index = 0
    this.callback = callback
    refresh()
  }

  fun setInfo(child: ChildDto) {
    childNameText?.text = child.name
    val currentClassSchedule = ScheduleManager.getCurrentClassSchedule(child.classId)
    // When there is no current slot, the placeholder text is shown and the activity is cleared, so
    // text from the previously shown child is not left behind.
    if(currentClassSchedule != null) {
      scheduleCurrentTimeLabel?.run {
        text = String.format(
            Locale.getDefault(),
            getString(R.string.class_schedule_current_time_text),
            DateUtilities.getFormattedTime(currentClassSchedule.startTime ?: 0L)
        )
      }

      scheduleCurrentActivityLabel?.run { text = currentClassSchedule.description }
    }
    else {
      scheduleCurrentTimeLabel?.run { text = getString(R.string.class_schedule_current_time_empty) }
      scheduleCurrentActivityLabel?.run { text = "" }
    }

    // The same pattern as above, applied to the upcoming slot for the child's class.
    val nextClassSchedule = ScheduleManager.getNextClassSchedule(child.classId)
    if(nextClassSchedule != null) {
      scheduleNextTimeLabel?.run {
        text = String.format(
            Locale.getDefault(),
            getString(R.string.class_schedule_next_time_text),
            DateUtilities.getFormattedTime(nextClassSchedule.startTime ?: 0L)
        )
      }

      scheduleNextActivityLabel?.run { text = nextClassSchedule.description }
    }
    else {
      scheduleNextTimeLabel?.run { text = getString(R.string.class_schedule_next_time_empty) }
      scheduleNextActivityLabel?.run { text = "" }
    }

    // The image loads only if the inflated layout contains childImageView. The application context
    // is passed instead of this view's context.
    childImageView?.let {
      ImageUtilities.loadImageFromUrl(
          DaycareApplication.context,
          it,
          child.link,
          ImageUtilities.ImageSize.THUMBNAIL,
          child.alias
      )
    }
  }

  fun updateButtonsVisibility(isVisible: Boolean) {
    // Only the arrow images change. Their frames stay in place with their padding and keep
    // anchoring the schedule view.
    nextBtn.visibility = if (isVisible) View.VISIBLE else View.GONE
    previousBtn.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

}
