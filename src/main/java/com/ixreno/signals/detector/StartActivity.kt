/*
 * Start screen shown before the main UI: it binds its layout, makes the status bar transparent,
 * and waits for ActivityViewModel.delayMain.
 */
package com.ixreno.signals.detector

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixreno.signals.detector.databinding.ActivityStartBinding
import com.ixreno.signals.detector.model.ActivityViewModel
import com.jaeger.library.StatusBarUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivityStartBinding

    private val mVm: ActivityViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActivityStartBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.vm = this
        }

        StatusBarUtil.setTransparentForImageViewInFragment(this, null);

        setContentView(mBinding.root)

        // When the delay callback runs, MainActivity opens and this activity finishes, so Back
        // does not return here.
        mVm.delayMain {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
