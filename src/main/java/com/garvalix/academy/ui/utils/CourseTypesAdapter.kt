/*
 * Shows course types the user can toggle on and off, and tracks the selection as a list of ids.
 * Each bound row shows the type's name, an icon chosen by id and selection styling, and a click
 * flips the id in checkedCourseTypesIds and restyles that row at once. The selection lives in the
 * adapter rather than in the views, so it survives row recycling, and callers read
 * checkedCourseTypesIds to learn it.
 */
package com.garvalix.academy.ui.utils

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garvalix.academy.R
import com.garvalix.academy.fragment.CourseType

class CourseTypesAdapter(var items: ArrayList<CourseType>) : RecyclerView.Adapter<CourseTypesAdapter.CourseTypesViewHolder>() {

    /**
     * Selected ids in tap order; the toggle checks contains first, so an id is never stored twice.
     */
    val checkedCourseTypesIds = ArrayList<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseTypesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_course_type, parent, false)
        return CourseTypesViewHolder(view)
    }
    override fun onBindViewHolder(holder: CourseTypesViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }
    override fun getItemCount(): Int {
        return items.size
    }

    inner class CourseTypesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: CourseType) {
            itemView.findViewById<TextView>(R.id.course_type_title).text = item.name.toString()
            // Only ids 1 and 2 set an icon here.
            when (item.id) {
                1 -> {
                    itemView.findViewById<ImageView>(R.id.course_type_image).setImageResource(R.drawable.ic_tahfeez)
                }
                2 -> {
                    itemView.findViewById<ImageView>(R.id.course_type_image).setImageResource(R.drawable.ic_tajweed)
                }
            }
            // Restyled on every bind because a recycled view may still carry another row's
            // selection look.
            makeViewForSelection(itemView, item.id)
            itemView.setOnClickListener {
                if (checkedCourseTypesIds.contains(item.id)) {
                    checkedCourseTypesIds.remove(item.id)
                } else {
                    checkedCourseTypesIds.add(item.id)
                }
                makeViewForSelection(itemView, item.id)
            }
        }
    }

    /**
     * Checked ids get the green tint, the green text colour and the selected background, and all
     * others get the hint colour and the unselected background; tapping id 2 twice turns its row
     * green and then back to the hint colour.
     */
    fun makeViewForSelection(itemView: View, courseTypeId : Int) {
        if (checkedCourseTypesIds.contains(courseTypeId)) {
            itemView.findViewById<ImageView>(R.id.course_type_image).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.colorGreen)))
            itemView.findViewById<TextView>(R.id.course_type_title).setTextColor(ContextCompat.getColor(itemView.context, R.color.colorGreen))
            itemView.setBackgroundResource(R.drawable.ic_course_type_selected)
        } else {
            itemView.findViewById<ImageView>(R.id.course_type_image).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.colorHintText)))
            itemView.findViewById<TextView>(R.id.course_type_title).setTextColor(ContextCompat.getColor(itemView.context, R.color.colorHintText))
            itemView.setBackgroundResource(R.drawable.ic_course_type_unselected)
        }
    }
}
