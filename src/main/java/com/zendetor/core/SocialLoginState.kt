package com.zendetor.core

/** The social login in progress (one at a time). */
object SocialLoginState {
    /** The provider as the auth API names it. */
    @JvmField
    var loginType: String? = null

    /** The page the user signs in on. */
    @JvmField
    var thirdpartyAuthUrl: String? = null

    @JvmField
    var callback: SocialLoginCallback? = null
}
