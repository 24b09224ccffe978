/*
 * Shows one EVM NFT and can send it. initView asks the activity-scoped NftDetailViewModel to query
 * the NFT by mint and token id, and wraps svGltf in a Filament ModelViewer. Each tokenList
 * emission stores the NFT and binds its text, image and attributes. For 3D NFTs, binding also
 * installs lighting and a skybox and requests the model file, whose bytes come back through
 * addressList and are loaded as GLB. transactionList supplies the gas parameters that gasInfo
 * displays and isChecked spends in send, while a Choreographer frame callback runs only between
 * onResume and onPause.
 */
package com.zendetor.gui.ui.nft_detail.evm

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.view.Choreographer
import android.view.GestureDetector
import android.view.View
import androidx.core.view.marginStart
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.google.android.filament.Fence
import com.google.android.filament.utils.AutomationEngine
import com.google.android.filament.utils.KTXLoader
import com.google.android.filament.utils.ModelViewer
import com.google.android.filament.utils.Utils
import com.google.android.material.appbar.AppBarLayout
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.FragmentWalletNftDetailEvmBinding
import com.zendetor.gui.NftAttrAdapter
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.NftExplorerOpener
import com.zendetor.gui.DoubleTapGestureListener2
import com.zendetor.gui.NftModelFrameCallback
import com.zendetor.gui.R
import com.zendetor.gui.RoundedOutlineProvider
import com.zendetor.gui.SendGasParamsHolder
import com.zendetor.gui.StringPair
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.viewmodel.EvmGasParams
import com.zendetor.core.ClipboardUtils
import com.zendetor.core.Logger
import com.zendetor.core.dp
import kotlinx.coroutines.launch
import java.nio.ByteBuffer

class EvmWalletNftDetailFragment :
    BaseBindingFragment2<FragmentWalletNftDetailEvmBinding>(R.layout.pn_fragment_wallet_nft_detail_evm) {

    /**
     * Created in initView; the addressList observer and bindNftInfo read it, so they fail if they
     * run before initView.
     */
    lateinit var modelViewer: ModelViewer
    private lateinit var doubleTapDetector: GestureDetector
    /**
     * Null until initView, so the lifecycle methods below use safe calls and skip it when it is
     * unset.
     */
    @JvmField var choreographer: Choreographer? = null
    companion object {
        private const val NO_FLAGS = 0

        /**
         * Runs once, when the class is first loaded, so Filament's native library is loaded before
         * any ModelViewer is built.
         */
        init {
            Utils.init()
        }
    }

    /**
     * Copied from the activity-scoped view model, so the host must set it there before initView
     * runs.
     */
    lateinit var nftDetailParams: NftDetailParams
    /**
     * Null until tokenList emits; bindNftInfo and send throw on null, and openExternalUrl does
     * nothing.
     */
    private var nftInfo: NftInfo? = null
    /**
     * Null until transactionList emits; while null, send returns without sending and the gas title
     * is cleared.
     */
    private var evmGasParams: EvmGasParams? = null
    private var screenOffsetX = 0.0
    private var screenOffsetY = 0.0

    private val nftDetailViewModel: NftDetailViewModel by activityViewModels()

    private val walletViewModel: SendGasParamsHolder by activityViewModels()
    /**
     * Full display width in pixels from the system resources, read once on first use.
     */
    private val screenWidth by lazy { Resources.getSystem().displayMetrics.widthPixels }

    private val gestureListener = DoubleTapGestureListener2()

    override fun initView() {
        Logger.d("initView")

        nftDetailParams = nftDetailViewModel.nftDetailParams
        // Throws if tokenId is null; the result arrives later through the tokenList observer.
        nftDetailViewModel.queryNFT(nftDetailParams.mint, nftDetailParams.tokenId!!)

        modelViewer = ModelViewer(binding.svGltf)

        // viewerContent is built at construction, so it can be filled here; its indirect light is
        // added later in bindNftInfo.
        viewerContent.apply {
            view = modelViewer.view
            sunlight = modelViewer.light
            lightManager = modelViewer.engine.lightManager
            scene = modelViewer.scene
            renderer = modelViewer.renderer
        }

        choreographer = Choreographer.getInstance()

        doubleTapDetector = GestureDetector(requireContext().applicationContext, gestureListener)

        binding.tvExternalLink.apply {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            paint.isAntiAlias = true //抗锯齿
        }

        // Every event goes to both the camera gestures and the double-tap detector, and returning
        // true consumes it.
        binding.svGltf.setOnTouchListener { view, event ->
            modelViewer.onTouchEvent(event)
            doubleTapDetector.onTouchEvent(event)
            true
        }

        // The loading state is raised only when a receiver address is present.
        if (!nftDetailParams.receiverAddress.isNullOrEmpty()) {
            nftDetailViewModel.setLoading(true)
        }
    }

    override fun setObserver() {
        // The emitted value is ignored; the title is recomputed from the current evmGasParams.
        walletViewModel.gasInfo.observe(this){
            updateGasParams()
        }

        nftDetailViewModel.transactionList.observe(this){
            // The cast throws if a non-null value of another type arrives.
            evmGasParams = it as EvmGasParams?
        }
        // The pair's first value is the model bytes and its second an entity handle for
        // transformManager; the bytes are copied into a direct buffer for the native loader.
        nftDetailViewModel.addressList.observe(this) {
            modelViewer.loadModelGlb(getModelDataDirectBuffer(it.first))
            val animator = modelViewer.animator
            // Poses the model at the start of its first animation; the guard skips models without
            // animations.
            if (animator != null && animator.animationCount > 0) {
                modelViewer.animator?.applyAnimation(0, 0f)
            }
            modelViewer.transformToUnitCube()

            //模型原点放屏幕中心
            val matrix = modelViewer.camera.getViewMatrix(null as DoubleArray?)
            // Worked example: with matrix[0]=1, matrix[4]=0 and matrix[13]=-0.5, the offset is
            // 1×(-0.5)×3 = -1.5.
            screenOffsetY = (matrix[0] * matrix[13] + matrix[4] * matrix[14])*3.0

            //调整模型位置
            modelViewer.engine.transformManager.setTransform(
                modelViewer.engine.transformManager.getInstance(it.second),
                floatArrayOf(
                    1f,0f,0f,0f,
                    0f,1f,0f,0f,
                    0f,0f,1f,0f,
                    0f,screenOffsetY.toFloat(), 0f, 1f
                )
            )
        }

        nftDetailViewModel.tokenList.observe(this) {
            nftInfo = it
            bindNftInfo()
        }

        // Every emission starts a send, whatever its value.
        nftDetailViewModel.isChecked.observe(this) {
            send()
        }
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.btQuery.setSafeOnClickListener(NftExplorerOpener(this))

        binding.llExternalLink.setOnClickListener {
            openExternalUrl(it)
        }

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            onAppBarOffsetChanged(appBarLayout, offset)
        })
        binding.tvReceiverAddress.setOnClickListener {
            copyReceiverAddress(binding.tvReceiverAddress)
        }

        binding.tvOwnerAddress.setOnClickListener {
            copyOwnerAddress(binding.tvOwnerAddress)
        }
    }

    private fun openExternalUrl(view: View) {
        // Does nothing until an NFT has been bound.
        nftInfo?.let { nft ->
            BrowserUtils.loadURI(requireActivity(), Uri.parse(nft.externalUrl))
        }
    }

    private fun copyReceiverAddress(view: View) {
        ClipboardUtils.copyText(binding.tvReceiverAddress.text.toString().trim())
        ToastyUtil.showSuccess(R.string.pn_copied_to_clipboard)
    }

    private fun copyOwnerAddress(view: View) {
        ClipboardUtils.copyText(binding.tvOwnerAddress.text.toString().trim())
        ToastyUtil.showSuccess(R.string.pn_copied_to_clipboard)
    }

    /**
     * Posted in onResume and removed in onPause and onDestroy.
     */
    private val frameCallback = NftModelFrameCallback(this)

    @JvmField var fence: Fence? = null

    /**
     * The send-loading flag is raised before the coroutine starts and cleared when the coroutine
     * ends, whether or not it sent. A null receiver address is sent as an empty string, and missing
     * gas price or limit throws.
     */
    private fun send() {
        nftDetailViewModel.setSendLoading(true)
        lifecycleScope.launch {
            try {
                val evmGas = evmGasParams ?: return@launch
                // The gas check comes first, so when both gas and NFT are missing the method
                // returns quietly instead of throwing.
                val nft = nftInfo ?: throw RuntimeException("No information on NFTs")
                walletViewModel.sendNFT(nft, nftDetailParams.receiverAddress ?: "",
                    gasPrice = evmGas.networkGasPrice!!,
                    gasLimit = evmGas.networkGasLimit!!)
            } finally {
                nftDetailViewModel.setSendLoading(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        choreographer?.postFrameCallback(frameCallback)
    }

    override fun onPause() {
        super.onPause()
        // Removed here so no frames are requested while paused; onResume posts it again.
        choreographer?.removeFrameCallback(frameCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        choreographer?.removeFrameCallback(frameCallback)
    }

    private fun bindNftInfo() {
        // Only called after nftInfo is assigned from tokenList.
        val nft = nftInfo ?: throw RuntimeException("No information on NFTs")
        binding.tvNftName.text = nft.nftName
        if (nft.is3d()) {
            binding.svGltf.visibility = View.VISIBLE
            binding.iv3dHint.visibility = View.VISIBLE
            // Both the surface and its card become squares of the same side.
            adjustNftViewSize(binding.svGltf)
            adjustNftViewSize(binding.mcvNFT)
            binding.svGltf.outlineProvider = RoundedOutlineProvider()
            binding.svGltf.clipToOutline = true

            val engine = modelViewer.engine
            val scene = modelViewer.scene
            val data = loadAssetBuffer("envs/default_env/default_env_ibl.ktx")
            scene.indirectLight = KTXLoader.createIndirectLight(engine, data)
            scene.indirectLight!!.intensity = 30000.0f
            // Set only here, so viewerContent has no indirect light until a 3D NFT is bound.
            viewerContent.indirectLight = modelViewer.scene.indirectLight
            scene.skybox = KTXLoader.createSkybox(engine, loadAssetBuffer("envs/default_env/default_env_skybox.ktx"))

            // With no animation URL no model is requested, and the scene keeps only its lights and
            // skybox.
            nft.animationUrl?.let {
                nftDetailViewModel.queryModelFile(it)
            }
        } else {
            binding.svGltf.visibility = View.GONE
            // ivNFT is made visible only on this 2D path; the 3D path leaves its visibility as it
            // is.
            binding.ivNFT.visibility = View.VISIBLE
            binding.iv3dHint.visibility = View.GONE
            adjustNftViewSize(binding.mcvNFT)
        }

        binding.setViewModel(nftDetailViewModel)
        binding.setNftInfo(nft)
        // Flagged NFTs show a fixed placeholder only when hiding is enabled; otherwise their real
        // image loads.
        if (ParticleWalletSetting.isHideSuspiciousNFT && nft.isScamNFT) {
            val placeholder = R.drawable.pn_ic_nft_scam_nft
            binding.ivNFT.load(placeholder) {
                transformations(RoundedCornersTransformation(25f.dp))
            }
        } else {
            lifecycleScope.launch {
                // A null URL leaves ivNFT without a loaded image.
                nft.getDefaultImgUrl()?.let {
                    binding.ivNFT.load(it) {
                        transformations(RoundedCornersTransformation(25f.dp))
                    }
                }
            }
        }
        binding.setChainName(ParticleNetwork.getChainInfo().name)

        val evmData = nft.evmData
        // True both when evmData is null and when its description is null or empty.
        if (TextUtils.isEmpty(evmData?.description)) {
            binding.tvNoDescription.visibility = View.VISIBLE
            binding.tvDescription.visibility = View.GONE
        } else {
            binding.tvDescription.visibility = View.VISIBLE
            binding.tvDescription.text = evmData?.description
        }

        val attributeList = mutableListOf<StringPair>().apply {
            // Each attribute becomes a (trait_type, value) pair, in source order.
            nft.evmData?.attributes?.forEach { attr ->
                this.add(StringPair(attr.trait_type, attr.value))
            }
        }

        // With no attributes the empty-state text is shown and the list gets no adapter.
        if (attributeList.isEmpty()) {
            binding.tvNoAttributes.visibility = View.VISIBLE
        } else {
            binding.rvAttributes.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvAttributes.adapter = NftAttrAdapter(attributeList)
        }
    }

    private fun adjustNftViewSize(view: View) {
        val layoutParams = view.layoutParams
        // Side length is the width minus flNFT's start margin twice: 1080 px with a 16 px margin
        // gives 1048 px. The params are changed in place, so the size applies at the next layout
        // pass.
        layoutParams.height = screenWidth.toInt() - binding.flNFT.marginStart * 2
        layoutParams.width =  screenWidth.toInt() - binding.flNFT.marginStart * 2
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is 0 when the bar is expanded and turns negative as it collapses, so
        // value is the scrolled distance.
        val value = 0 - verticalOffset
        try {
            // Worked example: scrolling 200 px at density 3 (100 dp = 300 px) gives scale 0.667,
            // so flNFT shrinks to about 0.833 and moves down 100 px.
            val scale = value.toFloat() / 100f.dp
            binding.flNFT.scaleX = 1 - scale / 4f
            binding.flNFT.scaleY = 1 - scale / 4f
            binding.flNFT.translationY = -verticalOffset / 2f
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reset to transparent on every offset change.
        binding.appBarLayout.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun loadAssetBuffer(path: String): ByteBuffer {
        return try {
            // Case-sensitive prefix check; these paths return an empty buffer without opening the
            // asset.
            if (path.startsWith("models/data", false)) {
                ByteBuffer.wrap(byteArrayOf())
            } else {
                requireContext().assets.open(path).use { inputStream ->
                    val bytes = ByteArray(inputStream.available())
                    inputStream.read(bytes)
                    ByteBuffer.wrap(bytes)
                }
            }
        } catch (tr: Exception) {
            // Any failure to open or read yields an empty buffer instead of an exception.
            ByteBuffer.wrap(byteArrayOf())
        }
    }

    private fun getModelDataDirectBuffer(byteBuffer: ByteBuffer): ByteBuffer {
        val newBuffer = ByteBuffer.allocateDirect(byteBuffer.capacity())
        // Copies the source's remaining bytes and moves the source's position to its limit, so the
        // source has nothing left to read afterwards.
        newBuffer.put(byteBuffer)
        // Sets the limit to the number of bytes written and the position to 0, so the loader reads
        // exactly the copied bytes.
        newBuffer.flip()
        return newBuffer
    }

    private val viewerContent = AutomationEngine.ViewerContent()
    private val automationEngine = AutomationEngine()

    private var gasFeeMode: GasFeeMode = GasFeeMode.none

    private fun updateGasParams() {
        // Null gas params set the title to null.
        binding.gasFeeView.title = evmGasParams?.formattedAmountOfGasFee()
    }


}
