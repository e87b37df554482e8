package com.fh.gj.user.entity

/**
 * Response of accountInit: the platform share (percent) of the tenant's profit split.
 */
data class AccountInitEntity(
        val platThresholdRate: String? = null
)
