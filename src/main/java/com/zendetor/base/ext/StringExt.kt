package com.zendetor.base.ext

// Format checks of the accounts a user types at login.

private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

// E.164: "+", a country code that does not start with 0, 7 to 15 digits in all.
private val PHONE = Regex("^\\+[1-9][0-9]{6,14}$")

/** True for an email address such as "name@example.com". */
fun String.isEmail(): Boolean = EMAIL.matches(trim())

/** True for a phone number in international form, "+" and the country code first ("+14155550123"). */
fun String.isPhone(): Boolean = PHONE.matches(trim())
