/*
 * Wraps the identity layout and passes an IdentityModel down to its IdentityPhoto child, which
 * hands the model's image URL to URLImage. Its styled attributes are obtained and recycled without
 * any of them being read.
 */
package com.zenvatra.daycarechannelparent.Components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.widget.IdentityModel

class IdentityView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    init {

        View.inflate(context, R.layout.component_identity_view, this)
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.IdentityView)

        attributes.recycle()
    }

    fun setIdentity(identityObjectModel: IdentityModel) {
        findViewById<IdentityPhoto>(R.id.identityPhoto).setIdentity(identityObjectModel)
    }
}
