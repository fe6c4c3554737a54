/*
 * Shows the signed-in profile: the fragment inflates its layout and gets MoreViewModel from the
 * inherited factory. ProfileObserver then fills the views whenever the profile LiveData changes.
 */
package app.di.views

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.databinding.LectureDetailBinding
import com.resosir.R

class ProfileFragment : BaseFragment(), MoreActionListener {

    lateinit var binding: LectureDetailBinding
    lateinit var viewModel: MoreViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MoreViewModel::class.java)
        binding.setViewModel(this)
        // Must follow the binding and viewModel assignments, since ProfileObserver reads both;
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.profile.observe(viewLifecycleOwner, ProfileObserver(this))
        viewModel.loadProfile()
        return binding.root
    }

    // Reloads the profile when request 10098 comes back with RESULT_OK
    fun onResultReceived(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            // Any other request code or result is ignored, so the profile shown stays as it was.
            10098 -> if (resultCode == Activity.RESULT_OK)
                viewModel.loadProfile()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun unbind() {}
}
