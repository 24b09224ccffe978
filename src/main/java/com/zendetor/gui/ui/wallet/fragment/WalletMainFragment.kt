/*
 * Drives a wallet's home screen: the current wallet's name and address, its total fiat balance,
 * the chain header, the action buttons and a tab pager over tokens, NFTs, activity and, in AA
 * mode, tools. initView and onResume read the global wallet and chain, call refreshWallet and
 * launch coroutines that reload data. The companion functions then write the results into the
 * binding. The fragment remembers walletInfo and aaService so onResume can tell whether the wallet
 * or AA service changed and rebuild only then. lastFiatText is shared between the refresh paths
 * and updateTotalBalance so that a zero total does not replace a non-zero one shown since the last
 * reset. Results from launcherResult either switch the chain (code 400) or open the send screen
 * with a scanned QR value (RESULT_OK).
 */
package com.zendetor.gui.ui.wallet.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import com.connect.common.IParticleConnectAdapter
import com.google.android.material.appbar.AppBarLayout
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.analytics.AnalyticsAction
import com.zendetor.base.analytics.AnalyticsLoginType
import com.zendetor.base.analytics.AnalyticsService
import com.zendetor.base.analytics.value
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.iaa.IAAService
import com.zendetor.base.isSupportedBridge
import com.zendetor.base.isSupportedBuy
import com.zendetor.base.isSupportedDAppSwap
import com.zendetor.base.isSupportedSwap
import com.zendetor.base.isTron
import com.zendetor.base.model.AnalyticsBody
import com.zendetor.base.utils.toTronBase58
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.TabTitlesProvider
import com.zendetor.gui.AmountFormatter
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.ChainChangeClickHandler
import com.zendetor.gui.ChainChangedCoroutine
import com.zendetor.gui.ChainInfoUtils
import com.zendetor.gui.CopyTronAddressAction
import com.zendetor.gui.DefaultTabTitlesProvider
import com.zendetor.gui.FunctionObserver7
import com.zendetor.gui.WalletMainSkeletonToggle
import com.zendetor.gui.ObservePriceCoroutine
import com.zendetor.gui.ObserveSelectedTokensCoroutine
import com.zendetor.gui.RouterBridgeClickAction
import com.zendetor.gui.OpenBrowserAction
import com.zendetor.gui.OpenBuyAction
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.ScanQrClickHandler
import com.zendetor.gui.SecurityStatusCallback
import com.zendetor.gui.ShimmerViewReplacer
import com.zendetor.gui.SwitchChainCoroutine
import com.zendetor.gui.TokenReceiveOnClick
import com.zendetor.gui.ViewPagerTabAdapter2
import com.zendetor.gui.WalletAddressSyncCoroutine
import com.zendetor.gui.WalletAddressUtils
import com.zendetor.gui.WalletMainBinding
import com.zendetor.gui.WalletMainClickHandler
import com.zendetor.gui.WalletMainCloseClickListener
import com.zendetor.gui.OpenSettingAction
import com.zendetor.gui.launch
import com.zendetor.gui.WalletTokenCollector
import kotlinx.coroutines.CoroutineScope
import com.zendetor.gui.WalletMainRefreshCallback
import com.zendetor.gui.OpenSwapAction
import com.zendetor.gui.WalletMainSwitchChainCallback
import com.zendetor.gui.WalletPagerAdapter
import com.zendetor.gui.WalletSearchNavigator
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.data.event.AAModeChangeEvent
import com.zendetor.gui.data.event.ChainChangeEvent
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.WalletUtils
import coil.transform.CircleCropTransformation
import com.zendetor.core.Logger
import com.zendetor.core.WalletMainObserver
import androidx.lifecycle.LiveData
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements ViewPager.OnPageChangeListener only so that onPageSelected can show or hide the
 * add-token icon per tab.
 */
class WalletMainFragment : BaseBindingFragment2<WalletMainBinding>(R.layout.pn_fragment_wallet_main),
    ViewPager.OnPageChangeListener {

    /**
     * Assigned in setObserver through registerForActivityResult; reading it before setObserver has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>

    private var pagerAdapter: WalletPagerAdapter? = null
    /**
     * The wallet last applied to this screen; onResume compares it with ParticleWallet.wallet by
     * equality to decide whether to rebuild.
     */
    private var walletInfo: WalletInfo? = null
    /**
     * Stays null unless AA mode is on; onResume compares it by reference-or-equals with the
     * current AA service to detect a change.
     */
    private var aaService: IAAService? = null

    /**
     * Each of these two jobs is cancelled before it is relaunched in launchWalletJobs, so only one
     * balance observer and one price observer run at a time.
     */
    private var balanceJob: Job? = null
    private var priceJob: Job? = null
    @JvmField var chainSwitchHelper: ShimmerViewReplacer? = null
    @JvmField var selectedTokensLiveData: LiveData<*>? = null
    /**
     * Last non-zero fiat text shown; while non-null, a computed zero total is not displayed.
     * refreshWallet, onResume and the chain-change event set it back to null.
     */
    private var lastFiatText: String? = null
    /**
     * Started on every resume and cancelled in onPause.
     */
    private var resumeJob: Job? = null


    /**
     * The lazy title arrays must have at least three entries (default) and four entries (AA)
     * because setupTabs indexes them directly.
     */
    private val defaultTabTitles by lazy(DefaultTabTitlesProvider(this))

    private val aaTabTitles by lazy(TabTitlesProvider(this))

    private val viewModel by viewModels<WalletMainViewModel>()

    /**
     * Empty until setupTabs picks one of the two title sets.
     */
    private var tabTitles = arrayOf<String>()

    private fun updateChainHeader() {
        // On mainnet every " Mainnet" substring is removed, so a full name "X Mainnet" shows as
        // "X"; testnet names are shown unchanged.
        binding.tvChainName.text =
            if (ParticleNetwork.chainInfo.isMainnet) ParticleNetwork.chainInfo.fullname
                .replace(" Mainnet", "")
            else ParticleNetwork.chainInfo.fullname

        val icon = ChainInfoUtils.getChainIcon(null)
        binding.ivIcon.load(icon)
    }

    companion object {
        /**
         * Only the stored value "1" hides the icon, using INVISIBLE so its space stays in the
         * layout; a null KeyValue or any other value shows it.
         */
        fun updateHideFlag(fragment: WalletMainFragment, value: KeyValue?) {
            when (value?.value) {
                "1" -> {
                    fragment.binding.ivHideBalance.visibility = View.INVISIBLE
                }

                else -> {
                    fragment.binding.ivHideBalance.visibility = View.VISIBLE
                }
            }
        }

        fun updateTotalBalance(
            fragment: WalletMainFragment,
            tokens: List<TokenInfoJoinSplTokenRates>
        ) {
            // Keeps tokens with a non-null, non-zero rate and a non-zero amount. Each one adds
            // rate × amount / 10^decimals. Example: rate 2.5, amount 1500000, decimals 6 gives 1.5
            // × 2.5 = 3.75.
            val total = tokens
                .filter { it.rate != null && it.rate!!.toDouble() != 0.0 && it.rate != null && it.tokenInfo.amount.toInt() != 0}
                .fold(BigDecimal(0)) { acc, t ->
                    acc.add(
                        BigDecimal.valueOf(t.rate!!.toDouble())
                            .multiply(BigDecimal(t.tokenInfo.amount))
                            .divide(BigDecimal.valueOf(10.0.pow(t.tokenInfo.decimals)))
                    )
                }

            // 保留两位小数并去掉末尾的 0，为 0 时统一成 scale 为 0 的值
            val rounded = total.setScale(2, RoundingMode.FLOOR)
            val currentFiat =
                "${(ParticleNetwork.getFiatCoin().symbol)}${
                    AmountFormatter.decimalFormat.format(
                        if (rounded.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else rounded.stripTrailingZeros()
                    )
                }"

            // The zero check compares strings, so it only matches when decimalFormat renders the
            // zero value as plain "0".
            val zeroFiat =
                "${(ParticleNetwork.getFiatCoin().symbol)}${0}"

            // After a non-zero total has been shown since the last reset, a later zero total is
            // dropped and the old text stays.
            if (currentFiat == zeroFiat && fragment.lastFiatText != null) {
                return
            }

            // Only non-zero texts are stored. A first zero total, with lastFiatText still null, is
            // displayed but does not arm the gate.
            if (currentFiat != zeroFiat) {
                fragment.lastFiatText = currentFiat
            }

            fragment.binding.tvFiatBalance.text = currentFiat
        }

        private fun updateToolbarAlpha(
            topBarBgColor: Int,
            fragment: WalletMainFragment,
            layout1: AppBarLayout,
            i: Int
        ) {
            // ColorUtils.setAlphaComponent throws for alpha outside 0–255; the catch only prints,
            // so a bad offset leaves the background as it was.
            try {
                // Fraction of the collapse: |offset| / totalScrollRange. Example: offset -60 and
                // range 120 give 0.5, so a base alpha of 255 becomes 127. A zero range with zero
                // offset gives NaN, which toInt turns into 0, so the background stays transparent.
                val abs = abs(i).toFloat() / layout1.totalScrollRange
                val newColor = ColorUtils.setAlphaComponent(
                    topBarBgColor,
                    (Color.alpha(
                        topBarBgColor
                    ) * abs).toInt()
                )
                fragment.binding.toolbarBackground.setBackgroundColor((newColor))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun handleActivityResult(
            fragment: WalletMainFragment,
            activityResult: ActivityResult
        ) {
            val data = activityResult.data
            when (activityResult.resultCode) {
                // Chain-change result. Both extras are read with !!, so the result must carry the
                // chain name; a missing id defaults to 0L before lookup.
                400 -> {
                    val chain =
                        data?.getStringExtra("CHAIN_CHANGE_CHAIN_NAME_RESULT")
                    val chainId =
                        data?.getLongExtra("CHAIN_CHANGE_CHAIN_ID_RESULT", 0L)
                    val toChain = ChainInfoUtils.findChain(chain!!, chainId!!)
                    // Only the adapter whose name equals the current wallet's walletName is used.
                    // If there is none, the result is ignored.
                    val adapters = ParticleConnect.getAdapters().filter {
                        it.name == ParticleWallet.wallet?.walletName
                    }

                    if (adapters.isNotEmpty()) {
                        when (val adapter = adapters.first()) {
                            is IParticleConnectAdapter -> adapter.switchChain(
                                toChain,
                                WalletMainSwitchChainCallback(fragment, toChain)
                            )

                            else -> {
                                // The global chain is set before SwitchChainCoroutine starts, so
                                // the coroutine sees the new chain. IParticleConnectAdapter
                                // instead switches through the adapter and reports to
                                // WalletMainSwitchChainCallback.
                                ParticleNetwork.setChainInfo(toChain)
                                fragment.lifecycleScope.launch(block = SwitchChainCoroutine(toChain, fragment, null))
                            }
                        }
                    }
                }

                Activity.RESULT_OK -> {
                    // The scanned text opens the send screen for the native token with a zero
                    // amount. Any other result code, including RESULT_CANCELED, does nothing.
                    val uri = data?.getStringExtra("QR_SCAN_RESULT")
                    val params = WalletSendParams(Constants.NATIVE, uri, BigInteger.valueOf(0))
                    PNRouter.build(RouterPath.TokenSend, params).navigation()
                }

                else -> {

                }
            }
        }

        suspend fun refreshWalletAddress(
            fragment: WalletMainFragment,
            currWallet: WalletInfo,
        ) {
            // Requires a current wallet; the address comes from ParticleWallet.wallet while the
            // name comes from currWallet, which loadWalletData passes as the same wallet.
            val wallet = ParticleWallet.wallet!!
            val address =
                WalletAddressUtils.getWalletAddress(
                    wallet
                )

            if (!ParticleNetwork.isAAModeEnable()) {

                fragment.binding.tvWalletAddress.text = (address.toTronBase58())

                fragment.binding.tvWalletName.text = (currWallet.name)
            } else {

                // In AA mode the smart address derived from the owner address is shown. A null or
                // empty smart address triggers startOrSyncAAMode, and walletAddressWithTron is
                // shown in its place.
                fragment.binding.tvWalletName.text = (currWallet.aaName)
                val smartAddress = ParticleNetwork.getAAService().getSmartAddress(address)

                if (!TextUtils.isEmpty(smartAddress)) {

                    fragment.binding.tvWalletAddress.text = (smartAddress!!.toTronBase58())
                } else {

                    WalletUtils.startOrSyncAAMode(currWallet)

                    fragment.binding.tvWalletAddress.text = (ParticleWallet.walletAddressWithTron)
                }
            }
        }

        /**
         * Shows the wallet in use (name and address), then reloads its balances and prices from the
         * server into the database; the home's total follows the stored tokens.
         */
        @JvmStatic
        suspend fun loadWalletData(fragment: WalletMainFragment, scope: CoroutineScope?) {
            // With no current wallet nothing is shown or loaded.
            val wallet = ParticleWallet.wallet ?: return
            try {
                // The address is written only while the view exists, because the binding is
                // needed; token collection still runs without it. Errors from either step are
                // printed and do not end the coroutine with a failure.
                if (fragment.view != null) refreshWalletAddress(fragment, wallet)
                WalletTokenCollector.collectWalletTokens(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun initView() {
        // Caching the service here gives onResume a baseline for detecting a later AA service
        // change.
        if (ParticleNetwork.isAAModeEnable()) {
            aaService = ParticleNetwork.getAAService()
        }
        viewModel.updateSecurityStatus(SecurityStatusCallback(this))

        // A configured icon URL is loaded through Coil's shared image loader with a circle crop;
        // with no URL the view is GONE and takes no space.
        ParticleWalletSetting.walletIcon?.let { url ->
            binding.ivWalletIcon.visibility = View.VISIBLE
            val imageLoader = binding.ivWalletIcon.context.imageLoader
            val request = ImageRequest.Builder(binding.ivWalletIcon.context)
                .data(url)
                .apply {
                    target(binding.ivWalletIcon)
                    transformations(CircleCropTransformation())
                }
                .build()
            imageLoader.enqueue(request)
        } ?: run {
            binding.ivWalletIcon.visibility = View.GONE
        }

        // The wallet chain is initialised before refreshWallet so the address sync runs against
        // it.
        WalletUtils.initWalletChain()

        walletInfo = ParticleWallet.wallet

        refreshWallet()

        // Particle wallets log OPEN_WALLET through logWithParticle. Other wallets send an
        // activation body built from their stored chain and address; the address is passed in both
        // address fields.
        walletInfo?.let { currWallet ->
            if (WalletAddressUtils.isParticleWallet(currWallet)) {
                AnalyticsService.logWithParticle(
                    AnalyticsAction.OPEN_WALLET
                )
            } else {
                val chainInfo =
                    ChainInfoUtils.findChain(currWallet.chainName, currWallet.chainId)
                AnalyticsService.active(AnalyticsBody(
                    AnalyticsLoginType.activeLoginType(currWallet.walletName).value(),
                    chainInfo.id,
                    WalletAddressUtils.getWalletAddress(currWallet),
                    WalletAddressUtils.getWalletAddress(currWallet),
                    AnalyticsAction.OPEN_WALLET.value()
                ))
            }
        }
    }


    fun setupTabs() {
        // AA mode builds four tabs, ending with tools; otherwise three. Tab order matters because
        // onPageSelected treats positions 0 and 1 as the tokens and NFTs tabs.
        pagerAdapter = WalletPagerAdapter(childFragmentManager)
        // 根据设置，选择不同的Tab
        if (ParticleNetwork.isAAModeEnable()) {
            tabTitles = aaTabTitles
            pagerAdapter!!.addFragment(WalletTokensFragment(), tabTitles[0])
            pagerAdapter!!.addFragment(WalletNFTSFragment(), tabTitles[1])
            pagerAdapter!!.addFragment(WalletActivityFragment(), tabTitles[2])
            pagerAdapter!!.addFragment(WalletToolFragment(), tabTitles[3])
        } else {
            tabTitles = defaultTabTitles
            pagerAdapter!!.addFragment(WalletTokensFragment(), tabTitles[0])
            pagerAdapter!!.addFragment(WalletNFTSFragment(), tabTitles[1])
            pagerAdapter!!.addFragment(WalletActivityFragment(), tabTitles[2])
        }
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(this)      // Tab标题初始化
        val commonNavigator = CommonNavigator(requireContext())
        // The pivot keeps the selected tab title a quarter of the way from the left edge when the
        // indicator scrolls.
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.adapter = ViewPagerTabAdapter2(tabTitles, binding.viewPager)
        binding.tabIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)

        if (!ParticleWallet.isSupportAddToken()) {
            binding.ivAddToken.visibility = View.INVISIBLE
        } else {
            binding.ivAddToken.visibility = View.VISIBLE
        }

        updateChainHeader()

        // Disabled action buttons stay visible at 0.4 alpha. Buy also needs a mainnet chain.
        binding.btnBuy.isEnabled =
            ParticleNetwork.chainInfo.isMainnet && ParticleNetwork.chainInfo.isSupportedBuy
        if (binding.btnBuy.isEnabled) {
            binding.btnBuy.alpha = 1f
        } else {
            binding.btnBuy.alpha = 0.4f
        }

        if (ParticleWallet.payDisabled) {
            binding.btnPay.visibility = View.GONE
        } else {
            binding.btnPay.visibility = View.VISIBLE
        }

        binding.btnSwap.isEnabled =
            ParticleNetwork.chainInfo.isSupportedSwap || ParticleNetwork.chainInfo.isSupportedDAppSwap
        if (binding.btnSwap.isEnabled) {
            binding.btnSwap.alpha = 1f
        } else {
            binding.btnSwap.alpha = 0.4f
        }

        // The entry's visibility comes from a wallet-wide flag, independent of whether btnSwap is
        // enabled for the chain. Bridge below follows the same pattern.
        if (ParticleWallet.swapDisabled) {
            binding.btnSwapEntry.visibility = View.GONE
        } else {
            binding.btnSwapEntry.visibility = View.VISIBLE
        }

        binding.btnBridge.isEnabled = ParticleNetwork.chainInfo.isSupportedBridge
        if (binding.btnBridge.isEnabled) {
            binding.btnBridge.alpha = 1f
        } else {
            binding.btnBridge.alpha = 0.4f
        }

        if (ParticleWallet.bridgeDisabled) {
            binding.btnBridgeEntry.visibility = View.GONE
        } else {
            binding.btnBridgeEntry.visibility = View.VISIBLE
        }

        // The network selector is hidden when at most one mainnet is supported and test networks
        // are not shown.
        if (ParticleWallet.supportChainInfos.filter { it.isMainnet }.size <= 1 && !ParticleWalletSetting.isShowTestNetwork) {
            binding.llNetworks.visibility = View.GONE
        } else {
            binding.llNetworks.visibility = View.VISIBLE
        }

        if (ParticleNetwork.chainInfo.isSupportWalletConnect) {
            binding.ivScan.visibility = View.VISIBLE
        } else {
            binding.ivScan.visibility = View.GONE
        }

        if (ParticleWallet.isSupportDAppBrowser()) {
            // Even with the browser supported, it is hidden on non-mainnet Solana chains and on
            // Tron.
            binding.ivBrowser.visibility = if ((ParticleNetwork.chainInfo.isSolanaChain && !ParticleNetwork.chainInfo.isMainnet) || ParticleNetwork.chainInfo.isTron) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } else {
            binding.ivBrowser.visibility = View.GONE
        }

    }

    fun launchWalletJobs() {
        // Cancelling first means repeated calls, for example from onResume after a wallet change,
        // never leave duplicate observers running.
        balanceJob?.cancel()
        balanceJob = lifecycleScope.launch(block = ObserveSelectedTokensCoroutine(this, null))
        priceJob?.cancel()
        priceJob = lifecycleScope.launch(block = ObservePriceCoroutine(this, null))
    }


    private fun refreshWallet() {
        // Clearing the gate lets the next total show even if it is zero.
        lastFiatText = null

        // invokeOnCompletion runs the refresh callback whether the sync finishes, fails or is
        // cancelled, passing the cause, or null on normal completion.
        lifecycleScope.launch { WalletAddressSyncCoroutine().sync() }
            .invokeOnCompletion { WalletMainRefreshCallback(this).invoke(it) }
    }

    override fun setListeners() {
        binding.back.setSafeOnClickListener(WalletMainCloseClickListener(this))

        // The back listener is set even when the icon is hidden.
        if (ParticleWalletSetting.isHideMainBackIcon) {
            binding.back.visibility = View.GONE
        }

        binding.ivAddToken.setSafeOnClickListener(WalletSearchNavigator(this))
        binding.btnSend.setSafeOnClickListener(WalletMainClickHandler(this))
        binding.btnBuy.setSafeOnClickListener(OpenBuyAction(this))
        binding.btnReceive.setSafeOnClickListener(TokenReceiveOnClick.INSTANCE)
        binding.btnSwap.setSafeOnClickListener(OpenSwapAction(this))
        binding.btnBridge.setSafeOnClickListener(RouterBridgeClickAction.INSTANCE)
        binding.mcvAddress.setSafeOnClickListener(CopyTronAddressAction.INSTANCE)
        binding.ivSetting.setSafeOnClickListener(OpenSettingAction)
        binding.llChainChange.setSafeOnClickListener(ChainChangeClickHandler(this))

        binding.ivScan.setSafeOnClickListener(ScanQrClickHandler(this))
        binding.ivBrowser.setSafeOnClickListener(OpenBrowserAction)

        // 获取默认attr颜色
        val attrsArray = intArrayOf(
            network.particle.theme.R.attr.pnBackgroundColor
        )
        // The theme colour is read once; an unset attribute yields 0, a fully transparent colour.
        // recycle must follow the read so the TypedArray is returned to the system.
        val array =
            requireContext().obtainStyledAttributes(attrsArray)
        val topBarBgColor = array.getColor(0, 0)
        array.recycle()

        // The listener captures topBarBgColor, so a theme change after setListeners is not picked
        // up.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout1: AppBarLayout, i: Int ->
            updateToolbarAlpha(
                topBarBgColor,
                this,
                layout1,
                i
            )
        })
    }


    override fun onResume() {
        super.onResume()

        // Wallet data reloads on every resume; onPause cancels this job.
        resumeJob = lifecycleScope.launch { loadWalletData(this@WalletMainFragment, this) }

        var aaModeChange: Boolean = false
        // An AA service change is checked only while AA mode is on; with AA off, aaService keeps
        // its last value.
        if (ParticleNetwork.isAAModeEnable()) {
            if (ParticleNetwork.getAAService() != aaService) {
                aaService = ParticleNetwork.getAAService()
                aaModeChange = true
            }
        }

        // A rebuild runs only when the wallet or AA service changed. It reinitialises the chain,
        // refreshes the address and restarts the balance and price jobs.
        if (walletInfo != ParticleWallet.wallet || aaModeChange) {
            Logger.log("onResume", "currWallet != ParticleWallet.wallet")
            walletInfo = ParticleWallet.wallet
            WalletUtils.initWalletChain()
            refreshWallet()
            lastFiatText = null
            launchWalletJobs()
        }

        // The chain header and scan badge are refreshed on every resume, whether or not the wallet
        // changed.
        updateChainHeader()
        updateScanButtonVisibility()
    }

    override fun setObserver() {
        super.setObserver()

        // Registration happens here, before the fragment is started, as the Activity Result API
        // requires.
        launcherResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            handleActivityResult(this, it)
        }

        // Loading status is tied to the fragment's lifecycle, while isSetPwd is tied to the view's
        // lifecycle.
        viewModel.loadingStatus.observe(this, FunctionObserver7(WalletMainSkeletonToggle(this)))

        viewModel.isSetPwd.observe(viewLifecycleOwner, WalletMainObserver(this, 1))
    }

    @JvmField val activityCallback =
        WalletMainObserver(this, 0)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(@Suppress("UNUSED_PARAMETER") event: ChainChangeEvent) {
        lastFiatText = null
        lifecycleScope.launch(block = ChainChangedCoroutine(this, null))
        walletInfo = ParticleWallet.wallet
        WalletUtils.initWalletChain()
        refreshWallet()
        updateChainHeader()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventAAMode(@Suppress("UNUSED_PARAMETER") event: AAModeChangeEvent) {
        refreshWallet()
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // When tokens cannot be added, the icon keeps the INVISIBLE state set in setupTabs on
        // every tab.
        if (!ParticleWallet.isSupportAddToken()) {
            return
        }
        // Positions 0 and 1 are the tokens and NFTs tabs in both tab layouts.
        if (position == 0 || position == 1) {
            binding.ivAddToken.visibility = View.VISIBLE
        } else {
            binding.ivAddToken.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()

        // Stops an unfinished resume load; the next onResume starts a fresh one.
        resumeJob?.cancel()
    }

    fun updateScanButtonVisibility() {
        try {
            // The badge uses INVISIBLE rather than GONE, so the scan button's layout does not
            // shift between wallet types. Exceptions are printed and leave the badge unchanged.
            if (WalletAddressUtils.isParticleWallet(ParticleWallet.wallet)) {
                binding.ivScanBadge.visibility = View.VISIBLE
            } else {
                binding.ivScanBadge.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
