package com.zendetor.base

import android.content.res.Resources
import androidx.annotation.Keep
import com.zendetor.core.LanguageHelper
import java.util.Locale

/** App languages. A null [locale] would mean "follow the system". */
@Keep
enum class LanguageEnum(val locale: Locale?) {
    EN(Locale.ENGLISH),
    ZH_HANS(Locale.SIMPLIFIED_CHINESE),
    ZH_HANT(Locale.TRADITIONAL_CHINESE),
    JA(Locale.JAPANESE),
    KO(Locale.KOREAN);

    /** [locale], or the system's locale when it is null. */
    @JvmName("getLocaleOrSystem")
    fun getLocale(): Locale = locale ?: LanguageHelper.getLocale(Resources.getSystem().configuration)
}
