// Stand-in for the connect SDK's ConnectConfigEmail (not served): an email login with the code
// that was sent to the address.
package auth.core.adapter

import com.connect.common.ConnectConfig

data class ConnectConfigEmail(val email: String, val code: String) : ConnectConfig
