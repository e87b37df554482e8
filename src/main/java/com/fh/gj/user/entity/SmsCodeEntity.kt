/*
 * Carries the code string that an SMS-code request returns.
 */
package com.fh.gj.user.entity

data class SmsCodeEntity(
        var code: String
)
