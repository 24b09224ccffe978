package particle.auth.adapter

import androidx.annotation.Keep
import com.connect.common.ConnectConfig
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.SupportAuthType

/**
 * How ParticleConnectAdapter.connect opens the web login when nobody is logged in: the login
 * type, an optional phone number or email to fill in, the login methods the page offers (a sum of
 * SupportAuthType values) and the optional prompt. The defaults open the email login with every
 * method offered.
 */
@Keep
data class ParticleConnectConfig(
    val loginType: LoginType = LoginType.EMAIL,
    val phoneOrEmailAccount: String = "",
    val supportAuthTypeValues: Int = SupportAuthType.ALL.value,
    val prompt: LoginPrompt? = null
) : ConnectConfig
