/*
 * When the fragment is created, it passes the result of a Play services check to the view model's
 * force-update launch counter and then starts the saved-user and auth check. Once the view exists,
 * it sets a black status bar and collects the view model's default events.
 */
package com.pelsavia.app.view.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.pelsavia.app.R
import com.pelsavia.app.viewmodel.splash.SplashViewModel
import com.pelsavia.base.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash) {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Running in onCreate rather than onViewCreated means these calls are not repeated when
        // only the view is rebuilt, for example on return from the back stack.
        viewModel.changeLaunchesToShowForceUpdateCounter(checkGooglePlayServices())
        viewModel.checkSavedUserAndAuth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.black)
        collectDefaultEvents(viewModel,false)
    }
}
