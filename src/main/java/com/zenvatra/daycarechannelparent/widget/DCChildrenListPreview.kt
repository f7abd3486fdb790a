/*
 * Lays out a horizontal row of small circular child icons with names, limited to maxNumberOfItems
 * slots. When there are more children than slots, the last slot shows a "+N" counter for the
 * hidden children. loadChildren rebuilds the whole row on each call, and children holds the last
 * list loaded.
 */
package com.zenvatra.daycarechannelparent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.math.min

class DCChildrenListPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    var children: List<ChildViewModel>? = null
        private set

    private val maxNumberOfItems: Int

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DCChildrenListPreview, 0, 0
        )

        try {
            // First attribute of the DCChildrenListPreview styleable
            maxNumberOfItems = attributes.getInt(0, 4)
        } finally {
            attributes.recycle()
        }

        orientation = HORIZONTAL
    }

    private fun addCounter(finalCounter: Int) {
        // Reuses the child icon layout but draws the "+N" text as a rounded thumbnail, leaving the
        // name view as inflated.
        val rootView = LayoutInflater.from(context).inflate(R.layout.child_icon_small_layout, this, false)

        val childImageView = rootView.findViewById<CircleImageView>(R.id.childSmallImageView)
        ImageUtilities.loadRoundedImageWithText(
            context,
            childImageView,
            "+$finalCounter",
            ImageUtilities.ImageSize.THUMBNAIL
        )

        addView(rootView)
    }

    private fun addNewChild(child: ChildViewModel) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.child_icon_small_layout, this, false)

        val childImageView = rootView.findViewById<CircleImageView>(R.id.childSmallImageView)
        val childNameTextView = rootView.findViewById<TextView>(com.zenvatra.dckidling.R.id.tvChildName)
        ImageUtilities.loadImageFromUrl(
            context,
            childImageView,
            child.link,
            ImageUtilities.ImageSize.THUMBNAIL,
            child.alias
        )
        childNameTextView.text = child.name

        addView(rootView)
    }

    /**
     * Resets children to an empty list rather than null and removes all icon views.
     */
    fun clear() {
        children = emptyList()
        removeAllViews()
    }

    fun loadChild(child: ChildViewModel) {
        loadChildren(listOf(child))
    }

    fun loadChildren(children: List<ChildViewModel>) {
        clear()

        this.children = children

        // counter counts the hidden children plus the one displaced by the counter slot. Example:
        // 6 children and 4 slots give counter = 6 - 4 + 1 = 3, so indices 0 to 2 show children and
        // index 3 shows "+3". With exactly 4 children counter is 0 and all four appear.
        val counter = if (children.size > maxNumberOfItems)
            children.size - maxNumberOfItems + 1
        else
            0

        for (i in 0 until min(maxNumberOfItems, children.size)) {
            if (i >= maxNumberOfItems - 1 && counter != 0) {
                addCounter(counter)
            } else {
                addNewChild(children[i])
            }
        }
    }
}
