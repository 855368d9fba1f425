package com.garvalix.academy.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.GridLayout
import android.widget.RadioButton

/**
 * A radio group laid out as a grid (android:columnCount, 2 when not set): of its RadioButton
 * children one at most is checked, and the listener hears each change of the checked id.
 */
class RadioGridGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridLayout(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(radioGroup: RadioGridGroup, checkedId: Int)
    }

    private var checkedId = View.NO_ID
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    private var settingChecks = false

    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (!settingChecks && isChecked) check(button.id)
    }

    init {
        if (columnCount <= 0) columnCount = 2
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    fun check(id: Int) {
        if (id == checkedId) return
        settingChecks = true
        (findViewById<View>(checkedId) as? RadioButton)?.isChecked = false
        if (id != View.NO_ID) (findViewById<View>(id) as? RadioButton)?.isChecked = true
        settingChecks = false
        checkedId = id
        onCheckedChangeListener?.onCheckedChanged(this, id)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is RadioButton) {
            if (child.id == View.NO_ID) child.id = View.generateViewId()
            child.setOnCheckedChangeListener(childListener)
            // A button added checked becomes the checked one of the group.
            if (child.isChecked) {
                child.isChecked = false
                check(child.id)
            }
        }
    }
}
