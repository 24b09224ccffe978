/*
 * Shows a batch-send choice screen by placing one fragment in flContainer, chosen by the
 * serializable "type" extra. Token picks the token fragment, and any other value picks the NFT
 * fragment. The screen finishes when a BatchSendSuccessEvent is delivered on the main thread.
 */
package com.zendetor.gui.ui.batch_operate

import androidx.fragment.app.commit
import com.zendetor.gui.FrameLayoutBinding
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.event.BatchSendSuccessEvent
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BatchOperateActivity :
    BaseActivity<FrameLayoutBinding>(R.layout.pn_batch_send_choice_activity) {

    private val type = BatchSendChoiceType.Token

    override fun initView() {
        super.initView()
        // The cast throws if the extra is missing or of another type.
        val type = intent.getSerializableExtra("type") as BatchSendChoiceType
        if (type == BatchSendChoiceType.Token) {
            supportFragmentManager.commit {
                // replace swaps out any fragment the container already holds.
                replace(R.id.flContainer, BatchSendTokenChoiceFragment())
            }
        } else {
            supportFragmentManager.commit {
                replace(R.id.flContainer, BatchSendNFTChoiceFragment())
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BatchSendSuccessEvent) {
        finish()
    }
    companion object { const val defaultIndex = 0 }

}
