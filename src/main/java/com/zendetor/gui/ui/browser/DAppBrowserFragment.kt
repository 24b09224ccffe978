/*
 * Hosts an in-app web view for dApps and switches it between three mutually exclusive panels: a
 * home placeholder, the web view inside its refresh layout, and an error panel. A URL arrives
 * either from the fragment's "URL" argument in initView or from the search activity's result
 * through launcherResult. Both paths go through loadUrl, which validates the address, configures
 * the WebView, registers a JavaScript bridge and hands two scripts plus the normalized URL to a
 * DAppWebViewClient. The title bar's chain name is refreshed on ChainChangeEvent, each resume
 * tells the page's provider the current chain id, and back navigation walks the page history
 * before falling back to the home panel or the activity.
 */
package com.zendetor.gui.ui.browser

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.CircleCropTransformation
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.BrowserFragmentBinding
import com.zendetor.gui.ChainInfoUtils
import com.zendetor.gui.DAppBrowserFragmentHolder
import com.zendetor.gui.DAppBrowserInitCoroutine
import com.zendetor.gui.DAppBrowserManageWalletClick
import com.zendetor.gui.DAppProgressChromeClient
import com.zendetor.gui.DAppWebViewClient
import com.zendetor.gui.DAppsEndpoint
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.data.event.ChainChangeEvent
import com.zendetor.gui.ui.browser.webinterface.WebAppInterface
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.net.URL
import java.net.URLEncoder
import java.util.regex.Pattern

class DAppBrowserFragment :
    BaseBindingFragment2<BrowserFragmentBinding>(R.layout.pn_fragment_deep_browser) {
    companion object {
        const val initialState = 0
    }

    private lateinit var launcherResult: ActivityResultLauncher<Intent>
    private var webViewClient: DAppWebViewClient? = null
    /**
     * True only when the fragment was opened without a URL argument; onBackClick uses it to decide
     * whether an exhausted page history returns to the home panel or leaves the screen.
     */
    private var isHomePage = true
    /**
     * Holds the raw, untrimmed text last passed to loadUrl, set before validation, so it also
     * records input that ended in the error panel.
     */
    var currentUrl = ""

    private fun updateChainInfo() {
        // On mainnet every occurrence of " Mainnet" is removed from the name, e.g. "Foo Mainnet"
        // shows as "Foo"; other chains show their full name.
        binding.tvChainName.text = if (ParticleNetwork.getChainInfo().isMainnet) {
            ParticleNetwork.getChainInfo().fullname.replace(" Mainnet", "")
        } else {
            ParticleNetwork.getChainInfo().fullname
        }
        binding.ivIcon.load(ChainInfoUtils.getChainIcon(null))
    }

    /**
     * Shows the back arrow only while the WebView has history to go back to; it is rechecked after
     * initView, after each back click and after each finished page load.
     */
    private fun updateBackButton() {
        if (binding.browser.canGoBack()) {
            binding.ivBack.visibility = View.VISIBLE
        } else {
            binding.ivBack.visibility = View.GONE
        }
    }

    override fun initView() {
        updateChainInfo();
        lifecycleScope.launch(block = DAppBrowserInitCoroutine(this))
        // The "URL" argument is held in a variable named uuid but is treated as the address to
        // open.
        val uuid = arguments?.getString("URL")

        // A missing bundle or key reads as false, so the title bar stays visible unless the caller
        // sets the flag.
        val hiddenTitle = arguments?.getBoolean("hiddenTitle") == true
        if (hiddenTitle) {
            binding.titleBar.visibility = View.GONE
        }
        if (!uuid.isNullOrEmpty()) {
            isHomePage = false
            loadUrl(uuid)
        } else {
            // Without a URL the home panel stays up, and the title row is hidden with the search
            // icon at 1.3x, the same state setTitleText("") produces.
            binding.llTitle.visibility = View.GONE
            binding.ivSearch.scaleX = 1.3f
            binding.ivSearch.scaleY = 1.3f
        }
        updateBackButton()
    }

    /**
     * Runs on the main thread because updateChainInfo writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChainChangeEvent) {
        updateChainInfo()
    }

    override fun onResume() {
        super.onResume()

        binding.ivAddressIcon.setAddress(ParticleWallet.getWalletAddress())

        val chainId = ParticleNetwork.getChainInfo().id
        // EVM chains address window.ethereum, every other chain window.solana.
        val provider = if (ParticleNetwork.getChainInfo().isEvmChain) {
            "ethereum"
        } else {
            "solana"
        }
        // The id is sent as lowercase hex with a 0x prefix, e.g. chain id 10 becomes '0xa'.
        val js = "window.$provider.onChainChanged('0x${java.lang.Long.toHexString(chainId)}')"

        // Posted to the WebView's queue rather than run inline; the null callback means the
        // script's return value is discarded.
        binding.browser.post {
            binding.browser.evaluateJavascript(js, null)
        }
    }

    override fun setListeners() {
        super.setListeners()

        binding.ivAddressIcon.setSafeOnClickListener(DAppBrowserManageWalletClick(this))
        // The search bar and the search icon both open the same search activity through
        // launcherResult.
        binding.searchBar.setOnClickListener { openSearchPage(it) }
        binding.ivSearch.setOnClickListener { openSearch(it) }
        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.ivHome.setOnClickListener { onHomeClick(it) }
        binding.refreshLayout.reset()
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.browser.setRefreshStateListener(DAppBrowserFragmentHolder(this))
    }

    override fun setObserver() {
        super.setObserver()

        // Registered here so the launcher exists before openSearchPage or openSearch use it;
        // touching the lateinit field earlier throws.
        launcherResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onSearchResult(it)
            }
    }

    fun openSearchPage(view: View) {
        launcherResult.launch(
            Intent(
                requireActivity(),
                DAppBrowserSearchActivity::class.java
            )
        )
    }

    fun onHomeClick(view: View) {
        showHome()
    }

    fun openSearch(view: View) {
        launcherResult.launch(
            Intent(
                requireActivity(),
                DAppBrowserSearchActivity::class.java
            )
        )
    }

    /**
     * A local blank page is loaded first so the failed page no longer shows behind the error
     * panel; title and favicon are cleared, and any exception here is printed and swallowed.
     */
    fun showError() {
        try {
            binding.browser.loadUrl("file:///android_asset/empty.html")
            binding.browser.visibility = View.GONE
            binding.errorLayout.visibility = View.VISIBLE
            binding.errorView.setTitle(
                ParticleNetwork.getContext().getString(R.string.pn_web_error_title)
            )
            binding.errorView.setTips(
                ParticleNetwork.getContext().getString(R.string.pn_web_error_tips)
            )

            binding.refreshLayout.visibility = View.GONE

            setTitleText("")
            binding.ivFavicon.load("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onRefresh() {
        binding.browser.reload()
    }

    fun onSearchResult(it: ActivityResult) {
        // Only an OK result is acted on; the chosen address comes from the
        // "SEARCH_HISTORY_RESULT_DATA" extra and goes through loadUrl like any other address.
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val url = data?.getStringExtra("SEARCH_HISTORY_RESULT_DATA")
            loadUrl(url!!)
        }
    }

    fun loadFavicon(url: String) {
        try {
            // The full URL is form-encoded as the domain parameter with size 256, and the icon is
            // cropped to a circle.
            binding.ivFavicon.load("${DAppsEndpoint.faviconUrl}?domain=${URLEncoder.encode(url)}&sz=256") {
                transformations(CircleCropTransformation())
            }
            setTitleText(
                try {
                    // The title shows only the host, so a URL with a path or query still shows
                    // just its domain; a malformed URL yields an empty title, which hides the
                    // title row.
                    URL(url).host
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            setTitleText("")
        }
    }

    fun showHome() {
        // Clearing history makes canGoBack report false afterwards, so the back arrow hides on the
        // next update; the WebView is only hidden, not unloaded.
        binding.browser.clearHistory()

        binding.browser.visibility = View.GONE
        binding.refreshLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.homeLayout.visibility = View.VISIBLE

        binding.ivFavicon.load("")
        setTitleText("")
    }

    fun onCloseClick(view: View) {
        requireActivity().finish()
    }

    /**
     * Empty text hides the title row and enlarges the search icon to 1.3x; any other text shows
     * the row at normal scale.
     */
    fun setTitleText(text: String) {
        binding.tvTitle.text = text
        if (text.isEmpty()) {
            binding.llTitle.visibility = View.GONE
            binding.ivSearch.scaleX = 1.3f
            binding.ivSearch.scaleY = 1.3f
        } else {
            binding.llTitle.visibility = View.VISIBLE
            binding.ivSearch.scaleX = 1f
            binding.ivSearch.scaleY = 1f
        }
    }

    fun loadUrl(uuid: String) {
        // Panels switch to the web view before validation, so an invalid address ends on the error
        // panel rather than the home panel.
        binding.homeLayout.visibility = View.GONE
        binding.llTitle.visibility = View.VISIBLE
        binding.browser.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE

        currentUrl = uuid

        val trimmed = uuid.trim()
        val trimmedUrl = if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            trimmed
        } else {
            "https://$trimmed"
        }

        // The address must contain a dot and match the pattern, whose last character may not be ?,
        // !, :, comma, period or semicolon; any space also makes it fail.
        if (trimmedUrl.isNullOrEmpty() ||
            !trimmedUrl.contains(".") ||
            !Pattern.matches(
                "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]",
                trimmedUrl
            )
        ) {
            showError()
            return
        }
        binding.browser.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // This is a process-wide switch, so it turns off remote debugging for every WebView in the
        // app, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)

        binding.browser.settings.apply {
            userAgentString = "$userAgentString Wallet/DAppBrowser"
        }

        binding.browser.webChromeClient = DAppProgressChromeClient(this)
        // Page scripts reach WebAppInterface through the global name _particle_.
        binding.browser.addJavascriptInterface(
            WebAppInterface(
                binding.browser,
                lifecycleScope,
                childFragmentManager,
                requireActivity()
            ),
            "_particle_"
        )

        // The wallet script is read as text from a raw resource and the reader is closed by use;
        // neither script is evaluated here, both go to DAppWebViewClient.
        val js = resources.openRawResource(R.raw.particle_wallet).bufferedReader()
            .use { reader -> reader.readText() }

        // The chain id, project UUID and client ID are baked in when loadUrl runs; a later chain
        // change reaches the page only through the onChainChanged call in onResume.
        val js2 = """
           (function() {
                const options = {
                    config: {                
                        chainId: ${ParticleNetwork.getChainInfo().id},
                        projectUuid: '${ParticleNetwork.getProjectUUID()}',
                        projectKey: '${ParticleNetwork.getProjectClientID()}'
                    },
                    rpcBaseUrl: 'https://rpc.wallet.example',
                };
                particlewallet.initialize(options);
            })();
        """.trimIndent()

        val webViewClient = DAppWebViewClient(
            js,
            js2,
            this,
            trimmedUrl
        )

        this.webViewClient = webViewClient

        binding.browser.webViewClient = webViewClient
        binding.browser.loadUrl(trimmedUrl)

        // Favicon and title come from the normalized address as the load starts, not from the page
        // that finally finishes loading.
        loadFavicon(trimmedUrl)
    }

    /**
     * True while the home or error panel is up; if reading the views throws, it also answers true,
     * so onBackClick then leaves the screen.
     */
    fun isPlaceholderShown(): Boolean {
        try {
            return binding.homeLayout.visibility == View.VISIBLE ||
                    binding.errorLayout.visibility == View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Order matters: a placeholder hands back to the activity first, then page history is walked,
     * and only with no history left does a fragment opened without a URL return to home while one
     * opened with a URL hands the press to the activity.
     */
    fun onBackClick(view: View) {
        when {
            // 主页占位图
            isPlaceholderShown() -> {
                requireActivity().onBackPressed()
            }

            // 网页可以回退
            binding.browser.canGoBack() -> {
                binding.browser.goBack()
            }

            // 主页
            (binding.homeLayout.visibility != View.VISIBLE) -> {
                if (isHomePage) {
                    showHome()
                } else {
                    requireActivity().onBackPressed()
                }
            }

            else -> {
                requireActivity().onBackPressed()
            }
        }

        updateBackButton()
    }

    /** The page finished loading: the back button follows the page's history. */
    fun onPageLoaded() {
        updateBackButton()
    }
}
