/*
 * Steps through a non-empty list of ChildDto one entry at a time with DCSelector's previous and
 * next buttons, showing the current child and passing each move to an optional callback.
 * setChildren must run before any navigation and always starts at the first child.
 */
package com.zenvatra.daycarechannelparent.widget

import android.content.Context
import android.util.AttributeSet
import com.zenvatra.daycarechannelparent.Models.ChildDto

class DCChildSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): DCSelector(context, attrs, defStyle) {

    private var index = -1
    private lateinit var children: List<ChildDto>

    var callback: ((child: ChildDto) -> Unit)? = null

    override fun onLabelClick() {
    }

    /**
     * Example: with 3 children at index 0, previous is disabled and next is enabled; at index 2,
     * next is disabled.
     */
    private fun refresh() {
        setInfo(children[index])
        modifyPreviousButtonState(index > 0)
        modifyNextButtonState(index + 1 < children.size)
    }

    override fun onNextButtonClick() {
        if (index + 1 < children.size) {
            index++
            refresh()
            callback?.let {
                it(children[index])
            }
        }
    }

    override fun onPreviousButtonClick() {
        if (index > 0) {
            index--
            refresh()
            callback?.let {
                it(children[index])
            }
        }
    }

    /**
     * The first refresh does not call the callback; it is called only after a next or previous
     * move.
     */
    @Throws(Exception::class)
    fun setChildren(children: List<ChildDto>, callback: ((child: ChildDto) -> Unit)?) {
        if (children.isEmpty())
            throw Exception("Classes cannot be empty")

        this.children = children
        index = 0
        this.callback = callback
        refresh()
    }
}
