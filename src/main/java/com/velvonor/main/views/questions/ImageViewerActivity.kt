/*
 * Shows the image named by the image_url extra in R.id.imgZoomable through Glide. A default
 * drawable is shown while it loads and an error drawable if it fails. With no intent or no
 * image_url extra, nothing is loaded. findViewById is asserted non-null, so the layout must
 * contain that view.
 */
package com.velvonor.main.views.questions

import android.os.Bundle
import android.widget.ImageView
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.resosir.R

class ImageViewerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)
        val imgZoomable = findViewById<ImageView>(R.id.imgZoomable)!!

        intent?.let {
            it.getStringExtra("image_url")?.let { url ->
                Glide.with(imgZoomable).asDrawable()
                        .let {
                            // set the image url as the request's model
                            it.load(url)
                                    .placeholder(R.drawable.ic_default)
                                    .error(R.drawable.ic_error_image)
                                    .into(imgZoomable)
                        }
            }
        }
    }
}
