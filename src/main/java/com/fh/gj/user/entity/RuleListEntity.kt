package com.fh.gj.user.entity

/**
 * One profit-sharing rule of the rule list. status 1 is enabled; the ratios are percents.
 */
data class RuleListEntity(
        var id: Int = 0,
        var status: Int = 0,
        var ruleName: String? = null,
        var ratioPlatform: String? = null,
        var ratioTenant: String? = null,
        var ratioLeaser: String? = null,
        var houseCount: Int = 0
)
