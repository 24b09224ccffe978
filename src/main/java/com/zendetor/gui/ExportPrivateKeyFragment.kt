/*
 * Fills a fragment with the current wallet's chain icon, shortened address and name, then loads
 * the private key asynchronously and shows it with a hex prefix. The wallet comes from the
 * activity-scoped WalletAaModeChecker's walletStore, which must already hold a value when initView
 * runs. Tapping the address row or the key copies it, and close dismisses the fragment.
 */
package com.zendetor.gui

import androidx.fragment.app.activityViewModels
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.FormatUtilsKt.abbreviateHex
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class ExportPrivateKeyFragment : BaseBindingFragment<PnFragmentExportPrivateKeyBinding>(R.layout.pn_fragment_export_private_key) {
    lateinit var wallet: WalletInfo

    private val viewModel: Lazy<WalletAaModeChecker> = activityViewModels()

    override fun initView() {
        super.initView()
        wallet = viewModel.value.walletStore.value!!

        // Only wallets named "SolanaConnect" or "Phantom" get the Solana icon; every other wallet
        // gets the Ethereum icon, and both are loaded into ivChainIcon through Coil.
        if (wallet.walletName == "SolanaConnect" || wallet.walletName == "Phantom") {
            val imageView = binding.ivChainIcon
            val icon = ChainInfo.solana.icon
            val imageLoader = Coil.imageLoader(imageView.context)
            val builder = ImageRequest.Builder(imageView.context)
            builder.data(icon)
            builder.target(imageView)
            val request = builder.build()
            imageLoader.enqueue(request)
        } else {
            val imageView = binding.ivChainIcon
            val icon = ChainInfo.ethereum.icon
            val imageLoader = Coil.imageLoader(imageView.context)
            val builder = ImageRequest.Builder(imageView.context)
            builder.data(icon)
            builder.target(imageView)
            val request = builder.build()
            imageLoader.enqueue(request)
        }


        var address = WalletAddressUtils.getWalletAddress(wallet)
        // With AA mode on, the shown address becomes the smart-account address; if that lookup
        // throws or returns null, the error is printed and the plain wallet address is kept.
        if (ParticleNetwork.isAAModeEnable()) {
            try {
                val smartAddress = ParticleNetwork.getAAService().getSmartAddress(address)!!
                address = smartAddress
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Particle wallets show the address converted with toTronBase58, while other wallets show
        // it unchanged; abbreviateHex shortens both.
        if (WalletAddressUtils.isParticleWallet(wallet)) {
            binding.tvAddress.text = abbreviateHex(address.toTronBase58())
        } else {
            binding.tvAddress.text = abbreviateHex(address)
        }
        binding.tvName.text = wallet.name

        lifecycleScope.launch {
            try {
                // exportPrivateKey is awaited before the key is read. A null key ends the
                // coroutine and leaves tvPrivateKey unchanged, and any exception is only printed.
                exportPrivateKey(this@ExportPrivateKeyFragment)
                val exportPrivateKey =
                    ParticleWallet.exportEOAPrivateKeyFromParticleWalletApp()
                        ?: return@launch
                val privateKey = exportPrivateKey.addHexPrefix()
                binding.tvPrivateKey.text = privateKey
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setObserver() {

    }

    override fun setListeners() {
        binding.close.setSafeOnClickListener {
            dismiss()
        }

        binding.rlAddress.setSafeOnClickListener(CopyAddressClickListener(this))

        binding.tvPrivateKey.setSafeOnClickListener {
            copyMemo(binding.tvPrivateKey.text.toString())
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
