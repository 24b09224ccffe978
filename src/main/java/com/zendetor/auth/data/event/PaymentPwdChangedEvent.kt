package com.zendetor.auth.data.event

import androidx.annotation.Keep

/** Posted (EventBus) when the account page changed the payment password. */
@Keep
class PaymentPwdChangedEvent
