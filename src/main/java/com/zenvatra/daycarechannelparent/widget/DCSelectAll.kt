package com.zenvatra.daycarechannelparent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvatra.daycarechannelparent.R

/**
 * Button used to enable selecting all the names in a list.  When checked, the label uses
 * white text on the "on" background; otherwise it uses the primary text color on the
 * "off" background.
 */
class DCSelectAll @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    var isChecked: Boolean = false
        set(value) {
            field = value
            loadView()
        }


    init {
        // Attached to this layout, so findViewById() in loadView() finds the label among this
        // view's children.
        LayoutInflater.from(context).inflate(R.layout.select_all_button, this, true)
        // This applies the unchecked style at creation, since the property setter does not run for
        // the initial value.
        loadView()
    }

    private fun loadView() {
        if (isChecked) {
            findViewById<TextView>(R.id.selectAllTextView).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            findViewById<TextView>(R.id.selectAllTextView).background = ContextCompat.getDrawable(context,  R.drawable.select_all_on)
        } else {
            findViewById<TextView>(R.id.selectAllTextView).setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary))
            findViewById<TextView>(R.id.selectAllTextView).background = ContextCompat.getDrawable(context,  R.drawable.select_all_off)
        }
    }

}
