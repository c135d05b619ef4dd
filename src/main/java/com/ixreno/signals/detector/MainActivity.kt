/*
 * Hosts the app's navigation graph and exposes the state that the bottom-tab layout binds to.
 * onCreate binds the layout to the activity and seeds the LiveData flags. It then picks the guide
 * or home start destination from the first-run preference and turns each destination change into
 * the isHide flag and a tab index. ActivityViewModel callbacks drive two things: a "data" flag
 * written into the current back stack entry when the Google service is ready, and a delayed in-app
 * review prompt. The go* methods vibrate and then navigate, while resetNavToHome rebuilds the
 * graph with home as its start.
 */
package com.ixreno.signals.detector

import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.ixreno.signals.detector.databinding.ActivityMainBinding
import com.ixreno.signals.detector.model.ActivityViewModel
import com.ixreno.signals.detector.module.MainHost
import com.ixreno.signals.detector.util.PreferenceUtil
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity(), MainHost {

    /**
     * Assigned in onCreate, so goVibrator or any go* call made before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vibrator: Vibrator

    /**
     * True whenever the destination is not one of the five tab screens (home, setting, manual,
     * wifi, speed).
     */
    val isHide = MutableLiveData<Boolean>()

    /**
     * Tab position derived from the destination label: 0 home, 1 speed, 2 wifi, 3 manual, 4
     * setting.
     */
    val index = MutableLiveData<Int>()

    /**
     * Starts false and only resetNavToHome sets it to true.
     */
    val show = MutableLiveData<Boolean>()

    val startIndex = MutableLiveData<Int>()

    private lateinit var mBinding: ActivityMainBinding

    private lateinit var navController: NavController

    private val mVm: ActivityViewModel by viewModel()

    private val mPreferenceUtil: PreferenceUtil by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting vm to the activity lets layout expressions call the go* methods and read these
        // LiveData fields, and lifecycleOwner lets the binding observe them.
        mBinding = ActivityMainBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.vm = this
        }

        setContentView(mBinding.root)

        isHide.value = true

        show.value = false

        index.value = 0

        startIndex.value = 0

        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        mVm.loadUrlData {

        }

        // The nav host must already be in the content view, so this lookup has to come after
        // setContentView.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.mobile_navigation)

        // The graph is inflated by hand so the start destination can be chosen before it is
        // assigned. For example, isFirst() true starts at the guide screen.
        graph.setStartDestination(
            if (mPreferenceUtil.isFirst()) {
                R.id.navigation_guide
            } else {
                R.id.navigation_home
            }
        )

        mPreferenceUtil.isOpen = true

        navController.graph = graph

        // The graph is already set, so the listener also fires right away for the start
        // destination and the flags match the first screen.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            if (destination.label != getString(R.string.title_home) &&
                destination.label != getString(R.string.title_setting) &&
                destination.label != getString(R.string.title_manual) &&
                destination.label != getString(R.string.title_wifi) &&
                destination.label != getString(R.string.title_speed)
            ) {
                isHide.value = true
            } else {
                isHide.value = false
            }

            // Labels outside the five tabs, such as the guide, leave index unchanged, and
            // postValue delivers the new value on a later main-thread pass.
            when (destination.label) {
                getString(R.string.title_home) -> {
                    index.postValue(0)
                }
                getString(R.string.title_speed) -> {
                    index.postValue(1)
                }
                getString(R.string.title_wifi) -> {
                    index.postValue(2)
                }
                getString(R.string.title_manual) -> {
                    index.postValue(3)
                }
                getString(R.string.title_setting) -> {
                    index.postValue(4)
                }
            }
        }

        // The readiness callback is marshalled to the UI thread so the savedStateHandle write runs
        // on the main thread.
        mVm.initGoogleService(this) {

            // Tell the current destination that the Google service is ready
            if (navController.currentBackStackEntry?.savedStateHandle != null) {
                runOnUiThread {
                    navController.currentBackStackEntry?.savedStateHandle!!.set(
                        "data", "true"
                    )
                }
            }
        }

        window.statusBarColor = resources.getColor(R.color.black)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * After delayRate fires, requests ReviewInfo and launches the review flow, and any failure is
     * only logged.
     */
    fun clickRate() {
        mVm.delayRate {
            runOnUiThread {
                val manager = ReviewManagerFactory.create(this)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        try {
                            // task.result can throw, and the catch keeps that from crashing the
                            // activity.
                            val reviewInfo: ReviewInfo = task.result
                            val flow = manager.launchReviewFlow(this, reviewInfo)
                            flow.addOnCompleteListener {

                            }
                        } catch (e: Exception) {
                            Log.e("TAG", e.toString())
                        }
                    } else {
                        Log.e("TAG", task.exception.toString())
                    }
                }
            }
        }

    }

    override fun resetNavToLogin() {

    }

    /**
     * Replacing the graph with one that starts at home drops the guide from the back stack, then
     * sets show and asks for a review.
     */
    override fun resetNavToHome() {
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.mobile_navigation)
        graph.setStartDestination(R.id.navigation_home)
        navController.graph = graph
        show.value = true

        clickRate()
    }

    /**
     * A 100 ms one-shot at default amplitude, used as tap feedback by every go* method.
     */
    fun goVibrator() {
        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * Each go* method vibrates and then navigates to its tab with an empty argument bundle.
     */
    fun goBlue() {
        goVibrator()
        navController.navigate(
            R.id.navigation_home,
            bundleOf()
        )
    }

    fun goSpeed() {
        goVibrator()
        navController.navigate(
            R.id.navigation_speed,
            bundleOf()
        )
    }

    fun goManual() {
        goVibrator()
        navController.navigate(
            R.id.navigation_manual,
            bundleOf()
        )
    }

    fun goSetting() {
        goVibrator()
        navController.navigate(
            R.id.navigation_setting,
            bundleOf()
        )
    }

    fun goWifi() {
        goVibrator()
        navController.navigate(
            R.id.navigation_wifi,
            bundleOf()
        )
    }

}
