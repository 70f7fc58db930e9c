/*
 * Describes one award row: an AmtRsp, name, record number, results, win money, and first and third
 * amounts with their points, all read-only and Serializable.
 */
package com.fenlara.goweb3.rotary

import java.io.Serializable

data class GameAwardListData(
        val amtRsp: AmtRsp,
        val name: String,
        val recordId: Int,//号数
        val result: Int,//结果
        val resultDouble: Int,
        val winMoney: Int,//金额
        val thirdAmountPoint: Int,
        val firstAmountPoint: Int,
        val firstAmount: Int,
        val thirdAmount: Int

) : Serializable
