package com.zendetor.gui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.launch
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

/**
 * The network picker of ChainChangeActivity: the chains the wallet supports (mainnets, plus
 * testnets while the switch is on; in AA mode only chains the AA service supports). Picking one
 * hands it back to the caller (result 400 with its name and id) and closes.
 */
class ChainChangeFragment : BaseBindingFragment<PnFragmentChainChangeBinding>(R.layout.pn_fragment_chain_change) {

    private val adapter = ChainChangeAdapter(this)
    private var showTestNetwork = false

    override fun initView() {
        val type = arguments?.getSerializable("ChainChangeType") as? ChainChangeType
        showTestNetwork = !ParticleNetwork.getChainInfo().isMainnet
        binding.switchButton.setSwitchState(showTestNetwork)
        binding.rl4337Mode.visibility =
            if (ParticleWalletSetting.isShowTestNetwork() && type == ChainChangeType.CHANGE) View.VISIBLE else View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.chains = chains()
    }

    override fun setListeners() {
        binding.ivClose.setSafeOnClickListener(FinishActivityClickListener(this))
        binding.switchButton.setSafeOnClickListener(SwitchToggleClick(this))
    }

    override fun dialogSlideStateHidden() {
        requireActivity().finish()
    }

    fun onSwitchOn() {
        showTestNetwork = true
        adapter.chains = chains()
    }

    fun onSwitchOff() {
        showTestNetwork = false
        adapter.chains = chains()
    }

    /** Hands [chainInfo] back to the caller and closes. */
    fun onChainPicked(chainInfo: ChainInfo) {
        lifecycleScope.launch(block = ChainChangeResultCoroutine(this, chainInfo, null))
    }

    private fun chains(): List<ChainInfo> {
        val isAAMode = arguments?.getBoolean("isAAMode", false) ?: false
        return ParticleWallet.supportChainInfos
            .let { all -> if (showTestNetwork) all else all.filter { it.isMainnet } }
            .let { all ->
                if (isAAMode) all.filter { ParticleNetwork.getAAService().isSupportChainInfo(it) } else all
            }
    }
}

/** Rows of the network picker (layout pn_item_chain_change); the current chain is ticked. */
class ChainChangeAdapter(private val fragment: ChainChangeFragment) :
    RecyclerView.Adapter<ChainChangeAdapter.Holder>() {
    var chains: List<ChainInfo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: WalletRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.pn_item_chain_change, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val chain = chains[position]
        holder.binding.titleText.text = chain.fullname
        holder.binding.leadingIcon.load(chain.icon)
        val current = ParticleNetwork.getChainInfo()
        holder.binding.actionIcon.visibility =
            if (chain.id == current.id && chain.name == current.name) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setSafeOnClickListener { fragment.onChainPicked(chain) }
    }

    override fun getItemCount(): Int = chains.size
}
