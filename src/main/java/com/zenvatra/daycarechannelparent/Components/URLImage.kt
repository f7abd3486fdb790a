/*
 * Open compound view that uses Picasso to load an image from a URL into a circular image child.
 * The URL can come from styled attribute index 0 at inflation or from setImageURL.
 */
package com.zenvatra.daycarechannelparent.Components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zenvatra.daycarechannelparent.R
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

open class URLImage(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Empty until setImageURL first runs. After that it holds the last URL requested, whether or
     * not that load succeeded.
     */
    var currentUrl: String = ""

    init {

        View.inflate(context, R.layout.component_url_image_view, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.URLImage)

        attributes.getString(0)?.let { setImageURL(it) }

        attributes.recycle()
    }

    fun setImageURL(url: String) {
        currentUrl = url
        // Picasso loads the image asynchronously, so the image view updates later, after this
        // method has returned.
        Picasso.with(context)
            .load(url)
            .into(findViewById<CircleImageView>(R.id.imageView))
    }
}
