/*
 * Gives any inflated View typed accessors for the train VIP form: one LinearLayout container and
 * six EditText fields. Each getter is inline with no backing field, so every read calls
 * KaceViewUtils.findViewById on the receiver again with the id and the expected class; call them
 * on the view that holds this layout, and keep the result in a local when reading it more than
 * once.
 */
package kotlinx.android.synthetic.main.include_vip_function_train.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.fenlara.goweb3.R
import com.kanyun.kace.KaceViewUtils

//这里使用kotlin extensions简化视图获取,布局变化此处也需要同步变化才不会报错.
public inline val View.fl_vip_function_train_container: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_vip_function_train_container, LinearLayout::class.java)

public inline val View.et_vip_really_name_train: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_vip_really_name_train, EditText::class.java)

public inline val View.et_vip_id_card_train: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_vip_id_card_train, EditText::class.java)

public inline val View.et_vip_phone_number_train: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_vip_phone_number_train, EditText::class.java)

/**
 * The class argument sets the returned type, so it must match the widget that the layout declares
 * for each id.
 */
public inline val View.et_xingcheng_start_train: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_xingcheng_start_train, EditText::class.java)

public inline val View.et_xingcheng_end_train: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_xingcheng_end_train, EditText::class.java)

public inline val View.et_train_ticket_time: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_train_ticket_time, EditText::class.java)

public inline val View.et_train_number: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_train_number, EditText::class.java)
