/*
 * Runs a network speed test: it pings a server, then measures download and upload throughput, and
 * shows the results on a dial and in bound text fields. The fragment is also the data-binding
 * variable, so the layout reads its LiveData fields and calls its methods. `status` drives the
 * run: 0 is idle, 1 is download, 2 is upload and 3 is finished. `start` runs `ping` and `down` on
 * separate threads, and `down` always hands off to `upload`. Those threads poll `status` every 100
 * ms, so posting 0 stops them.
 */
package com.ixreno.signals.detector.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.MutableLiveData
import com.ixreno.signals.detector.R
import com.ixreno.signals.detector.databinding.SpeedFragmentBinding
import com.ixreno.signals.detector.model.ActivityViewModel
import com.ixreno.signals.detector.util.Connection
import com.ixreno.signals.detector.util.Downloader
import com.ixreno.signals.detector.util.Pinger
import com.ixreno.signals.detector.util.Uploader
import com.jaeger.library.StatusBarUtil
import java.util.Locale
import kotlin.concurrent.thread
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpeedFragment : BluetoothBaseFragment() {
    private lateinit var mBinding: SpeedFragmentBinding
    private val mVm: ActivityViewModel by viewModel()
    /**
     * Holds the run phase 0–3 described above; the worker threads read it without synchronization.
     */
    val status = MutableLiveData<Int>()
    val speed = MutableLiveData<Float>()
    val ping = MutableLiveData<String>()
    val jitter = MutableLiveData<String>()
    val error = MutableLiveData<String>()
    val speedStr = MutableLiveData<String>()
    val uploadSpeed = MutableLiveData<String>()
    val downSpeed = MutableLiveData<String>()
    /**
     * These endpoints are set only by the `loadUrlData` callback below.
     */
    var pingUrl = ""
    var pingPath = ""
    var downUrl = ""
    var downPath = ""
    var uploadUrl = ""
    var uploadPath = ""
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SpeedFragmentBinding.inflate(inflater)
        mBinding.lifecycleOwner = this
        // Binds the fragment itself, so layout expressions can call `start`, `goHistory` and
        // `goPro` and observe the LiveData fields.
        mBinding.vm = this
        StatusBarUtil.setTransparentForImageViewInFragment(requireActivity(), mBinding.top)
        StatusBarUtil.setLightMode(requireActivity())
        status.value = 0
        speedStr.value = "---"
        uploadSpeed.value = "---"
        downSpeed.value = "---"
        ping.value = "  -- ms"
        jitter.value = "  -- ms"
        error.value = "  0 "
        mVm.loadUrlData {
            // A null result leaves every endpoint field unchanged.
            it ?: return@loadUrlData
            downUrl = it.downUrl
            uploadUrl = it.uploadUrl
            downPath = it.downPath
            uploadPath = it.uploadPath
            pingUrl = it.pingUrl
            pingPath = it.pingPath
        }
        speed.observe(viewLifecycleOwner) {
            var showSpeed = it
            // Speeds above 100 are clamped to 100; smaller values are rounded to two decimals
            // through a formatted string.
            if (showSpeed > 100) showSpeed = 100f
            else showSpeed = String.format(Locale.US, "  %.2f ", showSpeed).toFloat()
            speedStr.postValue(showSpeed.toString())
            // Piecewise mapping of the speed onto the dial's non-linear scale
            if (showSpeed <= 20) {
                mBinding.dashboardView.setProgress((String.format(Locale.US, "%.2f ", showSpeed.toDouble() * 12.5 / 5).toFloat()))
            } else if (showSpeed <= 30) {
                mBinding.dashboardView.setProgress((String.format(Locale.US, "%.2f ", 50 + (showSpeed - 20) * 12.5 / 10).toFloat()))
            } else if (showSpeed <= 50) {
                mBinding.dashboardView.setProgress((String.format(Locale.US, "%.2f ", (showSpeed - 30) * 12.5 / 20 + 62.5).toFloat()))
            } else {
                mBinding.dashboardView.setProgress((String.format(Locale.US, "%.2f ", 75 + (showSpeed - 50) * 12.5 / 25).toFloat()))
            }
            // Samples arriving while status is 1 are download results; any other status is treated
            // as upload, which is why `upload` posts 2 before its first sample.
            if (status.value != 1) {
                uploadSpeed.value = showSpeed.toString()
            } else {
                downSpeed.value = showSpeed.toString()
            }
        }
        return mBinding.root
    }

    fun goHistory() {
        navigate(R.id.navigation_history)
    }

    fun goPro() {
        navigate(R.id.navigation_sub)
    }

    fun start() {
        // Acts as a toggle: pressing during a run posts 0, which ends the polling loops.
        if (status.value == 1 || status.value == 2) {
            status.postValue(0)
        } else {
            // Set synchronously, so the threads started next already see 1; ping and download then
            // run concurrently.
            status.value = 1
            ping()
            down()
        }
    }

    fun down() {
        // Resets every display before a new run.
        speed.postValue(0f)
        uploadSpeed.postValue("0.0")
        downSpeed.postValue("0.0")
        ping.postValue("  -- ms")
        jitter.postValue("  -- ms")
        error.postValue("  0 ")
        mBinding.dashboardView.setMode(true)
        thread {
            try {
                var downMeasure = System.currentTimeMillis()
                val conn = Connection(downUrl, 5000, 10000, -1, -1)
                // The callbacks ignore errors and progress; throughput is taken only by polling
                // the `downloaded` counter.
                val down = object : Downloader(conn, downPath, 100) {
                    override fun onError(err: String) {
                    }

                    override fun onProgress(downloaded: Long) {

                    }
                }
                var measured = false
                while (status.value == 1) {
                    val passedMS = (System.currentTimeMillis() - downMeasure).toDouble()
                    // Discard the warm-up phase, then restart the measurement
                    if (!measured && passedMS >= 1500) {
                        measured = true
                        down.resetDownloadCounter()
                        downMeasure = System.currentTimeMillis()
                        continue
                    }
                    // The limit counts from the restart, so a full download phase lasts about 9.5
                    // s.
                    if (passedMS >= 8000) break
                    else if (measured) {
                        // This converts bytes per second into megabits per second, scaled by 1.06.
                        // Elapsed time under 100 ms counts as 100 ms, and milliseconds are
                        // truncated before dividing. For example, 5,000,000 bytes in 4000 ms gives
                        // 5e6/4·8·1.06/1e6 = 10.6.
                        var speed =
                            down.downloaded / ((if (passedMS < 100) 100.0 else passedMS).toLong() / 1000.0) * 8 * 1.06 / 1000000
                        if (speed < 0) {
                            speed = -speed
                        }
                        this.speed.postValue(speed.toFloat())
                    }
                    Thread.sleep(100)
                }
                // The loop ends on timeout or when status leaves 1; either way, and on an
                // exception, the upload phase follows.
                down.stopASAP()
                upload()
            } catch (ex: Exception) {
                upload()
            }
        }
    }

    fun upload() {
        mBinding.dashboardView.setMode(false)
        thread {
            try {
                var uploadMeasure = System.currentTimeMillis()
                val conn = Connection(uploadUrl, 5000, 10000, -1, -1)
                val upload = object : Uploader(
                    conn, uploadPath,
                    20
                ) {
                    override fun onError(err: String) {
                    }

                    override fun onProgress(uploaded: Long) {}
                }
                var measured = false
                // Accepts 1 as well, because the download phase leaves status at 1 when it hands
                // over.
                while (status.value == 2 || status.value == 1) {
                    val passedMS = (System.currentTimeMillis() - uploadMeasure).toDouble()
                    // Discard the warm-up phase, then restart the measurement
                    if (!measured && passedMS >= 1500) {
                        measured = true
                        upload.resetUploadCounter()
                        uploadMeasure = System.currentTimeMillis()
                        continue
                    }
                    if (passedMS >= 8000) break
                    else if (measured) {
                        // The first measured sample moves status to 2. It is posted before the
                        // speed, so the observer files that sample under `uploadSpeed`.
                        if (status.value == 1) status.postValue(2)
                        val speed =
                            upload.uploaded / ((if (passedMS < 100) 100.0 else passedMS).toLong() / 1000.0) * 8 * 1.06 / 1000000
                        this.speed.postValue(speed.toFloat())
                    }
                    Thread.sleep(100)
                }
                // Only a run that reached the upload phase and was not cancelled is saved. The
                // `!!` relies on the strings that `down` set.
                if (status.value == 2) {
                    mPreferenceUtil.setSpeedListData(
                        downSpeed.value!!.toFloat(),
                        uploadSpeed.value!!.toFloat(),
                        "",
                        ping.value ?: "",
                    )
                    // Once status is 3, the next `start` begins a fresh run.
                    status.postValue(3)
                }
                upload.stopASAP()

            } catch (ex: Exception) {
                // A failed upload ends the run unsaved, back at idle.
                status.postValue(0)
            }

        }
    }

    fun ping() {
        thread {
            try {
                val conn = Connection(pingUrl, 2000, 5000, -1, -1)
                var tries = 0
                // Only the lowest round-trip time is shown, not an average.
                var minPing = Double.MAX_VALUE
                var currentJitter = 0.0
                var last = -1.0
                var remainingTries = 20
                var pingErrors = 0
                object : Pinger(conn, pingPath) {
                    override fun onPong(ms: Long): Boolean {
                        tries++
                        val ping = ms / 1e6
                        if (ping < minPing) minPing = ping
                        // Smoothed jitter: react faster to increases than to decreases
                        currentJitter = if (last == -1.0) 0.0 else {
                            val d = abs(ping - last)
                            if (d > currentJitter) {
                                0.3 * currentJitter + 0.7 * d
                            } else 0.8 * currentJitter + 0.2 * d
                        }
                        Log.e("TAG", "$ms")
                        last = ping
                        // This is the share of failed attempts; for example, 2 errors in 8 tries
                        // shows 25.00.
                        error.postValue(String.format("  %.2f ", pingErrors * 100f / tries))
                        // The expression `·100/500/100` amounts to dividing by 500 before display.
                        jitter.postValue(String.format("  %.2f", ((currentJitter.toFloat() * 100 / 500f) / 100f)) + " ms")
                        this@SpeedFragment.ping.postValue(String.format("  %.2f", ((minPing.toFloat() * 100 / 500f) / 100f)) + " ms")
                        // Stops after 20 pongs; errors count toward `tries` but not toward
                        // `remainingTries`.
                        if (--remainingTries <= 0) {
                            stopASAP()
                            return false
                        }
                        return true
                    }

                    override fun onError(err: String?) {
                        tries++
                        pingErrors++
                        error.postValue(String.format("  %.2f ", pingErrors * 100f / tries))
                        Log.e("TAG", err ?: "")
                    }
                }
            } catch (ex: Throwable) {
                // A failure here is only logged, so the ping, jitter and error fields keep their
                // last posted values.
                Log.e("TAG", ex.message ?: "")
            }
        }
    }

}
