/*
 * Ad step of the launch flow that loads the image at its path argument with Glide and starts the
 * countdown on the activity's LaunchViewModel. The skip button resumes the launch checks at once.
 */
package edu.ralriria.android.launch.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.launch.R
import edu.ralriria.android.launch.databinding.FragmentAdBinding
import edu.ralriria.android.launch.viewmodel.LaunchViewModel

class AdFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentAdBinding>(layoutInflater, R.layout.fragment_ad, container, false)
        binding.skipTv.setOnClickListener {
            bindActivityViewModel(LaunchViewModel::class.java).continueCheck()
            // Hiding the button after the first tap prevents a second continueCheck call from the
            // same view.
            it.visibility = View.GONE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val path = arguments?.getString("path")
        // A missing, empty or blank path backs out of the fragment before any image load or
        // countdown starts.
        if (path.isNullOrBlank() || path.isEmpty()) {
            performBackPressed()
            return
        }
        val draweeView = view.findViewById<ImageView>(R.id.draweeView)
        Glide.with(requireContext()).load(path).into(draweeView)
        bindActivityViewModel(LaunchViewModel::class.java).enableCountDown()
    }
}
