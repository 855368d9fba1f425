/*
 * Runs the onboarding screen: a three-page pager plus login, registration and Google sign-in. The
 * view model's click events (social, login, register, fill-data) are observed in initClicks, which
 * shows or swaps the bottom sheets or starts Google sign-in. The Google result returns through
 * onActivityResult and goes to the view model's socialLogin. The login and register sheets receive
 * this activity as OnBoardingInterface, so their login()/register() calls come back through the
 * same observers. The fragment factory and googleSignInClient must both be set in onCreate before
 * anything reads them.
 */
package com.garvalix.academy.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.button.MaterialButton
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ActivityOnBoardingBinding
import com.garvalix.academy.ui.authentication.login.LoginBottomSheetDialogFragment
import com.garvalix.academy.ui.authentication.register.RegisterBottomSheetDialogFragment
import com.garvalix.academy.ui.authentication.socialFillData.SocialFillDataBottomSheetDialogFragment
import com.garvalix.academy.ui.utils.BaseActivity
import com.garvalix.academy.utils.Utilities

class OnBoardingActivity : BaseActivity(), OnBoardingInterface {

    private val onBoardingViewModel: OnBoardingViewModel by viewModels()

    private val loginBottomSheetDialogFragment = LoginBottomSheetDialogFragment(this)
    private val registerBottomSheetDialogFragment = RegisterBottomSheetDialogFragment(this)
    private val socialFillDataBottomSheetDialogFragment = SocialFillDataBottomSheetDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sheets re-created by the fragment manager are the same instances held above.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Only the login and register sheets are mapped, so a restored SocialFillData sheet is
            // built by the default factory, not the held instance.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                LoginBottomSheetDialogFragment::class.java.name -> loginBottomSheetDialogFragment
                RegisterBottomSheetDialogFragment::class.java.name -> registerBottomSheetDialogFragment
                else -> super.instantiate(classLoader, className)
            }
        }
        // The factory is installed before super.onCreate because that call restores saved
        // fragments; installed later, restored sheets would be new instances.
        super.onCreate(savedInstanceState)
        val binding = Utilities.getBinding<ActivityOnBoardingBinding>(this, R.layout.activity_on_boarding)
        binding.obvm = onBoardingViewModel
        onBoardingViewModel.setSignUpText(this)

        // Size 3 gives pages at positions 0, 1 and 2.
        onBoardingViewModel.viewPagerAdapter = OnBoardingViewPagerAdapter(this, 3)

        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestServerAuthCode("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .build()
        // The social-click observer reads this lateinit client, so it must be assigned before
        // initClicks runs.
        googleSignInClient = GoogleSignIn.getClient(this, signInOptions)


        initClicks()
    }

    private fun initClicks() {
        onBoardingViewModel.socialClick.observe(this) {
            // Clears the cached Google account so each tap starts a fresh sign-in instead of
            // reusing the last one.
            googleSignInClient.signOut()
            val signInIntent: Intent = googleSignInClient.signInIntent
            // 191 is the request code for the Google sign-in result
            startActivityForResult(signInIntent, 191)
        }

        onBoardingViewModel.loginClick.observe(this) {
            // Only one auth sheet is shown at a time, and the isAdded check stops show() on an
            // added fragment, which would throw.
            if (registerBottomSheetDialogFragment.isAdded)
                registerBottomSheetDialogFragment.dismiss()
            if (!loginBottomSheetDialogFragment.isAdded)
                loginBottomSheetDialogFragment.show(supportFragmentManager, LoginBottomSheetDialogFragment::class.simpleName)

        }

        onBoardingViewModel.registerClick.observe(this) {
            if (loginBottomSheetDialogFragment.isAdded)
                loginBottomSheetDialogFragment.dismiss()
            if (!registerBottomSheetDialogFragment.isAdded)
                registerBottomSheetDialogFragment.show(supportFragmentManager, RegisterBottomSheetDialogFragment::class.simpleName)
        }

        onBoardingViewModel.fillSocialData.observe(this) {
            // Arguments are set before show so the sheet can read them when it is created.
            socialFillDataBottomSheetDialogFragment.arguments = it
            socialFillDataBottomSheetDialogFragment.show(supportFragmentManager, SocialFillDataBottomSheetDialogFragment::class.simpleName)
        }
    }

    /**
     * postValue makes this callable from any thread; the observer runs later on the main thread,
     * and quick repeated posts may merge into one.
     */
    override fun login() {
        onBoardingViewModel.loginClick.postValue(true)
    }

    override fun register() {
        onBoardingViewModel.registerClick.postValue(true)
    }

    private lateinit var googleSignInClient: GoogleSignInClient


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            191 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The Task is passed on unresolved; socialLogin handles success or
                        // failure.
                        val token = GoogleSignIn.getSignedInAccountFromIntent(data)
                        onBoardingViewModel.socialLogin(this, token)
                    }
                    // A cancelled or failed sign-in shows a snackbar on the Google button; other
                    // result codes are ignored.
                    Activity.RESULT_CANCELED -> {
                        Utilities.showSnackbar(
                                findViewById<MaterialButton>(R.id.continue_with_google_button),
                                getString(R.string.failed_to_sign_in_with_google)
                        )
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
