package com.zendetor.gui.ui.qr

import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseQrScannerBinding
import com.zendetor.gui.R
import com.zendetor.gui.ScanGalleryOnClick
import com.zendetor.gui.ScanQrConnectedSiteClick
import com.zendetor.gui.ScanFrom
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.utils.ToastyUtil

/**
 * The QR scanner: the camera preview reads a code, or a picture picked from the gallery
 * (QrImageResultListener) is decoded; the text goes back to the caller as RESULT_OK with
 * QR_SCAN_RESULT.
 */
class ScanQrActivity : BaseActivity<BaseQrScannerBinding>(R.layout.pn_activity_scan_qr) {

    lateinit var codeScanner: CodeScanner

    /** Set while a picked picture is decoded. */
    @JvmField
    var decoding = false

    override fun initView() {
        super.initView()
        binding.btConnectedSite.isVisible = intent.getSerializableExtra("from") == ScanFrom.HOME
        codeScanner = CodeScanner(this, binding.scannerView)
        codeScanner.decodeCallback = DecodeCallback { result -> runOnUiThread { a(result.text) } }
    }

    override fun setListeners() {
        super.setListeners()
        binding.closeImageView.setOnClickListener { finish() }
        binding.btScanPic.setSafeOnClickListener(ScanGalleryOnClick(this))
        binding.btConnectedSite.setSafeOnClickListener(ScanQrConnectedSiteClick(this))
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }

    /** Answers the caller with the scanned [text]; no text (nothing readable) shows the scan error. */
    fun a(text: String?) {
        decoding = false
        if (text.isNullOrEmpty()) {
            ToastyUtil.showError(getString(R.string.pn_qr_scan_error))
            return
        }
        setResult(Activity.RESULT_OK, Intent().putExtra(QR_SCAN_RESULT, text))
        finish()
    }

    companion object {
        const val QR_SCAN_RESULT = "QR_SCAN_RESULT"
    }
}
