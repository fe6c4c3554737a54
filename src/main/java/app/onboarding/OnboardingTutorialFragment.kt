/*
 * Builds the onboarding tutorial screen: it inflates the data-bound layout, then chooses a teacher
 * or student page list and wires it into the pager adapter, the page listener and the Next and
 * Skip buttons. currentPage is shared with OnboardingPageListener, which overwrites it on each
 * page change, so Next always advances from the visible page. Both buttons report completion
 * through onboardingCallback, which does nothing while it is null.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import com.resosir.R
import app.databinding.OnboardingBinding

class OnboardingTutorialFragment : BaseFragment() {

    lateinit var binding: OnboardingBinding
    lateinit var viewModel: OnboardingTutorialViewModel
    /**
     * Read by OnboardingPageListener for the page count, so it must be assigned before the
     * listener is attached.
     */
    lateinit var adapter: OnboardingPagerAdapter
    var currentPage: Int = 0
    /**
     * Set from outside. When it is null, finishing or skipping the tutorial has no effect.
     */
    var onboardingCallback: OnboardingNavigator? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_onboarding_tutorial,
            container,
            false
        )
        val view = binding.root
        // viewModelFactory comes from the base fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OnboardingTutorialViewModel::class.java)
        // 17 is the layout's viewModel variable; the binding keeps no field for it.
        binding.setVariable(17, viewModel)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Faculty get the three teacher pages and everyone else gets the five student
        // pages. The same list drives the adapter, the page listener and the Next button.
        val pages = if (viewModel.isFaculty()) listOf(
            OnboardingPage.TEACHER_PAGE_ONE,
            OnboardingPage.TEACHER_PAGE_TWO,
            OnboardingPage.TEACHER_PAGE_THREE
        ) else
            listOf(
                OnboardingPage.STUDENT_PAGE_ONE,
                OnboardingPage.STUDENT_PAGE_TWO,
                OnboardingPage.STUDENT_PAGE_THREE,
                OnboardingPage.STUDENT_PAGE_FOUR,
                OnboardingPage.STUDENT_PAGE_FIVE
            )

        adapter = OnboardingPagerAdapter(baseActivity)
        adapter.pages = pages
        adapter.notifyDataSetChanged()
        val viewpagerOnboarding = view.findViewById<ViewPager>(R.id.viewpagerOnboarding)!!
        viewpagerOnboarding.adapter = adapter
        viewpagerOnboarding.addOnPageChangeListener(OnboardingPageListener(this, pages))
        view.findViewById<View>(R.id.imgNext)!!.setOnClickListener {
            // Stepping past the last page ends the tutorial instead of moving the pager. For
            // example, with 3 pages, a click on page index 2 makes currentPage 3, which equals the
            // page count, so onTutorialDone is called.
            currentPage++
            if (currentPage == pages.size) {
                onboardingCallback?.onTutorialDone()
            } else {
                viewpagerOnboarding.currentItem = currentPage
            }
        }
        view.findViewById<TextView>(R.id.txvSkip)!!.setOnClickListener {
            onboardingCallback?.onTutorialDone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun unbind() {}
}
