package com.fh.gj.user.entity

/**
 * One house linked to a profit-sharing rule.
 */
data class RuleHouseEntity(
        var flatInfo: String? = null,
        var storeName: String? = null,
        var ownerName: String? = null,
        var ownerPhone: String? = null
)
