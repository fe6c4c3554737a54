package com.velvonor.main.views.questions

import android.os.Bundle
import app.base.BaseActivity
import app.module.c
import com.resosir.R
import kotlinx.android.synthetic.main.activity_image_viewer.*

class ImageViewerActivity : BaseActivity() {

    // Shows the image from the "image_url" extra in imgZoomable. If the intent or the extra is
    // missing, nothing is loaded.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)

        intent?.let {
            it.getStringExtra("image_url")?.let { url ->
                c.a(imgZoomable).e()
                        .let {
                            // set the image url as the request's model
                            it.F = url
                            it.L = true
                            it.b(R.drawable.ic_default)
                                    .a(R.drawable.ic_error_image)
                                    .a(imgZoomable)
                        }
            }
        }
    }
}
