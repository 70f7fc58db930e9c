/*
 * Binds a list of PhoneCodeArea entries to list rows, each showing the entry's nameCn text over an
 * image chosen by its code string. BaseQuickAdapter calls convert for each row it binds. convert
 * maps a fixed set of code strings to drawable or mipmap resources, and falls back to a solid
 * color picked from the current QDSkinManager skin. currentPhoneAreaCode is a separate piece of
 * state that callers fill through settPhoneAreaCode.
 */
package com.fenlara.goweb3.login

import android.graphics.Color
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenlara.goweb3.R
import com.netease.nim.uikit.skin.QDSkinManager

class PhoneCodeAreaAdapter(listData: ArrayList<PhoneCodeArea>) :
    BaseQuickAdapter<PhoneCodeArea, BaseViewHolder>(R.layout.recycle_item_phone_code_area, listData) {

    /**
     * Being lateinit, reading this before settPhoneAreaCode has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentPhoneAreaCode:String

    /**
     * Matches the whole code string exactly, so "86" hits its branch, while "+86" or " 86" falls
     * through to the color fallback.
     */
    override fun convert(helper: BaseViewHolder, item: PhoneCodeArea) {
        val backgroundView=helper.getView<ImageView>(R.id.iv_code_area)
        // Every branch, else included, assigns the background; row views are reused, so a branch
        // that skipped it would leave the previous row's image showing.
        when(item.code){

            "60"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_mlxy)
            }

            "62"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_yingdu)
            }

            "63"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_feilvbin)
            }

            "81"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.drawable.vector_drawable_icon_japan)
            }

            "82"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_hanguo)
            }

            "1"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_usa)
            }
            "852"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_honggong)
            }

            "853"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.drawable.vector_drawable_icon_aomen)
            }

            "91"->{
                backgroundView.background = ContextCompat.getDrawable(mContext,R.drawable.vector_drawable_icon_yingdu)
            }

            "92"->{
                backgroundView.background = ContextCompat.getDrawable(mContext,R.drawable.vector_drawable_icon_bjst)
            }

            "65"->{
                backgroundView.background = ContextCompat.getDrawable(mContext,R.drawable.vector_drawable_icon_xinjiapo)
            }

            "855"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.drawable.vector_drawable_icon_jianpz)
            }

            "856"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_laoguo)
            }

            "955"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.drawable.vector_drawable_icon_gljy)
            }

            "880"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.drawable.vector_drawable_icon_mengjiala)
            }

            "86"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_china)
            }

            "886"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.drawable.vector_drawable_icon_tanwan)
            }

            "971"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_alinaqiu)
            }



            "66"->{
                backgroundView.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_taiguo)
            }

            else->{
                // Codes without an icon get a plain color: skin value 1 gives the light gray
                // #ECECEC, and any other value gives the dark #313F4C.
                if(QDSkinManager.getCurrentSkin()==1){
                    backgroundView.setBackgroundColor(Color.parseColor("#ECECEC"))
                }else{
                    backgroundView.setBackgroundColor(Color.parseColor("#313F4C"))
                }
            }
        }

        // Only nameCn becomes the row label; nameEn and nameVn are not displayed here.
        helper.setText(R.id.tv_code_name,item.nameCn)

    }

    /**
     * Only stores the value; it does not trigger a rebind, so rows already on screen are not
     * redrawn by this call.
     */
    fun settPhoneAreaCode(code:String){
        currentPhoneAreaCode=code
    }
}
