/*
 * Shows one Solana NFT, either as a rotatable 3D model or as a flat image, with its description,
 * attributes and external link. initView starts the detail fetch on the shared activity-scoped
 * view model, builds a Filament ModelViewer on svGltf and copies its view, light, scene and
 * renderer into viewerContent for the automation engine. bindNftDetails needs nftInfo to be set
 * and initView to have run first, because it reads modelViewer and throws without nftInfo. While
 * the fragment is resumed, frameCallback is posted to the Choreographer; pause and destroy remove
 * it. Touches on the surface go to both the model viewer and a double-tap detector.
 */
package com.zendetor.gui.ui.nft_detail.sol

import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.Choreographer
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.google.android.filament.Fence
import com.google.android.filament.utils.AutomationEngine
import com.google.android.filament.utils.KTXLoader
import com.google.android.filament.utils.ModelViewer
import com.google.android.filament.utils.Utils
import com.google.android.material.appbar.AppBarLayout
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.CopyTextClickHandler
import com.zendetor.gui.DoubleTapGestureListener2
import com.zendetor.gui.FunctionObserver9
import com.zendetor.gui.ModelAnimationFrameCallback2
import com.zendetor.gui.NftAttrAdapter
import com.zendetor.gui.NftDetailBindingBase
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.NftSendLauncher
import com.zendetor.gui.R
import com.zendetor.gui.RoundedOutlineProvider
import com.zendetor.gui.SolAddressCallback
import com.zendetor.gui.SolNftDetailFragmentCallback
import com.zendetor.gui.SolNftDetailProgressHandler
import com.zendetor.gui.SolNftInfoCallback
import com.zendetor.gui.SolanaExplorerOnClick
import com.zendetor.gui.StringPair
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import com.zendetor.core.dpToPx
import com.zendetor.core.logD
import kotlinx.coroutines.launch
import java.nio.ByteBuffer

class SolWalletNftDetailFragment : BaseBindingFragment2<NftDetailBindingBase>(R.layout.pn_fragment_wallet_nft_detail_sol) {
    val viewModel: NftDetailViewModel by activityViewModels()
    /**
     * Read once, on first use, from the system display width in pixels; matchNftFrameSize uses it
     * to size the square NFT frames.
     */
    private val frameSize: Lazy<Int> = lazy { android.content.res.Resources.getSystem().displayMetrics.widthPixels }

    lateinit var modelViewer: ModelViewer
    private val gestureListener = DoubleTapGestureListener2()
    private val viewerContent = AutomationEngine.ViewerContent()
    private lateinit var doubleTapDetector: GestureDetector
    private val automationEngine = AutomationEngine()
    /**
     * Null until initView assigns it, so the safe calls in the lifecycle methods do nothing before
     * then.
     */
    @JvmField var choreographer: Choreographer? = null
    private val frameCallback = ModelAnimationFrameCallback2(this)
    @JvmField var renderFence: Fence? = null
    lateinit var nftDetailParams: NftDetailParams
    @JvmField var nftInfo: NftInfo? = null

    companion object {
        const val emptyCount = 0

        /**
         * Runs once, when the companion is first loaded, so Filament's native utilities are ready
         * before initView builds the ModelViewer.
         */
        init {
            Utils.init()
        }

        private fun handleTouch(
            fragment: SolWalletNftDetailFragment,
            view: View,
            event: MotionEvent
        ): Boolean {
            // Stops the scrolling parent from taking over drags, so every gesture reaches the
            // viewer; returning true consumes the whole stream.
            fragment.binding.svGltf.parent.requestDisallowInterceptTouchEvent(true)
            fragment.modelViewer.onTouchEvent(event)
            fragment.doubleTapDetector.onTouchEvent(event)
            return true
        }

        private fun openExternalUrl(fragment: SolWalletNftDetailFragment, view: View) {
            // Does nothing while no NFT info has arrived.
            if (fragment.nftInfo != null) {
                BrowserUtils.loadURI(
                    fragment.requireActivity(), Uri.parse(
                        fragment.nftInfo!!.externalUrl
                    )
                )
            }
        }

        private fun finishOnClick(fragment: SolWalletNftDetailFragment, view: View) {
            fragment.requireActivity().finish()
        }

        @JvmStatic fun bindNftDetails(fragment: SolWalletNftDetailFragment) {
            // Precondition: nftInfo must be set before this is called, or it throws.
            val nftInfo = fragment.nftInfo ?: throw RuntimeException("No information on NFTs")
            val binding = fragment.binding

            if (nftInfo.is3d()) {
                binding.svGltf.visibility = View.VISIBLE
                binding.gltfTip.visibility = View.VISIBLE

                // All three 3D views become squares of the same computed size.
                fragment.matchNftFrameSize(binding.flGltf)
                fragment.matchNftFrameSize(binding.svGltf)
                fragment.matchNftFrameSize(binding.ivNFT)

                binding.svGltf.outlineProvider = RoundedOutlineProvider()
                binding.svGltf.clipToOutline = true

                // Lights the scene with image-based light and a skybox from bundled KTX assets; if
                // an asset read fails, readAssetBuffer returns an empty buffer instead of
                // throwing.
                val engine = fragment.modelViewer.engine
                val scene = fragment.modelViewer.scene
                val ibl = "envs/default_env/default_env_ibl.ktx"
                scene.indirectLight = KTXLoader.createIndirectLight(engine, fragment.readAssetBuffer(ibl))
                scene.indirectLight!!.intensity = 30_000.0f
                // Gives the automation engine the same indirect light, so its settings act on what
                // the scene shows.
                fragment.viewerContent.indirectLight = fragment.modelViewer.scene.indirectLight

                scene.skybox =
                    KTXLoader.createSkybox(engine, fragment.readAssetBuffer("envs/default_env/default_env_skybox.ktx"))

                // Animation loading runs only when an animation URL exists, and it runs
                // asynchronously in the view model's scope.
                nftInfo.animationUrl?.let {
                    fragment.viewModel.viewModelScope.launch {
                        fragment.viewModel.loadAnimation(it)
                    }
                }
            } else {
                binding.svGltf.visibility = View.GONE
                binding.ivNFT.visibility = View.VISIBLE
                binding.gltfTip.visibility = View.GONE

                fragment.matchNftFrameSize(binding.mcvNFT)
            }

            binding.viewModel = fragment.viewModel
            binding.nftInfo = nftInfo

            binding.ivNFT.run {
                // The scam placeholder is shown only when the hide-suspicious setting is on and
                // the NFT is flagged.
                if (ParticleWalletSetting.isHideSuspiciousNFT && nftInfo.isScamNFT()) {
                    load(R.drawable.pn_ic_nft_scam_nft) {
                        transformations(RoundedCornersTransformation(25f.dpToPx()))
                    }
                } else {
                    load(nftInfo.image) {
                        placeholder(R.drawable.pn_nft_loading_nft)
                        error(R.drawable.pn_nft_loading_nft)
                        // Animated GIFs keep their original corners
                        if (!nftInfo.image!!.endsWith("gif")) {
                            transformations(RoundedCornersTransformation(25f.dpToPx()))
                        }
                    }
                }
            }
            binding.externalUrlTextView.text = nftInfo.externalUrl

            // A null or empty description shows the placeholder text instead.
            if (nftInfo.description.isNullOrEmpty()) {
                binding.tvNoDescription.visibility = View.VISIBLE
                binding.tvDescription.visibility = View.GONE
            } else {
                binding.tvDescription.visibility = View.VISIBLE
                binding.tvDescription.text = nftInfo.description
            }

            val attrList = arrayListOf<StringPair>()
            // A null anywhere in this chain leaves the list empty, which shows the "no attributes"
            // label.
            nftInfo.solData?.data?.uriData?.attributes?.forEach {
                attrList.add(
                    StringPair(
                        it.trait_type,
                        it.value
                    )
                )
            }
            if (attrList.isEmpty()) {
                binding.tvNoAttributes.visibility = View.VISIBLE
            } else {
                binding.rvAttributes.layoutManager =
                    LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
                binding.rvAttributes.adapter = NftAttrAdapter(attrList)
            }
        }

        private fun onAppBarOffsetChanged(
            fragment: SolWalletNftDetailFragment,
            layout: AppBarLayout,
            i: Int
        ) {
            // i is the app bar's offset: 0 when fully expanded and negative as it collapses, so
            // value is the collapsed distance in pixels. For example, with i = -200 and
            // 100f.dpToPx() equal to 200, scale is 1, both scales become 0.75 and translationY
            // becomes 100.
            val value = (0 - i).toFloat()
            val binding = fragment.binding
            try {
                val scale = value / 100f.dpToPx()
                binding.flNFT.scaleX = 1 - scale / 4f
                binding.flNFT.scaleY = 1 - scale / 4f
                binding.flNFT.translationY = -i / 2f
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reset to transparent on every offset change.
            binding.appBarLayout.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Must run before bindNftDetails and handleTouch, because both use the lateinit modelViewer
     * and doubleTapDetector assigned here.
     */
    override fun initView() {
        logD("initView")
        nftDetailParams = viewModel.nftDetailParams
        viewModel.viewModelScope.launch {
            viewModel.fetchNftDetail(nftDetailParams.mint)
        }
        modelViewer = ModelViewer(binding.svGltf)
        // viewerContent shares the viewer's own objects rather than creating new ones.
        viewerContent.view = modelViewer.view
        viewerContent.sunlight = modelViewer.light
        viewerContent.lightManager = modelViewer.engine.lightManager
        viewerContent.scene = modelViewer.scene
        viewerContent.renderer = modelViewer.renderer
        choreographer = Choreographer.getInstance()
        // Uses the application context, so the detector holds no reference to the activity.
        doubleTapDetector = GestureDetector(requireContext().applicationContext, gestureListener)

        // The lambda only delegates to handleTouch.
        binding.svGltf.setOnTouchListener { v, event ->
            handleTouch(this, v, event)
        }
        // Underlines the external URL text and turns on anti-aliasing.
        binding.externalUrlTextView.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        // A non-empty receiver address turns on the view model's loading flag.
        if (!nftDetailParams.receiverAddress.isNullOrEmpty()) {
            viewModel.setLoading(true)
        }

        binding.rlAddress.setSafeOnClickListener(CopyTextClickHandler(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed again here as well as in onPause.
        choreographer?.removeFrameCallback(frameCallback)
    }

    override fun onPause() {
        super.onPause()
        choreographer?.removeFrameCallback(frameCallback)
    }

    override fun onResume() {
        super.onResume()
        // Posted again on every resume and removed again on pause.
        choreographer?.postFrameCallback(frameCallback)
    }

    override fun setListeners() {
        binding.btBack.setOnClickListener {
            finishOnClick(this, it)
        }

        binding.btQuery.setSafeOnClickListener(SolanaExplorerOnClick(this))

        binding.externalUrlView.setOnClickListener {
            openExternalUrl(this, it)
        }

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            onAppBarOffsetChanged(this, layout, i)
        })
    }

    override fun setObserver() {
        // Each LiveData is observed with this fragment as lifecycle owner, and each handler is
        // built with a reference to this fragment.
        viewModel.transactionList.observe(this, FunctionObserver9(SolNftInfoCallback(this)))
        viewModel.addressList.observe(this, FunctionObserver9(SolAddressCallback(this)))
        viewModel.tokenList.observe(
            this,
            FunctionObserver9(SolNftDetailProgressHandler(this))
        )
        viewModel.isCheckedAll.observe(
            this,
            FunctionObserver9(SolNftDetailFragmentCallback(this))
        )
        viewModel.isChecked.observe(
            this,
            FunctionObserver9(NftSendLauncher(this))
        )
    }

    /**
     * The square's side is the screen width minus twice flNFT's start margin. For example, a 1080
     * px wide screen and a 32 px margin give 1016 x 1016. A parent without margin params counts as
     * a zero margin. The view's existing layout params are changed in place.
     */
    private fun matchNftFrameSize(view: View) {
        val width = view.layoutParams
        val size = frameSize.value
        val parent = binding.flNFT.layoutParams
        val marginStart = if (parent is ViewGroup.MarginLayoutParams) parent.marginStart else 0
        width.height = size - 2 * marginStart
        width.width = width.height
    }

    /**
     * Any exception while opening or reading the asset gives an empty buffer. Bytes are read with
     * a single read sized by available().
     */
    fun readAssetBuffer(assetName: String): ByteBuffer {
        return try {
            // Model data assets are not read here; an empty buffer stands in for them
            if (assetName.startsWith("models/data")) {
                return ByteBuffer.wrap(ByteArray(0))
            }
            val bytes = requireContext().assets.open(assetName).use { input ->
                ByteArray(input.available()).also { input.read(it) }
            }
            ByteBuffer.wrap(bytes)
        } catch (e: Exception) {
            ByteBuffer.wrap(ByteArray(0))
        }
    }
}
