/*
 * Fills the profile fragment's views from a ProfileData. It shows the name, first batch details, a
 * roll number or teacher id, a subject list or division, and a circle-cropped picture loaded with
 * Glide.
 */
package app.di.views

import androidx.lifecycle.Observer
import app.module.util.DateUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonor.main.data.model.profile.ProfileData
import com.resosir.R

class ProfileObserver(private val fragment: ProfileFragment) : Observer<ProfileData> {
    override fun onChanged(data: ProfileData) {
        data.let {
            fragment.binding.textFooter.text = it.name
            // Set here for every user; the faculty branch below may overwrite it with the subject
            // list.
            fragment.binding.textDate.text = it.division?.namePairName
            // When batches is null or empty, these three fields get null text.
            fragment.binding.textInfo.text = it.batches?.firstOrNull()?.program?.pairLabel
            fragment.binding.textTitle.text = it.batches?.firstOrNull()?.batchLabel
            fragment.binding.textStatus.text = it.batches?.firstOrNull()?.phase?.pairLabel
            // For faculty, the teacher id (employeeCode) is shown instead of the roll number.
            fragment.binding.textCount.text = if (fragment.viewModel!!.isFaculty()) {
                String.format(fragment.getString(R.string.lbl_profile_teacher_id), it.employeeCode)
            } else {
                String.format(fragment.getString(R.string.lbl_profile_roll_num), it.rollNo)
            }
            if (fragment.viewModel!!.isFaculty()) {
                if (!it.subjects.isNullOrEmpty()) {
                    var subjects = ""
                    // Each label gets ", " appended, so Maths and Physics give "Maths, Physics, ";
                    // the substring below drops the trailing two characters. A faculty member with
                    // no subjects keeps the division text.
                    it.subjects!!.forEach { s -> subjects = StringBuilder(subjects).append(s.label).append(", ").toString() }
                    fragment.binding.textDate.text = subjects.substring(0, subjects.length - 2)
                }
            } else {
                fragment.binding.textDate.text = it.division?.namePairName
            }
            // Without a profile picture the image view is left untouched.
            it.profilePic?.let { i ->
                Glide.with(fragment.baseActivity!!).load(DateUtils.formatUrl(i)).apply(RequestOptions.circleCropTransform()).into(fragment.binding.imageIcon)
            }
        }
    }

}
