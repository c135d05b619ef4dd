/*
 * A base fragment that turns events from a view model into toasts, navigation and vibration, and
 * gives haptic feedback on clicks anywhere in its view tree. onViewCreated has to run first: it
 * fetches the vibrator, subscribes to the model's events, then calls setTracker to install
 * click-vibrating accessibility delegates on every view. All navigation helpers use the controller
 * of nav_host_fragment in the host activity. The navigate methods skip a target that is already
 * current. Results pass between screens through SavedStateHandle: changeNavLiveData writes into
 * the previous back stack entry, and addNavLiveData reads from the current one, both under the key
 * "data" by default.
 */
package com.ixreno.signals.detector.fragment

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.ixreno.signals.detector.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.ixreno.signals.detector.util.PreferenceUtil
import com.valrera.mvvm.library.base.BaseModel
import com.valrera.mvvm.library.base.BaseModel.BaseViewModelEvent
import com.valrera.mvvm.library.base.BaseOwner
import com.valrera.mvvm.library.extension.toast
import com.valrera.mvvm.library.network.Status
import org.koin.android.ext.android.inject

open class BluetoothBaseFragment : Fragment(), BaseOwner {

    /**
     * Set in onViewCreated, so calling vibrate() before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vibrator: Vibrator
    val mPreferenceUtil: PreferenceUtil by inject()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // getBaseModel returns null here, so nothing is observed unless a subclass overrides it;
        // the observer lives only as long as the view.
        baseModel?.baseEvent?.observe(viewLifecycleOwner) {
            when (it) {
                is BaseViewModelEvent.NetworkEvent -> {
                    when (it.resource.status) {
                        // Only ERROR statuses show a toast, with an empty message when the
                        // resource has none; other statuses do nothing.
                        Status.ERROR -> requireContext().toast(it.resource.message ?: "")
                    }
                }
                is BaseViewModelEvent.ToastIntEvent -> requireContext().toast(baseResources.getString(it.id))
                is BaseViewModelEvent.NavigateEvent -> navigate(it.id, it.bundle)
                is BaseViewModelEvent.ToastStrEvent -> requireContext().toast(it.str)
                // A logout event gives only a 100 ms vibration at default amplitude here.
                BaseViewModelEvent.LogoutEvent -> {
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                }

                is BaseViewModelEvent.NavigateUpEvent -> navigateUp()
            }
        }

        // Subclasses can override setTracker to narrow or skip the haptic tracking.
        setTracker(view)
    }

    // Makes the view and all of its descendants vibrate when clicked
    fun setViewTracker(view: View) {
        // Click feedback depends on the view sending TYPE_VIEW_CLICKED accessibility events, which
        // View.performClick does.
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                when (eventType) {
                    AccessibilityEvent.TYPE_VIEW_CLICKED -> {
                        vibrate()
                    }
                }
            }
        }

        // Leaf views stop here, while a group recurses so each descendant gets its own delegate; a
        // layout with two buttons ends up with three delegates.
        if (view !is ViewGroup) return
        val count = view.childCount
        for (i in 0 until count) {
            val child = view.getChildAt(i)
            setViewTracker(child)
        }

        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                when (eventType) {
                    AccessibilityEvent.TYPE_VIEW_CLICKED -> vibrate()
                }
            }
        }
    }

    open fun setTracker(view: View?) {
        if (view != null) setViewTracker(view)
    }

    fun vibrate() {
        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    override fun navigateUp() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigateUp()
    }

    fun navigateUp(i: Int) {
        // Pops back to destination i and keeps i itself on the stack, because inclusive is false.
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).popBackStack(i, false)
    }


    override fun navigate(i: Int) {
        val nav = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        val dest = nav.graph.findNode(i)
        // Returns without navigating when i is already the current destination, so repeated taps
        // do not stack duplicate screens.
        if (dest != null && dest.id == nav.currentDestination!!.id) return
        nav.navigate(i)
    }

    fun createBannerAdView(container: ViewGroup) {
        val adView = AdView(requireContext())

        // The banner is appended as the last child of container and loads with a default request.
        adView.adSize = AdSize.FULL_BANNER
        adView.adUnitId = "ca-app-pub-3940256099942544/6300978111"
        //add视图
        container.addView(adView)
        // 创建ad资源请求
        val adRequest = AdRequest.Builder().build()
        //记载广告
        adView.loadAd(adRequest)
    }

    override fun getBaseModel(): BaseModel? {
        return null
    }

    val baseResources: Resources
        get() = requireContext().resources

    fun navigate(i: Int, bundle: Bundle?) {
        if (activity == null) return
        val nav = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        val dest = nav.graph.findNode(i)
        // Unlike navigate(i), this version returns quietly when the fragment is detached and still
        // navigates when there is no current destination.
        if (dest != null && nav.currentDestination != null) if (dest.id == nav.currentDestination!!.id) return
        nav.navigate(i, bundle)
    }

    fun <T> changeNavLiveData(result: T) {
        changeNavLiveData(result, "data")
    }

    fun <T> changeNavLiveData(result: T, key: String) {
        val nav = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        // At the root of the back stack there is no previous entry, so the result is silently
        // dropped.
        val savedStateHandle = nav.previousBackStackEntry?.savedStateHandle ?: return
        savedStateHandle[key] = result
    }


    fun <T> addNavLiveData(changeListener: (t: T) -> Unit) {
        addNavLiveData(changeListener, "data")
    }

    fun <T> addNavLiveData(changeListener: (t: T) -> Unit, key: String) {
        val nav = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        val savedStateHandle = nav.currentBackStackEntry?.savedStateHandle ?: return
        savedStateHandle
            .getLiveData<T>(key)
            .observe(
                viewLifecycleOwner
            ) {
                changeListener.invoke(it)
                // Removing the key after delivery means the listener gets a value set by
                // changeNavLiveData only once, so it is not replayed when the view is recreated.
                nav.currentBackStackEntry!!.savedStateHandle.remove<T>(key)

            }

    }
}
