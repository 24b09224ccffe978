/*
 * Turns the kit's list of connect options into the rows the connect screen draws, and keeps the
 * most recent social or wallet login in preferences. getDrawableConnectOption passes each option
 * through typeParse. typeParse picks a separate or merged row from the two split flags and, for
 * merged rows, from where SOCIAL sits relative to EMAIL or PHONE via isSocialBefore. typeParse
 * reads ParticleConnectKit.config with !!, so that config must be set before it runs. The
 * recent-login helpers share two preference keys, and each setter blanks the other key.
 */
package com.zendetor.connectkit.utils

import com.zendetor.connectkit.ConnectKitConfig
import com.zendetor.connectkit.ConnectOption
import com.zendetor.connectkit.ParticleConnectKit
import com.zendetor.core.PrefsHelper

/**
 * Get the drawable connect options.
 */
fun ConnectKitConfig.getDrawableConnectOption(): List<DrawableConnectOption> {
    // orderedOptions holds distinct row types in first-seen order; rawOptions is the same list
    // with OR separators added.
    val orderedOptions = mutableListOf<DrawableConnectOption>()
    val rawOptions = mutableListOf<DrawableConnectOption>()
    val isSplitEmailAndPhone = this.additionalLayoutOptions.isSplitEmailAndPhone
    val isSplitEmailAndSocial = this.additionalLayoutOptions.isSplitEmailAndSocial
    connectOptions.forEach { connectOption ->
        val type = typeParse(
            isSplitEmailAndPhone = isSplitEmailAndPhone,
            isSplitEmailAndSocial = isSplitEmailAndSocial,
            connectOption = connectOption
        )
        // Skips NONE and any type already added, so options that merge into one row appear once;
        // with phone not split and social split, EMAIL and PHONE both map to EMAILPHONE and only
        // the first is kept.
        if (orderedOptions.all { it != type } && type != DrawableConnectOption.NONE) {
            orderedOptions += type
        }
    }
    // OR goes only between neighbours, so n rows become 2n-1 entries: [EMAILPHONE_SOCIAL, WALLET]
    // becomes [EMAILPHONE_SOCIAL, OR, WALLET], and an empty list stays empty.
    orderedOptions.forEachIndexed { index, drawableConnectOption ->
        rawOptions.add(drawableConnectOption)
        if (index < orderedOptions.size - 1) {
            rawOptions.add(DrawableConnectOption.OR)
        }
    }
    return rawOptions
}

/**
 * Returns the stored social name, or an empty string when none was stored or it was cleared.
 */
fun getRecentSocial(): String {
    val result = PrefsHelper.get("").let { prefs ->
        prefs.sharedPreferences.getString("recentSocialConnected", "")
    }
    return result ?: ""
}

/**
 * Saving a social login blanks the wallet key, and setRecentWalletConnected does the reverse, so
 * after either call at most one of the two keys holds a name.
 */
fun setRecentSocial(social: String) {
    PrefsHelper.get("").putString("recentSocialConnected", social, false)
    PrefsHelper.get("").putString("recentWalletConnected", "", false)
}

fun setRecentWalletConnected(walletName: String) {
    PrefsHelper.get("").putString("recentWalletConnected", walletName, false)
    PrefsHelper.get("").putString("recentSocialConnected", "", false)
}

fun getRecentWalletConnected(): String {
    val result = PrefsHelper.get("").let { prefs ->
        prefs.sharedPreferences.getString("recentWalletConnected", "")
    }
    return result ?: ""
}

/**
 * Chooses the row for one option. With isSplitEmailAndPhone, EMAIL and PHONE get their own rows;
 * otherwise both share EMAILPHONE. When social is not split and SOCIAL is configured, it merges
 * into the email or phone row, on the side given by list order.
 */
fun typeParse(
    isSplitEmailAndPhone: Boolean,
    isSplitEmailAndSocial: Boolean,
    connectOption: ConnectOption
): DrawableConnectOption {
    return if (isSplitEmailAndPhone) {
        when (connectOption) {
            ConnectOption.EMAIL -> {
                if (isSplitEmailAndSocial) {
                    DrawableConnectOption.EMAIL
                } else {
                    // Social merges into the email row only when it is configured; its side
                    // depends on list order.
                    if(ParticleConnectKit.config!!.connectOptions.contains(ConnectOption.SOCIAL)) {
                        if (isSocialBefore(ParticleConnectKit.config!!.connectOptions, ConnectOption.EMAIL)) {
                            DrawableConnectOption.SOCAIL_EMAIL
                        } else {
                            DrawableConnectOption.EMAIL_SOCIAL
                        }
                    } else {
                        DrawableConnectOption.EMAIL
                    }
                }
            }

            ConnectOption.PHONE -> {
                if (isSplitEmailAndSocial) {
                    DrawableConnectOption.PHONE
                } else {
                    // PHONE absorbs social only when EMAIL is absent, because otherwise the email
                    // row has already taken it.
                    if(!ParticleConnectKit.config!!.connectOptions.contains(ConnectOption.EMAIL) && ParticleConnectKit.config!!.connectOptions.contains(ConnectOption.SOCIAL)) {
                        if (isSocialBefore(ParticleConnectKit.config!!.connectOptions, ConnectOption.PHONE)) {
                            DrawableConnectOption.SOCAIL_PHONE
                        } else {
                            DrawableConnectOption.PHONE_SOCIAL
                        }
                    } else {
                        DrawableConnectOption.PHONE
                    }
                }
            }

            ConnectOption.SOCIAL -> {
                // A null socialProviders passes this check; only an empty list hides the row.
                if (ParticleConnectKit.config!!.socialProviders != null && ParticleConnectKit.config!!.socialProviders?.isEmpty() == true) {
                    DrawableConnectOption.NONE
                } else {
                    if (isSplitEmailAndSocial) {
                        DrawableConnectOption.SOCIAL
                    } else {
                        DrawableConnectOption.NONE
                    }
                }
            }

            ConnectOption.WALLET -> {
                // A null walletProviders and an empty one both give NONE; only a non-empty list
                // draws WALLET.
                if (ParticleConnectKit.config!!.walletProviders != null && ParticleConnectKit.config!!.walletProviders?.isEmpty() == true) {
                    DrawableConnectOption.NONE
                } else {
                    if (ParticleConnectKit.config!!.walletProviders != null) {
                        DrawableConnectOption.WALLET
                    } else {
                        DrawableConnectOption.NONE
                    }
                }
            }
        }
    } else {
        when (connectOption) {
            ConnectOption.EMAIL -> {
                if (isSplitEmailAndSocial) {
                    DrawableConnectOption.EMAILPHONE
                } else {
                   // Example: with options [EMAIL, PHONE, SOCIAL, WALLET], SOCIAL's index 2 is not
                   // below EMAIL's 0, so the result is EMAILPHONE_SOCIAL.
                   if(ParticleConnectKit.config!!.connectOptions.contains(ConnectOption.SOCIAL)) {
                        if (isSocialBefore(ParticleConnectKit.config!!.connectOptions, ConnectOption.EMAIL)) {
                            DrawableConnectOption.SOCIAL_EMAILPHONE
                        } else {
                            DrawableConnectOption.EMAILPHONE_SOCIAL
                        }
                   } else {
                       DrawableConnectOption.EMAILPHONE
                   }
                }
            }

            ConnectOption.PHONE -> {
                if (isSplitEmailAndSocial) {
                    DrawableConnectOption.EMAILPHONE
                } else {
                    // When EMAIL is also configured, the EMAIL option has already produced the
                    // merged row, so PHONE returns NONE to avoid a second one.
                    if(!ParticleConnectKit.config!!.connectOptions.contains(ConnectOption.EMAIL)) {
                        if (ParticleConnectKit.config!!.connectOptions.contains(ConnectOption.SOCIAL)) {
                            if (isSocialBefore(ParticleConnectKit.config!!.connectOptions, ConnectOption.PHONE)) {
                                DrawableConnectOption.SOCIAL_EMAILPHONE
                            } else {
                                DrawableConnectOption.EMAILPHONE_SOCIAL
                            }
                        } else {
                            DrawableConnectOption.EMAILPHONE
                        }
                    } else {
                        DrawableConnectOption.NONE
                    }
                }
            }

            ConnectOption.SOCIAL -> {
                if (ParticleConnectKit.config!!.socialProviders != null && ParticleConnectKit.config!!.socialProviders?.isEmpty() == true) {
                    DrawableConnectOption.NONE
                } else {
                    if (isSplitEmailAndSocial) {
                        DrawableConnectOption.SOCIAL
                    } else {
                        // SOCIAL gets its own row here only when neither EMAIL nor PHONE is
                        // configured to absorb it.
                        if (ParticleConnectKit.config!!.connectOptions.contains(ConnectOption.EMAIL) || ParticleConnectKit.config!!.connectOptions.contains(
                                ConnectOption.PHONE
                            )
                        ) {
                            DrawableConnectOption.NONE
                        } else {
                            DrawableConnectOption.SOCIAL
                        }
                    }
                }
            }

            ConnectOption.WALLET -> {
                if (ParticleConnectKit.config!!.walletProviders != null && ParticleConnectKit.config!!.walletProviders?.isEmpty() == true) {
                    DrawableConnectOption.NONE
                } else {
                    if (ParticleConnectKit.config!!.walletProviders != null) {
                        DrawableConnectOption.WALLET
                    } else {
                        DrawableConnectOption.NONE
                    }
                }
            }
        }
    }
}

/**
 * indexOf gives -1 for an absent entry, so a missing SOCIAL would count as before anything
 * present; the callers check contains(SOCIAL) first.
 */
fun isSocialBefore(connectOptions: List<ConnectOption>, options: ConnectOption): Boolean {
    return connectOptions.indexOf(ConnectOption.SOCIAL) < connectOptions.indexOf(options)
}
