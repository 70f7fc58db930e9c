package com.fenlara.goweb3.login

/**
 * 登录返回的对象
 */
data class LoginResult(
    var nickName: String, //昵称
    var userId: Int?, //用户Id
    var userName: String, //用户名
    var superiorCode: String, //上级邀请码
    var phoneNo: String, //电话
    var sex: Int, //性别
    var signature: String?, //签名
    var token: String, //token
    var yxToken: String, //网易token
    var avatar: String?, //头像
    var inviterNum: Int?, //邀请人数
    var betFlow: Int, //打码流水不足倍数
    var inviteCode: String?, //邀请码
    var balance: Double = 0.0, //余额
    var betBalance: Double = 0.0,//游戏余额
    var usdt: Int?,//USDT启用
    var inviterMoney: Double = 0.0,//邀请收益
    var clubId: Int = 0,//指定用户所属牛牛的组经纪人 为0是不是 不为0就是经济人
    var otcLeader: Int = 0, //是否为OTC交易员 0不是 1是
    var identityType: Int = 0, //身份类型
    val friendSta: Int = 0,//是否开启好友转账功能 1开启 0不开启
    val teamSta: Int = 0,//是否启用多级代理功能 1启用 0不启用
    var idCardSta: Int = 0,//是否需要认证 1需要认证 0 失败 2审核 3未通过 4通过
    var menuType: Int = 0,//菜单类型 0首页菜单 1发现菜单 2我的菜单
    var birthday: String = "",//生日
    var realName: String?,//真实姓名
    var wechat: String = "",//微信号

)
