/*
 * Shows a chain list that is rebuilt from ParticleWallet.supportChainInfos each time the
 * test-network switch flips. The list first drops testnets unless they are shown, then, in AA
 * mode, keeps only the chains the AA service accepts. The adapter rebinds every row on each new
 * list and ticks the current chain. A row tap goes back through ContentHolder to onChainPicked,
 * which starts ChainChangeResultCoroutine in the fragment's lifecycle scope.
 */
package com.zendetor.gui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

    /**
     * The adapter reaches the fragment through a ContentHolder, so a tapped row can call
     * onChainPicked on it.
     */
    private val adapter = ChainChangeAdapter(ContentHolder(this))
    private var showTestNetwork = false

    override fun initView() {
        val type = arguments?.getSerializable("ChainChangeType") as? ChainChangeType
        // The switch starts on whenever the current chain is a testnet, so that chain shows up,
        // ticked, in the first list.
        showTestNetwork = !ParticleNetwork.getChainInfo().isMainnet
        binding.switchButton.setSwitchState(showTestNetwork)
        // The 4337 row appears only when the test-network setting is on and the picker was opened
        // with CHANGE. A missing or unrecognised argument hides it.
        binding.rl4337Mode.visibility =
            if (ParticleWalletSetting.isShowTestNetwork() && type == ChainChangeType.CHANGE) View.VISIBLE else View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The list is built only after showTestNetwork is set from the current chain, because
        // chains() reads that flag.
        adapter.chains = chains()
    }

    override fun setListeners() {
        binding.ivClose.setSafeOnClickListener(FinishActivityClickListener(this))
        binding.switchButton.setSafeOnClickListener(SwitchToggleClick(this))
    }

    /**
     * Hiding the sheet by sliding it away closes the whole host activity, not just this fragment.
     */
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
        // A missing arguments bundle counts as non-AA mode, so the AA filter is skipped.
        val isAAMode = arguments?.getBoolean("isAAMode", false) ?: false
        // For example, with testnets hidden in AA mode, a testnet is dropped by the first filter
        // before the AA service is asked about it.
        return ParticleWallet.supportChainInfos
            .let { all -> if (showTestNetwork) all else all.filter { it.isMainnet } }
            .let { all ->
                if (isAAMode) all.filter { ParticleNetwork.getAAService().isSupportChainInfo(it) } else all
            }
    }
}

/** Rows of the network picker (layout pn_item_chain_change); the current chain is ticked. */
class ChainChangeAdapter(private val listener: ContentHolder) :
    RecyclerView.Adapter<ChainViewHolder>() {
    var chains: List<ChainInfo> = emptyList()
        set(value) {
            field = value
            // Each assignment rebinds every row, which also moves the tick when the current chain
            // has changed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChainViewHolder = ChainViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.pn_item_chain_change, parent, false)
    )

    override fun onBindViewHolder(holder: ChainViewHolder, position: Int) {
        val chain = chains[position]
        holder.tvChainName.text = chain.fullname
        holder.ivChainIcon.load(chain.icon)
        val current = ParticleNetwork.getChainInfo()
        // A row is ticked only when both id and name match the current chain; a chain with the
        // same id but a different name stays unticked.
        holder.ivSelectStatus.visibility =
            if (chain.id == current.id && chain.name == current.name) View.VISIBLE else View.INVISIBLE
        // The listener captures this row's chain, so a click reports the chain that was bound to
        // the row.
        holder.itemView.setSafeOnClickListener { listener.content.onChainPicked(chain) }
    }

    override fun getItemCount(): Int = chains.size
}
