/*
 * Click callbacks for posting a doubt, picking a gallery image, or using the camera.
 */
package app.doubt.ask

import android.view.View

interface DoubtActionListener {
    fun onPostDoubt(view:View)
    fun onPickGalleryImage(view: View)
    fun onCameraClicked(view:View)
}
