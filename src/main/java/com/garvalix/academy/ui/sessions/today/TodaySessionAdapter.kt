/*
 * Shows a list of sessions in a RecyclerView. Each row is inflated from item_today_session and
 * gets its own TodaySessionItemViewModel through data binding. The isHome flag picks one of two
 * row styles at bind time. With isHome set, rows get rounded colored backgrounds that cycle every
 * three rows; otherwise each row is plain and compact, with the time hidden and a larger image.
 * The SessionInterface is only passed on to each row's view model, which uses it when a session is
 * cancelled.
 */
package com.garvalix.academy.ui.sessions.today

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.garvalix.academy.R
import com.garvalix.academy.databinding.ItemTodaySessionBinding
import com.garvalix.academy.fragment.Session
import com.garvalix.academy.ui.sessions.SessionInterface
import com.garvalix.academy.utils.Utilities
import java.util.ArrayList

class TodaySessionAdapter(
    private val items: ArrayList<Session>,
    private val isHome: Boolean = true,
    private val sessionInterface: SessionInterface
) :
    RecyclerView.Adapter<TodaySessionAdapter.TodaySessionViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodaySessionViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return TodaySessionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_today_session,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TodaySessionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Inner so that bind can read the adapter's isHome and sessionInterface.
     */
    inner class TodaySessionViewHolder(private val itemTodaySessionBinding: ItemTodaySessionBinding) :
        RecyclerView.ViewHolder(itemTodaySessionBinding.root) {

        /**
         * A null item leaves tsivm as it was, but the styling below still runs.
         */
        fun bind(item: Session?) {
            item?.let {
                itemTodaySessionBinding.tsivm =
                    TodaySessionItemViewModel(itemTodaySessionBinding.root.context, it, sessionInterface)
            }
            if (isHome) {
                // Rotate through three background colors by position
                if (adapterPosition % 3 == 0)
                    // For example, position 4 gives 4 % 3 = 1 and (4 - 1) % 3 = 0, so the row is
                    // purple; position 5 fails both tests and falls through to orange.
                    itemView.findViewById<ConstraintLayout>(R.id.student_layout)
                        .setBackgroundResource(R.drawable.shape_blue_light_rounded)
                else if ((adapterPosition - 1) % 3 == 0)
                    itemView.findViewById<ConstraintLayout>(R.id.student_layout)
                        .setBackgroundResource(R.drawable.shape_purple_light_rounded)
                else
                    itemView.findViewById<ConstraintLayout>(R.id.student_layout)
                        .setBackgroundResource(R.drawable.shape_orange_light_rounded)
            } else {
                itemView.findViewById<TextView>(R.id.session_time).visibility = View.GONE
                itemView.findViewById<ConstraintLayout>(R.id.student_layout).apply {
                    background = null
                    (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 0
                }
                itemView.findViewById<RoundedImageView>(R.id.student_image).apply {
                    val param = layoutParams
                    param.width = Utilities.dpToPx(70, resources.displayMetrics)
                    param.height = Utilities.dpToPx(70, resources.displayMetrics)
                    // Assigning layoutParams back makes the view request a new layout, so the 70dp
                    // size takes effect after conversion for the screen density.
                    layoutParams = param
                }

            }
        }
    }
}
