/*
 * Shows one NFT, as a flat image or a glTF model rendered with Filament's ModelViewer, and
 * collects a receiver address to send it to. The address can be typed, prefilled from the detail
 * params, scanned, picked from the address book or filled from recent addresses. It is checked
 * before sendNft runs in lifecycleScope. initView must run before bindNftContent, which needs both
 * modelViewer and a non-null nftInfo. The send button is disabled when a send starts and
 * restoreSendButton turns it back on. The Choreographer frame callback is posted in onResume and
 * removed in onPause and onDestroy.
 */
package com.zendetor.gui.ui.nft_detail.sol

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Choreographer
import android.view.GestureDetector
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.marginStart
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import coil.load
import coil.transform.RoundedCornersTransformation
import com.google.android.filament.Fence
import com.google.android.filament.IndirectLight
import com.google.android.filament.utils.AutomationEngine
import com.google.android.filament.utils.KTXLoader
import com.google.android.filament.utils.ModelViewer
import com.google.android.filament.utils.Utils
import com.google.android.material.appbar.AppBarLayout
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.AddressTextWatcher
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.CheckedAllObserver
import com.zendetor.gui.FunctionObserver
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.NftModelFrameCallback2
import com.zendetor.gui.NftModelLoader
import com.zendetor.gui.RoundedOutlineProvider
import com.zendetor.gui.NftSendClickHandler
import com.zendetor.gui.NftSendProgressObserver
import com.zendetor.gui.NftSendTextObserver
import com.zendetor.gui.NoDoubleTapGestureListener
import com.zendetor.gui.OpenAddressBookClickListener2
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.ParticleWalletFragmentWalletNftDetailSendSolBinding
import com.zendetor.gui.R
import com.zendetor.gui.RecentAddress
import com.zendetor.gui.ScanQrClickAction
import com.zendetor.gui.SolSendAddressFillAction
import com.zendetor.gui.TransactionListObserver
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.core.LogUtil
import com.zendetor.core.dp
import java.nio.ByteBuffer
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Fragment on the activity-scoped NftDetailViewModel, so it shares NFT details, loading state and
 * lists with the hosting activity's other screens.
 */
class SolWalletNftDetailSendFragment : BaseBindingFragment<ParticleWalletFragmentWalletNftDetailSendSolBinding>(
    R.layout.pn_fragment_wallet_nft_detail_send_sol
) {

    /**
     * Assigned in initView from the view model; it is lateinit, so reading it before initView
     * throws.
     */
    lateinit var nftDetailParams: NftDetailParams
    val viewModel: NftDetailViewModel by activityViewModels()
    /**
     * Stays null until something assigns it; bindNftContent throws if it is still null.
     */
    var nftInfo: NftInfo? = null
    /**
     * 180 dp turned into whole pixels on first use and reused by every adjustNftSize call.
     */
    private val nftSize by lazy { 180f.dp.toInt() }
    var loadJob: Job? = null
    @JvmField var sendState: RecentAddress? = null
    /**
     * Kept so onDestroyView can cancel a send that is still running.
     */
    private var sendJob: Job? = null

    /**
     * Built from svGltf in initView; the touch listener and bindNftContent both depend on it
     * existing.
     */
    lateinit var modelViewer: ModelViewer
    private val gestureListener = NoDoubleTapGestureListener()
    private lateinit var doubleTapDetector: GestureDetector
    /**
     * Filled in initView with modelViewer's view, sun light, light manager, scene and renderer;
     * bindNftContent later adds the indirect light.
     */
    private val viewerContent = AutomationEngine.ViewerContent()
    val automationEngine = AutomationEngine()
    private val frameCallback = NftModelFrameCallback2(this)
    @JvmField var choreographer: Choreographer? = null
    @JvmField var renderFence: Fence? = null

    override fun initView() {
        LogUtil.d("initView")
        nftDetailParams = viewModel.getNftDetailParams()
        viewModel.fetchNftDetail(nftDetailParams.mint)
        modelViewer = ModelViewer(binding.svGltf)
        viewerContent.apply {
            view = modelViewer.view
            sunlight = modelViewer.light
            lightManager = modelViewer.engine.lightManager
            scene = modelViewer.scene
            renderer = modelViewer.renderer
        }
        choreographer = Choreographer.getInstance()
        doubleTapDetector = GestureDetector(requireContext().applicationContext, gestureListener)
        // Asking the parent not to intercept keeps drags on the model from scrolling the page;
        // returning true consumes every event after both the viewer and the double-tap detector
        // have seen it.
        binding.svGltf.setOnTouchListener { _, event ->
            binding.svGltf.parent.requestDisallowInterceptTouchEvent(true)
            modelViewer.onTouchEvent(event)
            doubleTapDetector.onTouchEvent(event)
            true
        }
        // Only a non-empty prefilled address turns on loading and is placed in the field, which
        // also fires AddressTextWatcher.
        nftDetailParams.receiverAddress?.let {
            if (it.isNotEmpty()) {
                viewModel.setLoading(true)
                binding.etAddress.setText(nftDetailParams.receiverAddress)
            }
        }

        binding.lavLoading.setAnimation(
            if (ParticleNetwork.isDarkMode()) com.zendetor.base.R.raw.circle_dark else com.zendetor.base.R.raw.circle_light
        )
    }

    override fun setListeners() {
        binding.ivScan.setSafeOnClickListener(ScanQrClickAction(this))
        binding.btnBack.setOnClickListener { requireActivity().finish() }

        binding.etAddress.addTextChangedListener(AddressTextWatcher(this))
        // Checks run in order: empty, then format, then the wallet's own address; the first
        // failure focuses the field, shows a toast and stops.
        binding.btnSend.setOnClickListener {
            receiver = binding.etAddress.text.toString().trim()
            if (receiver.isEmpty()) {
                binding.etAddress.requestFocus()
                ToastyUtil.showError(getString(R.string.pn_address_is_empty))
                return@setOnClickListener
            }
            val sol = "^[1-9A-HJ-NP-Za-km-z]{32,44}$"
            if (!Pattern.matches(sol, receiver)) {
                binding.etAddress.requestFocus()
                ToastyUtil.showError(getString(R.string.pn_address_incorrect))
                return@setOnClickListener
            }
            if (receiver == ParticleWallet.getWalletAddress()) {
                binding.etAddress.requestFocus()
                ToastyUtil.showError(getString(R.string.pn_trade_failed))
                return@setOnClickListener
            }
            // Dims and blocks the button and shows the spinner before launching, so a second tap
            // cannot start another send; restoreSendButton reverses these three steps.
            binding.btnSend.alpha = 0.4f
            binding.btnSend.isClickable = false
            binding.lavLoading.visibility = View.VISIBLE
            sendJob = lifecycleScope.launch {
                sendNft()
            }
        }

        binding.ivAddressBook.setSafeOnClickListener(OpenAddressBookClickListener2(this))

        binding.tvRecent.setSafeOnClickListener(SolSendAddressFillAction(this))
        binding.tvClickToAdd.setSafeOnClickListener(NftSendClickHandler(this))

        // verticalOffset runs from 0 down to negative values as the bar collapses, so
        // positionValue grows from 0. Where 100.dp is 300 px and positionValue is 300, the scale
        // is 1 - 300/300/4 = 0.75 and translationY is 150.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val positionValue = 0 - verticalOffset
            // shrink and shift the NFT card while the app bar collapses
            try {
                binding.flNFT.apply {
                    scaleX = 1f - positionValue.toFloat() / 100f.dp / 4f
                    scaleY = 1f - positionValue.toFloat() / 100f.dp / 4f
                    translationY = positionValue / 2.0f
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Runs on every offset change, so the app bar stays transparent whatever state it ends
            // in.
            binding.appBar.setBackgroundColor(Color.TRANSPARENT)
        })
    }

    override fun setObserver() {
        viewModel.transactionList.observe(
            this,
            FunctionObserver(TransactionListObserver(this))
        )
        viewModel.addressList.observe(this, FunctionObserver(NftModelLoader(this)))
        viewModel.tokenList.observe(this, FunctionObserver(NftSendProgressObserver(this)))
        // AndroidX only allows registration before the fragment is started, so this must stay in
        // the setup path; the address book and scan listeners read this lateinit launcher.
        scanLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
                val data = activityResult.data
                val resultCode = activityResult.resultCode
                // RESULT_OK carries a QR scan result, and the custom code 201 carries an address
                // book choice; any other result is ignored.
                if (resultCode == Activity.RESULT_OK) {
                    val result = data?.getStringExtra("QR_SCAN_RESULT")
                    binding.etAddress.setText(result)
                    binding.etAddress.setSelection(binding.etAddress.text!!.length)
                } else if (resultCode == 201) {
                    // address picked from the address book
                    val address =
                        data?.getStringExtra("ADDRESS_BOOK_ITEM_RESULT")
                            ?: ""
                    binding.etAddress.setText(address)
                    binding.etAddress.setSelection(address.length)
                    binding.etAddress.error = null
                }
            }
        viewModel.isChecked.observe(this, FunctionObserver(NftSendTextObserver(this)))
        viewModel.isCheckedAll.observe(this, FunctionObserver(CheckedAllObserver(this)))
        // When the field gains focus, the card outline takes the theme's pnAccent color, falling
        // back to 0 if the attribute is missing; the TypedArray is recycled right after the read.
        // A stroke color of 0 hides the outline on blur.
        binding.etAddress.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.mcvAddress.strokeColor = requireContext().obtainStyledAttributes(
                    intArrayOf(network.particle.theme.R.attr.pnAccent)
                ).let { ta -> ta.getColor(0, 0).also { ta.recycle() } }
            } else {
                binding.mcvAddress.strokeColor = 0
            }
        }
    }

    lateinit var scanLauncher: ActivityResultLauncher<Intent>

    /**
     * Set only in the send click handler, after trimming; reading it before the first tap throws.
     */
    private lateinit var receiver: String


    /**
     * Starts the model's per-frame work again and only tries recent addresses when the field is
     * blank, so a typed or scanned address is never overwritten.
     */
    override fun onResume() {
        super.onResume()
        choreographer?.postFrameCallback(frameCallback)

        binding.tvClickToAdd.visibility = View.INVISIBLE
        if (TextUtils.isEmpty(binding.etAddress.text.toString().trim())) {
            lifecycleScope.launch {
                fillRecentAddress()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        choreographer?.removeFrameCallback(frameCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        choreographer?.removeFrameCallback(frameCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // lifecycleScope follows the fragment, not its view, so the send coroutine is cancelled
        // here to keep it from touching a view that is gone.
        sendJob?.cancel()
    }


    // fitting the modelViewer size of nft
    fun adjustNftSize(view: View) {
        // Makes the view square. For example, with nftSize at 540 px and a start margin of 30 px
        // on flNFT, it becomes 480 by 480.
        view.layoutParams.apply {
            width = nftSize - binding.flNFT.marginStart * 2
            height = width
        }
    }

    /**
     * Paths under models/data give an empty buffer without reading. Otherwise the asset is read
     * into an array sized by available(), and any exception also yields an empty buffer.
     */
    fun readAssetBuffer(asset: String): ByteBuffer {
        return try {
            if (asset.startsWith("models/data")) {
                ByteBuffer.wrap(byteArrayOf())
            } else {
                val buffer = requireContext().assets.open(asset).use { `is` ->
                    ByteArray(`is`.available()).also { `is`.read(it) }
                }
                ByteBuffer.wrap(buffer)
            }
        } catch (e: Exception) {
            ByteBuffer.wrap(byteArrayOf())
        }
    }

    companion object {
        /** Read by the screen's Java helpers; no flags and no request code are used. */
        const val DEFAULT_FLAG = 0
        const val requestCode = 0

        /**
         * Runs when the class is first initialized, before any instance builds a ModelViewer, so
         * Filament's native side is loaded first.
         */
        init {
            Utils.init()
        }

        /**
         * In the 3D case it shows and sizes the surface, clips it to rounded corners and loads the
         * lighting and skybox from assets. If there is an animation URL, it also starts loading
         * it. Both cases then bind the data and load the image.
         */
        @JvmStatic
        fun bindNftContent(fragment: SolWalletNftDetailSendFragment) {
            val nftInfo = fragment.nftInfo
            if (nftInfo == null) {
                throw RuntimeException("No information on NFTs")
            }
            if (nftInfo.is3d()) {
                fragment.binding.svGltf.visibility = View.VISIBLE
                fragment.binding.flGltf.visibility = View.VISIBLE
                fragment.adjustNftSize(fragment.binding.svGltf)
                fragment.adjustNftSize(fragment.binding.mcvNFT)
                fragment.adjustNftSize(fragment.binding.ivNFT)
                fragment.binding.svGltf.apply {
                    outlineProvider = RoundedOutlineProvider()
                    clipToOutline = true
                }
                fragment.modelViewer.engine.apply {
                    val bufferEnvironment = fragment.readAssetBuffer("envs/default_env/default_env_ibl.ktx")
                    fragment.modelViewer.scene.indirectLight = KTXLoader.createIndirectLight(this, bufferEnvironment)
                    val ibl: IndirectLight? = fragment.modelViewer.scene.indirectLight
                    // The light was assigned just above from createIndirectLight, so it is read
                    // back and its intensity set to 30000.
                    ibl!!.intensity = 30_000f
                    fragment.viewerContent.apply { indirectLight = fragment.modelViewer.scene.indirectLight }

                    val bufferSkybox = fragment.readAssetBuffer("envs/default_env/default_env_skybox.ktx")
                    fragment.modelViewer.scene.skybox = KTXLoader.createSkybox(this, bufferSkybox)
                }
                nftInfo.animationUrl?.let {
                    val vm = fragment.viewModel
                    // Launched in viewModelScope, so the load continues even if this fragment's
                    // lifecycle ends.
                    vm.viewModelScope.launch {
                        vm.loadAnimation(it)
                    }
                }
            } else {
                fragment.binding.svGltf.visibility = View.GONE
                fragment.binding.ivNFT.visibility = View.VISIBLE
                fragment.binding.flGltf.visibility = View.GONE
                fragment.adjustNftSize(fragment.binding.mcvNFT)
            }
            fragment.binding.viewModel = fragment.viewModel
            fragment.binding.nftInfo = nftInfo
            // Shows the scam placeholder only when the hide-suspicious setting is on and isScam()
            // returns exactly 1.
            if (ParticleWalletSetting.isHideSuspiciousNFT() && nftInfo.isScam() == 1) {
                fragment.binding.ivNFT.load(R.drawable.pn_ic_nft_scam_nft) {
                    transformations(RoundedCornersTransformation(25f.dp))
                }
            } else {
                fragment.binding.ivNFT.load(nftInfo.image) {
                    placeholder(R.drawable.pn_nft_loading_nft)
                    error(R.drawable.pn_nft_loading_nft)
                    // Any URL containing gif anywhere skips corner rounding.
                    if (!nftInfo.image.contains("gif")) {
                        transformations(RoundedCornersTransformation(25f.dp))
                    }
                }
            }
        }

        @JvmStatic
        fun restoreSendButton(fragment: SolWalletNftDetailSendFragment) {
            // Exceptions are swallowed, so a call that comes after the binding is gone does
            // nothing.
            try {
                fragment.binding.btnSend.alpha = 1f
                fragment.binding.btnSend.isClickable = true
                fragment.binding.lavLoading.visibility = View.INVISIBLE
            } catch (_: Exception) {
            }
        }

    }

}
