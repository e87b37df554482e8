package com.fh.gj.user.entity

/**
 * One order of the tenant's package; dates as yyyy-MM-dd text.
 */
data class SetMealInfoEntity(
        var beginTime: String = "",
        var endTime: String = "",
        var createTime: String = ""
)
