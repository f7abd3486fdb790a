/*
 * Compound view that inflates its photo layout and forwards an image URL to its URLImage child.
 * The URL comes either from styled attribute index 0 at inflation or from an IdentityModel passed
 * to setIdentity later.
 */
package com.zenvatra.daycarechannelparent.Components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.widget.IdentityModel

class IdentityPhoto(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    init {

        View.inflate(context, R.layout.component_identity_photo, this)
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.IdentityPhoto)

        // getString returns null when the attribute is unset, and in that case no image is
        // requested.
        attributes.getString(0)?.let {
            findViewById<URLImage>(R.id.urlImageComponent).setImageURL(it)
        }

        // Recycling happens only after every attribute read, because the typed array must not be
        // used once it is returned.
        attributes.recycle()
    }

    fun setIdentity(identityObjectModel: IdentityModel) {
        findViewById<URLImage>(R.id.urlImageComponent).setImageURL(identityObjectModel.imageUrl())
    }
}
