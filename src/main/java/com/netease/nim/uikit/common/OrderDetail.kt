package com.netease.nim.uikit.common

import java.io.Serializable

/**
 * Serializable, so any added field must be serializable too. surplusTime counts seconds, so 125
 * means 2 min 5 s. reserveAmount, reserveTime and income may be null.
 */
data class OrderDetail(
    val id: Int,
    val merNickName:String, // 商家昵称
    val merAvatar:String, // 商家头像
    val userNickName:String, // C端用户昵称
    var userRealName:String?, // C端用户真实昵称
    val userAvatar:String? = null, // C端用户头像
    val unitPrice:Int, // 单价
    val num:Double, // 数量
    val userType:Int, // 类型 0-买入 1-卖出
    var status:Int, // 订单状态  0-已下单 1-已支付 3-已完成 4-已撤销
    var appealSta:Int, // 申诉状态  0-没有申诉 1-等待中
    val orderNo:String, // 订单号
    val placeTime:Long, // 下单时间
    val payTime:Long, // 支付时间
    val finishTime:Long, // 完成时间
    val accType:Int, // 账户类型 0-支付宝 1-银行卡 2-其他
    val accBankName:String, // 开户行
    val accName:String, // 账户名称
    val accQrCode:String? = null, // 二维码
    val accNo:String, // 账户号
    val surplusTime:Long, //剩余时间秒
    var tid:String, //所属群聊id
    var complainUserName:String?, // 申诉者
    val proofImgs:String?, // 支付凭证,多张图片用逗号隔开
    val reserveAmount:Double?, //变更金额
    val reserveTime:Long?, // 到账时间 商家收款时间  保证金交易-生成交易记录的时候-保证金入账时间，特权交易-标记为已收时生成交易记录时的系统时间
    val income:Double? // 收款金额 商家收款数量 保证金交易-收到的保证金(保证金交易没有收款数量)，特权交易-实际到账数量
):Serializable
