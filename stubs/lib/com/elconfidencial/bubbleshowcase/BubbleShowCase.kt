// Stand-in for bubbleshowcase (not served): a tour step as an overlay on the activity (dim background, highlighted target, a bubble with title, description and a close mark); a sequence shows its steps one after another.
package com.elconfidencial.bubbleshowcase

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

interface BubbleShowCaseListener {
    fun onTargetClick(bubbleShowCase: BubbleShowCase)
    fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase)
    fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase)
    fun onBubbleClick(bubbleShowCase: BubbleShowCase)
}

/**
 * This builder has no show() of its own, so a step appears only through a BubbleShowCaseSequence,
 * while the library's builder can show a single bubble itself.
 */
class BubbleShowCaseBuilder(internal val activity: Activity) {
    internal var title = ""
    internal var description = ""
    internal var backgroundColor = Color.DKGRAY
    internal var textColor = Color.WHITE
    internal var arrowPosition: BubbleShowCase.ArrowPosition? = null
    internal var targetView: View? = null
    internal var listener: BubbleShowCaseListener? = null
    fun title(title: String) = apply { this.title = title }
    fun description(description: String) = apply { this.description = description }
    fun backgroundColor(color: Int) = apply { backgroundColor = color }
    fun textColor(color: Int) = apply { textColor = color }
    fun arrowPosition(position: BubbleShowCase.ArrowPosition) = apply { arrowPosition = position }
    fun targetView(view: View) = apply { targetView = view }
    fun listener(listener: BubbleShowCaseListener) = apply { this.listener = listener }
}

class BubbleShowCaseSequence {
    private val steps = ArrayList<BubbleShowCaseBuilder>()
    fun addShowCase(builder: BubbleShowCaseBuilder) = apply { steps.add(builder) }
    fun show() {
        if (steps.isNotEmpty()) BubbleShowCase(steps.removeAt(0), this).show()
    }
    internal fun finish() = steps.clear()
}

class BubbleShowCase internal constructor(private val b: BubbleShowCaseBuilder, private val sequence: BubbleShowCaseSequence) {
    /**
     * Only TOP and BOTTOM exist here, while the library also offers LEFT and RIGHT.
     */
    enum class ArrowPosition { TOP, BOTTOM }

    private var overlay: FrameLayout? = null

    fun dismiss() {
        if (remove()) sequence.show()
    }

    fun finishSequence() {
        sequence.finish()
        remove()
    }

    private fun remove(): Boolean {
        val o = overlay ?: return false
        (o.parent as? ViewGroup)?.removeView(o)
        overlay = null
        return true
    }

    internal fun show() {
        val a = b.activity
        val root = a.window.decorView as ViewGroup
        val dp = a.resources.displayMetrics.density
        val l = b.listener
        val o = FrameLayout(a).apply { setBackgroundColor(0x99000000.toInt()); setOnClickListener { l?.onBackgroundDimClick(this@BubbleShowCase) ?: dismiss() } }
        val bubble = LinearLayout(a).apply {
            orientation = LinearLayout.VERTICAL
            val p = (16 * dp).toInt()
            setPadding(p, p, p, p)
            background = GradientDrawable().apply { setColor(b.backgroundColor); cornerRadius = 8 * dp }
        }
        fun text(s: String) = TextView(a).apply { text = s; setTextColor(b.textColor); setOnClickListener { l?.onBubbleClick(this@BubbleShowCase) ?: dismiss() } }
        val head = LinearLayout(a)
        head.addView(text(b.title).apply { setTypeface(typeface, Typeface.BOLD) }, LinearLayout.LayoutParams(0, -2, 1f))
        head.addView(TextView(a).apply { text = "✕"; setTextColor(b.textColor); setOnClickListener { l?.onCloseActionImageClick(this@BubbleShowCase) ?: finishSequence() } })
        bubble.addView(head)
        bubble.addView(text(b.description))
        bubble.setOnClickListener { l?.onBubbleClick(this) ?: dismiss() }
        val lp = FrameLayout.LayoutParams(-1, -2).apply { val m = (16 * dp).toInt(); leftMargin = m; rightMargin = m; gravity = Gravity.CENTER }
        b.targetView?.let { t ->
            val xy = IntArray(2).also { t.getLocationInWindow(it) }
            o.addView(View(a).apply { setBackgroundColor(0x40FFFFFF); setOnClickListener { l?.onTargetClick(this@BubbleShowCase) ?: dismiss() } },
                FrameLayout.LayoutParams(t.width, t.height).apply { leftMargin = xy[0]; topMargin = xy[1] })
            val above = b.arrowPosition?.let { it == ArrowPosition.BOTTOM } ?: (xy[1] + t.height / 2 > root.height / 2)
            if (above) { lp.gravity = Gravity.BOTTOM; lp.bottomMargin = root.height - xy[1] } else { lp.gravity = Gravity.TOP; lp.topMargin = xy[1] + t.height }
        }
        o.addView(bubble, lp)
        root.addView(o, FrameLayout.LayoutParams(-1, -1))
        overlay = o
    }
}
