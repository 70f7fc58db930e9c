/*
 * Enumerates sixteen service types; each gets an ordinal from its declaration order, so inserting
 * or reordering entries shifts the ordinals of later ones.
 */
package com.fenlara.goweb3.mine.entity

/**
 * @Description 服务类型枚举
 */
enum class ServiceType {
    CLUB,
    CLUB_RECHARGE,
    MINE_ORDER,
    MERCHANT_ORDER,
    PUBLISH,
    APPLY_CLUB_MERCHANT,
    CALL_US,
    ROTARY_TABLE,
    MERCHANT_WELFARE,
    MINE_TEAM,
    QUICK_TRADE,
    FINANCIAL_SERVICE,
    LOTTERY_RECHARGE,
    VIP_CENTER,
    MINE_COMMISSION,
    EXCHANGE_TEAM,
}
