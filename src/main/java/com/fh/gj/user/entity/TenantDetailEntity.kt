package com.fh.gj.user.entity

/**
 * The tenant's saved authentication details. tenantCategory 1 is person/organisation,
 * 2 is enterprise.
 */
data class TenantDetailEntity(
        var tenantCategory: Int = 0,
        var tenantName: String = "",
        var adminName: String = "",
        var adminId: String = "",
        var registerProvinceId: String = "",
        var registerCityId: String = "",
        var registerAddress: String = "",
        var enterpriseName: String = "",
        var enterpriseCode: String = "",
        var leaderName: String = "",
        var leaderId: String = "",
        var leaderPhone: String = "",
        var enterprisePicUrl: String = ""
)
