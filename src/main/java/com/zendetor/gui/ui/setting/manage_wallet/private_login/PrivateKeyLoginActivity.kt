/*
 * Lets the user import a wallet from a pasted private key and a wallet name, as either an EVM or a
 * Solana wallet. initView picks the starting chain from the intent extra, then the global
 * ParticleWallet setting, then the current chain, and AA mode then forces EVM. The resulting isEvm
 * flag drives the chain label, the adapter getter and which creation path importWallet takes.
 * launcherResult is lateinit and is assigned only in setObserver, so that must run before the
 * network row can be tapped. Soft-keyboard changes hide or show the login button and bottom area
 * through the shared isShow flag.
 */
package com.zendetor.gui.ui.setting.manage_wallet.private_login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.annotation.Keep
import com.connect.common.ILocalAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.utils.isHexStr
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.LoginBindingBase
import com.zendetor.gui.LoginTextWatcher
import com.zendetor.gui.PrivateKeyTextWatcher
import com.zendetor.gui.R
import com.zendetor.gui.SupportChainType
import com.zendetor.gui.WalletAddressUtils
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.Logger
import coil.Coil
import coil.request.ImageRequest
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.KeyboardUtils
import androidx.lifecycle.lifecycleScope
import com.solana.adapter.SolanaConnectAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

@Keep
class PrivateKeyLoginActivity : BaseActivity<LoginBindingBase>(R.layout.pn_activity_private_key_login) {
  /**
   * True selects the EVM path and false the Solana path. It is read by adapter and importWallet,
   * and it is sent to the picker as index 0 or 1.
   */
  var isEvm = true
  /**
   * Tracks whether the soft keyboard is up. The keyboard listener sets it, and showBottom flips it
   * again after its delay.
   */
  var isShow = true
  /**
   * Chain restriction taken from the launching intent. When it is null, initView falls back to
   * ParticleWallet.supportChainType.
   */
  var supportChainType: SupportChainType? = null
  /**
   * Set in initView from ParticleNetwork. It only decides between EVM and Solana when no
   * restriction applies.
   */
  lateinit var currChainInfo: ChainInfo
  lateinit var launcherResult: ActivityResultLauncher<Intent>
  /**
   * Returns the first registered adapter of the matching kind. first throws NoSuchElementException
   * if no such adapter is registered.
   */
  val adapter: ILocalAdapter
    get() {
      return if (isEvm) {
        ParticleConnect.getAdapters().first { it is EVMConnectAdapter } as ILocalAdapter
      } else {
        ParticleConnect.getAdapters().first { it is SolanaConnectAdapter } as ILocalAdapter
      }
    }

  /**
   * INVISIBLE keeps the arrow's space in the layout. It is called whenever the chain choice is
   * locked.
   */
  private fun hideArrow() {
    binding.ivArrow.visibility = View.INVISIBLE
  }


  @Keep
  companion object {
    fun newIntent(activity: Activity): Intent {
      return Intent(activity, PrivateKeyLoginActivity::class.java)
    }

    /**
     * Stores the enum as a Serializable extra under the same key that initView reads back.
     */
    fun newIntent(activity: Activity, supportChainType: SupportChainType): Intent {
      val intent = Intent(activity, PrivateKeyLoginActivity::class.java)
      intent.putExtra("supportChainType", supportChainType)
      return intent
    }
  }

  override fun initView() {
    super.initView()
    val chainInfo = ParticleNetwork.getChainInfo()
    currChainInfo = chainInfo
    // getSerializableExtra returns null when no restriction was passed, which leaves
    // supportChainType null.
    val type = intent.getSerializableExtra("supportChainType") as SupportChainType?
    if (type != null) {
      supportChainType = type
    }
    // An explicit restriction wins. EVM or SOL lock the choice by disabling the network row, while
    // any other value selects EVM and leaves the row tappable.
    if (supportChainType != null) {
      when (supportChainType) {
        SupportChainType.EVM -> {
          selectEvm()
          hideArrow()
          isEvm = true
          binding.rlChooseNetwork.isEnabled = false
        }

        SupportChainType.SOL -> {
          selectSol()
          hideArrow()
          isEvm = false
          binding.rlChooseNetwork.isEnabled = false
        }

        else -> {
          selectEvm()
          isEvm = true
        }
      }
    } else {
      // Without an intent restriction, the global setting decides in the same way. The only
      // difference is that the fallback follows the current chain, so a non-EVM current chain
      // opens on Solana.
      when (ParticleWallet.supportChainType) {
        SupportChainType.EVM -> {
          selectEvm()
          hideArrow()
          isEvm = true
          binding.rlChooseNetwork.isEnabled = false
        }

        SupportChainType.SOL -> {
          selectSol()
          hideArrow()
          isEvm = false
          binding.rlChooseNetwork.isEnabled = false
        }

        else -> {
          if (currChainInfo.isEvmChain) {
            selectEvm()
            isEvm = true
          } else {
            selectSol()
            isEvm = false
          }
        }
      }
    }

    //AA 只支持 evm
    if (ParticleNetwork.isAAModeEnable()) {
      isEvm = true
      hideArrow()
      binding.rlChooseNetwork.isEnabled = false
      selectEvm()
      isEvm = true
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    KeyboardUtils.unregisterSoftInputChangedListener(window)
  }

  override fun onResume() {
    super.onResume()
    // A coroutine is needed because syncSmartAddress suspends. Because it works from the stored
    // wallets, each resume refreshes their smart accounts when AA mode is on.
    lifecycleScope.launch {
      //AA 模式下自动获取智能钱包
      syncSmartAddress(null)
    }
  }

  override fun setListeners() {
    super.setListeners()
    binding.btBack.setOnClickListener {
      finish()
    }
    // Sends 0 for EVM and 1 for Solana so the picker can mark the current choice. The picked chain
    // comes back through launcherResult.
    binding.rlChooseNetwork.setSafeOnClickListener {
      launcherResult.launch(
        Intent(this@PrivateKeyLoginActivity, PrivateKeyLoginSelectChainActivity::class.java)
          .putExtra("KEY_CHAIN_INDEX", if (isEvm) 0 else 1)
      )
    }

    binding.btLogin.setSafeOnClickListener {
      // Passes the raw key text. Only the wallet name is trimmed, inside importWallet.
      importWallet(binding.etPrivateKey.text.toString())
    }

    // 监听文本变化
    binding.etWalletName.addTextChangedListener(LoginTextWatcher(this))
    binding.etPrivateKey.addTextChangedListener(PrivateKeyTextWatcher(this))
    //初始化时，按钮不可点击
    initLoginBtnStatus()

    // 监听PrivateKey hasFocus, 改cardPrivateKey的边框颜色
    binding.etPrivateKey.setOnFocusChangeListener { view, hasFocus ->
      if (hasFocus) {
        // Reads the theme's pnAccent colour, falling back to 0 if it is unset, and recycles the
        // TypedArray right after reading it.
        binding.cardPrivateKey.setStrokeColor(
          obtainStyledAttributes(
            intArrayOf(
              network.particle.theme.R.attr.pnAccent

            )
          ).let { ta -> ta.getColor(0, 0).also { ta.recycle() } }
        )
      } else {
        binding.cardPrivateKey.setStrokeColor(Color.TRANSPARENT)
      }
    }

    // 监听WalletName hasFocus, 改cardWalletName的边框颜色
    binding.etWalletName.setOnFocusChangeListener { view, hasFocus ->
      if (hasFocus) {
        binding.cardWalletName.setStrokeColor(
          obtainStyledAttributes(
            intArrayOf(
              network.particle.theme.R.attr.pnAccent

            )
          ).let { ta -> ta.getColor(0, 0).also { ta.recycle() } }
        )
      } else {
        binding.cardWalletName.setStrokeColor(Color.TRANSPARENT)
      }
    }
  }

  /**
   * 初始化登录按钮状态
   */
  fun initLoginBtnStatus() {
    // Both fields must hold non-whitespace text. For example, a name of three spaces keeps the
    // button disabled at 40% alpha. The !! assumes the EditText text is never null.
    if (binding.etWalletName.text!!.trim().isNotEmpty()
      && binding.etPrivateKey.text!!.trim().isNotEmpty()
    ) {
      binding.btLogin.isEnabled = true
      binding.btLogin.alpha = 1f
    } else {
      binding.btLogin.isEnabled = false
      binding.btLogin.alpha = 0.4f
    }
  }

  override fun setObserver() {
    super.setObserver()
    // Only RESULT_OK changes the chain, so backing out of the picker keeps the current choice. If
    // the flag is missing, getBooleanExtra returns false, which selects Solana.
    launcherResult = registerForActivityResult(
      StartActivityForResult()
    ) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        val isEVM =
          result.data!!.getBooleanExtra("PRIVATE_KEY_LOGIN_CHAIN_ISEVM", false)
        isEvm = isEVM
        if (isEVM) {
          selectEvm()
        } else {
          selectSol()
        }
      }
    }

    // 监听软键盘弹出收起
    KeyboardUtils.registerSoftInputChangedListener(window) { height ->
      Logger.d("KeyboardUtils", "isShow:${isShow}")
      if (height == 0) {//收起
        isShow = false
        showBottom()
      } else {//弹出
        isShow = true
        hiddenBottom()
      }
    }
  }

  /**
   * After 200 ms, the bottom views are shown only when isShow is still false, that is when the
   * keyboard has not opened again. isShow is flipped every time.
   */
  fun showBottom() {
    lifecycleScope.launch {
      delay(200)
      if (!isShow) {
        binding.btLogin.visibility = View.VISIBLE
        binding.llBottom.visibility = View.VISIBLE
      }
      isShow = !isShow
    }
  }

  /**
   * GONE, unlike INVISIBLE, also frees the space these views take in the layout.
   */
  fun hiddenBottom() {
    binding.btLogin.visibility = View.GONE
    binding.llBottom.visibility = View.GONE
  }

  /**
   * Only updates the shown icon and label from ChainInfo.ethereum; callers set isEvm themselves.
   * Coil loads the icon asynchronously into the image view.
   */
  private fun selectEvm() {
    val imageView = binding.ivChainIcon
    val chain = ChainInfo.ethereum
    val imageLoader = Coil.imageLoader(imageView.context)
    val builder = ImageRequest.Builder(imageView.context)
    builder.data(chain.icon)
    builder.target(imageView)
    val request = builder.build()
    imageLoader.enqueue(request)
    binding.tvChainName.text = getString(R.string.pn_eth_wallet)

  }

  /**
   * Solana counterpart of selectEvm, using ChainInfo.solana and the Solana wallet label.
   */
  private fun selectSol() {
    val imageView = binding.ivChainIcon
    val chain = ChainInfo.solana
    val imageLoader = Coil.imageLoader(imageView.context)
    val builder = ImageRequest.Builder(imageView.context)
    builder.data(chain.icon)
    builder.target(imageView)
    val request = builder.build()
    imageLoader.enqueue(request)
    binding.tvChainName.text = getString(R.string.pn_solana_wallet)
  }

  /**
   * Shows the loading dialog, then inside a coroutine builds a wallet model for the chosen chain.
   * The model is used to reject duplicates before the wallet itself is created.
   */
  fun importWallet(secret: String) {
    try {
      LoadingDialog.show(this)
      lifecycleScope.launch(importErrorHandler) {
        val walletName = binding.etWalletName.text!!.trim().toString()
        // Mirrors isEvm as 0 or 1 for the when below, so exactly one creation branch runs.
        val fromIndex = if (isEvm) 0 else 1
        val model = if (isEvm) {
          LocalWalletManager.createEthWalletModel(secret, walletName)
        } else {
          LocalWalletManager.createSolanaWalletModel(secret, walletName)
        }
        // 如果钱包已存在，则提示并停止导入
        if (model != null && WalletHelper.checkAccountExist(
            model.eoaAddress,
            model.smartAccountAddress
          )
        ) {
          LoadingDialog.dismiss()
          ToastyUtil.showWarning(resources.getText(R.string.pn_wallet_exist).toString())
          return@launch
        }
        // Runs before the wallet is stored, so it works on the wallets already saved.
        syncSmartAddress(model?.eoaAddress)
        when (fromIndex) {
          0 -> {
            LocalWalletManager.createEthWallet(secret, walletName)
            LoadingDialog.dismiss()
            result(true)
          }

          1 -> {
            // Only the Solana path passes isMoreWallet = true.
            LocalWalletManager.createSolanaWallet(secret, walletName, isMoreWallet = true)
            LoadingDialog.dismiss()
            result(true)
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
      ToastyUtil.showError(e.message ?: e.toString())
    }
  }

  /**
   * Returns at once unless AA mode is on. Otherwise it takes every stored wallet whose address
   * passes isHexStr and asks the AA service for all providers' smart accounts for those addresses.
   * Addresses that fail the hex check are left out.
   */
  suspend fun syncSmartAddress(eoaAddress: String?) {
    if (!ParticleNetwork.isAAModeEnable()) {
      return
    }
    DBService.walletInfoDao.getAllWallets().filter {
      WalletAddressUtils.getWalletAddress(it).isHexStr()
    }.map {
      WalletAddressUtils.getWalletAddress(it)
    }.let {
      ParticleNetwork.getAAService().getAllProvidersSmartAccounts(
        it,
      )
    }
  }
}
