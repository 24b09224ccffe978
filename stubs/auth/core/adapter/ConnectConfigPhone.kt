// Stand-in for the connect SDK's ConnectConfigPhone (not served): a phone login with the code
// that was sent to the number.
package auth.core.adapter

import com.connect.common.ConnectConfig

data class ConnectConfigPhone(val phone: String, val code: String) : ConnectConfig
