/*
 * Pairs each needed permission with its own distinct request code.
 */
package app.base

import android.Manifest

enum class Permission(val permission: String, val requestCode: Int) {
    CAMERA(Manifest.permission.CAMERA, 120),
    GALLERY(Manifest.permission.WRITE_EXTERNAL_STORAGE, 121);
}
