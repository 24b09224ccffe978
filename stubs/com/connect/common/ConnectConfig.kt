// Stand-in for the connect SDK's ConnectConfig (not served): marker for the settings an adapter's
// connect takes (login type, email code, ...).
package com.connect.common

interface ConnectConfig
