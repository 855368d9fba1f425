/*
 * Data binding adapters that let layout XML attributes set images, listeners, adapters and state
 * on Android views and third-party widgets. Each adapter is a static function in the companion,
 * matched by the attribute names in its annotation and by the types of the bound values. Most
 * adapters simply pass the value to one setter on the view. The image adapters share one fallback
 * rule: when nothing loadable is bound, they show the given default icon, or else the placeholder
 * drawable. Video thumbnails are fetched off the main thread and tracked per view in a weak map,
 * so a rebind cancels the earlier fetch; the calendar decorator and tab adapters rebuild their
 * state on every bind.
 */
package com.garvalix.academy.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alamkanak.weekview.WeekView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.garvalix.academy.R
import com.garvalix.academy.ui.sessions.DayViewAdapter

import java.io.File
import java.net.URL
import java.util.WeakHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.cachapa.expandablelayout.ExpandableLayout

abstract class BindingAdapters {

    /**
     * The only shared state here is videoFrameJobs, whose keys are held weakly, so an entry
     * disappears once its ImageView is garbage collected.
     */
    companion object {

        // The frame fetch currently running for each view, so a rebind can cancel the earlier one.
        private val videoFrameJobs = WeakHashMap<ImageView, Job>()

        /**
         * The Int resource id is applied directly; an id of 0 leaves the view with no drawable.
         */
        @BindingAdapter("loadImage:resource")
        @JvmStatic
        fun loadImage(imageView: ImageView, resource: Int) {
            imageView.setImageResource(resource)
        }

        @BindingAdapter("loadImage:src")
        @JvmStatic
        fun loadImage(imageView: ImageView, drawable: Drawable) {
            imageView.setImageDrawable(drawable)
        }

        /**
         * Either attribute may be omitted: a missing one arrives as null, and a missing
         * defaultIcon falls back to the shared placeholder when no frame comes back.
         */
        @BindingAdapter(
            value = ["loadImage:videoUrl", "loadImage:defaultIcon"],
            requireAll = false
        )
        @JvmStatic
        fun loadVideoImage(imageView: ImageView, url: String?, defaultIcon: Drawable?) {
            // Frame extraction runs on IO, the result is applied on the main thread
            videoFrameJobs[imageView]?.cancel()
            // The new job replaces this view's map entry. Cancel does not interrupt the frame
            // retrieval itself, but withContext checks for cancellation, so a job cancelled by a
            // later rebind skips the UI update and cannot overwrite the newer image. Entries are
            // not removed when a job finishes; the weak keys release them along with the view.
            videoFrameJobs[imageView] = CoroutineScope(Dispatchers.IO).launch {
                // The url is read against the media host (values/config.xml): a path joins the
                // host, a whole address stays as it is, and null is taken as the text "null".
                val bitmap: Bitmap? = Utilities.retrieveVideoFrameFromVideo(URL(URL(imageView.context.getString(R.string.media_url)), "$url").toString())

                // Views may only be touched on the main thread, hence the switch back before
                // setting the drawable or bitmap.
                withContext(Dispatchers.Main) {
                    // Whenever retrieveVideoFrameFromVideo returns null, the view gets the given
                    // default icon or, failing that, the placeholder.
                    if (bitmap == null) {
                        imageView.setImageDrawable(
                            defaultIcon
                                ?: ContextCompat.getDrawable(
                                    imageView.context,
                                    R.drawable.ic_placeholder_img
                                )
                        )
                    } else {
                        imageView.setImageBitmap(bitmap)
                    }
                }
            }
        }

        /**
         * Shares loadImage:defaultIcon with the other image adapters; which adapter data binding
         * picks depends on which attributes a layout sets.
         */
        @BindingAdapter(
            value = ["loadImage:fileUrl", "loadImage:defaultIcon"],
            requireAll = false
        )
        @JvmStatic
        fun loadFileImage(imageView: ImageView, url: String?, defaultIcon: Drawable?) {
            // Computed up front because it serves both as the result for a blank url and as
            // Glide's placeholder while the load runs.
            val placeHolder = defaultIcon
                ?: ContextCompat.getDrawable(imageView.context, R.drawable.ic_placeholder_img)
            if (url.isNullOrBlank()) {
                imageView.setImageDrawable(placeHolder)
            } else {
                // The url passes through Utilities.generateImageFromPdf, and Glide loads whatever
                // string comes back, without joining it to the media host.
                val imageUrl: String = Utilities.generateImageFromPdf(url)

                // Glide.with(imageView) ties the request to the view's lifecycle, and into()
                // replaces any earlier request on the same view, so on a rebind the older load is
                // dropped.
                Glide.with(imageView)
                    .load(imageUrl)
                    .placeholder(placeHolder)
                    .centerCrop()
                    .into(imageView)
            }
        }

        @BindingAdapter(
            value = ["loadImage:file", "loadImage:url", "loadImage:defaultIcon"],
            requireAll = false
        )
        @JvmStatic
        fun loadImageFileOrUrl(imageView: ImageView, path: String?, url: String?, defaultIcon: Drawable?) {
            val placeHolder = defaultIcon
                ?: ContextCompat.getDrawable(imageView.context, R.drawable.ic_placeholder_img)
            // A local path takes precedence: when both file and url are set, the url is ignored.
            // The file is loaded by setImageURI on the calling thread, with no placeholder.
            if (!path.isNullOrBlank()) {
                imageView.setImageURI(Uri.fromFile(File(path)))
            } else {
               if(!url.isNullOrBlank()){
                   // Resolved against the media host as in loadVideoImage, but a blank or null url
                   // never reaches URL here. A spec that begins with a slash replaces the host's
                   // path rather than appending to it.
                   Glide.with(imageView)
                       .load(URL(URL(imageView.context.getString(R.string.media_url)), url).toString())
                       .placeholder(placeHolder)
                       .centerCrop()
                       .into(imageView)
               } else {
                   // When both inputs are blank or null, the view falls back to defaultIcon or the
                   // placeholder.
                   imageView.setImageDrawable(placeHolder)
               }
            }
        }


        @BindingAdapter(
            value = ["loadImage:resource", "loadImage:url", "loadImage:defaultIcon"],
            requireAll = false
        )
        @JvmStatic
        fun loadImageResourceOrUrl(imageView: ImageView, resource: Int?, url: String?, defaultIcon: Drawable?) {
            val placeHolder = defaultIcon
                ?: ContextCompat.getDrawable(
                    imageView.context,
                    R.drawable.ic_placeholder_img
                )
            // A non-null resource id wins over url. In the other case the url is loaded by Glide
            // exactly as given, with no media host applied.
            if (resource != null) {
                imageView.setImageResource(resource)
            } else {
                if (!url.isNullOrBlank()) {
                    Glide.with(imageView)
                        .load(url)
                        .placeholder(placeHolder)
                        .centerCrop()
                        .into(imageView)
                } else {
                    imageView.setImageDrawable(placeHolder)
                }
            }
        }

        @BindingAdapter(
            value = ["loadImage:bitmap", "loadImage:defaultIcon"],
            requireAll = false
        )
        /**
         * Binding a null bitmap shows defaultIcon, or the placeholder when that is also unset,
         * instead of leaving the previous image in place.
         */
        @JvmStatic
        fun loadImage(imageView: ImageView, bitmap: Bitmap?, defaultIcon: Drawable?) {
            if (bitmap == null) {
                imageView.setImageDrawable(
                    defaultIcon
                        ?: ContextCompat.getDrawable(
                            imageView.context,
                            R.drawable.ic_placeholder_img
                        )
                )
            } else {
                imageView.setImageBitmap(bitmap)
            }
        }

        @BindingAdapter("background:resource")
        @JvmStatic
        fun backgroundResource(view: View, resource: Int) {
            view.setBackgroundResource(resource)
        }

        @BindingAdapter("bind:textHtml")
        @JvmStatic
        fun textHtml(textView: TextView, s: String?) {
            // Null leaves the current text untouched rather than clearing it. Legacy mode
            // separates block-level elements such as paragraphs with two newlines.
            if (s != null) {
                textView.text = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        @BindingAdapter("recycler:adapter")
        @JvmStatic
        fun recyclerAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
            recyclerView.adapter = adapter
        }

        @BindingAdapter("recycler:scroll")
        @JvmStatic
        fun recyclerScrollListener(
            recyclerView: RecyclerView,
            scrollListener: RecyclerView.OnScrollListener
        ) {
            // This adds rather than replaces: each call registers the listener again, alongside
            // any registered earlier.
            recyclerView.addOnScrollListener(scrollListener)
        }

        @BindingAdapter("nested:scroll")
        @JvmStatic
        fun recyclerScrollListener(
            nestedScrollView: NestedScrollView,
            scrollListener: NestedScrollView.OnScrollChangeListener
        ) {
            // Unlike the RecyclerView variant, this setter replaces the previous listener.
            nestedScrollView.setOnScrollChangeListener(scrollListener)
        }

        @BindingAdapter("editText:onTouch")
        @JvmStatic
        fun textTouchListener(
            editText: EditText,
            touchListener: View.OnTouchListener
        ) {
            editText.setOnTouchListener(touchListener)
        }

        @BindingAdapter("textView:textWatcher")
        @JvmStatic
        fun textWatcher(
            textView: TextView,
            textWatcher: TextWatcher
        ) {
            // Additive like addOnScrollListener: every call attaches one more watcher.
            // textView:textChanged below does the same under another attribute name.
            textView.addTextChangedListener(textWatcher)
        }

        @BindingAdapter("autocompletetext:adapter")
        @JvmStatic
        fun <T> autocompleteTextAdapter(autoCompleteTextView: AutoCompleteTextView, adapter: ArrayAdapter<T>) {
            autoCompleteTextView.setAdapter(adapter)
        }

        @BindingAdapter("autocompletetext:onItemClick")
        @JvmStatic
        fun autocompleteTextItemClick(
            autoCompleteTextView: AutoCompleteTextView,
            onItemClickListener: AdapterView.OnItemClickListener
        ) {
            autoCompleteTextView.onItemClickListener = onItemClickListener
        }

        @BindingAdapter("spinner:adapter")
        @JvmStatic
        fun spinnerTextAdapter(
            spinner: Spinner,
            adapter: ArrayAdapter<String>
        ) {
            spinner.adapter = adapter
        }

        @BindingAdapter("spinner:selection")
        @JvmStatic
        fun spinnerTextSelection(
            spinner: Spinner,
            index: Int
        ) {
            spinner.setSelection(index)
        }

        @BindingAdapter("bind:recyclerDecoration")
        @JvmStatic
        fun spinnerTextDecoration(
            recyclerView: RecyclerView,
            itemDecoration: RecyclerView.ItemDecoration
        ) {
            // Decorations accumulate: each call appends one, so the same decoration bound twice is
            // applied twice.
            recyclerView.addItemDecoration(itemDecoration)
        }

        @BindingAdapter("spinner:onItemClick")
        @JvmStatic
        fun spinnerTextItemClick(
            spinner: Spinner,
            onItemClickListener: AdapterView.OnItemSelectedListener
        ) {
            // The listener is an OnItemSelectedListener, notified when the selected item changes
            // rather than on a plain click.
            spinner.onItemSelectedListener = onItemClickListener
        }

        @BindingAdapter("textureView:onTouch")
        @JvmStatic
        fun onTouch(
            textureView: TextureView,
            callback: (MotionEvent) -> Boolean
        ) {
            // The callback's Boolean is returned as the touch result: true consumes the event, and
            // false lets it pass on to the view's own handling.
            textureView.setOnTouchListener { _, event -> callback(event) }
        }

        @BindingAdapter("textView:editorAction")
        @JvmStatic
        fun textEditorAction(
            textView: TextView,
            onEditorActionListener: TextView.OnEditorActionListener
        ) {
            textView.setOnEditorActionListener(onEditorActionListener)
        }

        @BindingAdapter("textView:textChanged")
        @JvmStatic
        fun textTextChangedListener(textView: TextView, textWatcher: TextWatcher) {
            textView.addTextChangedListener(textWatcher)
        }

        @BindingAdapter(
            value = ["textView:ImageDrawable", "textView:ImageDrawableCount"],
            requireAll = false
        )
        /**
         * When ImageDrawableCount is unset, the generated binding passes 0 for the Int. The Kotlin
         * default value plays no part in calls from generated Java code.
         */
        @JvmStatic
        fun changeTextDrawableTop(textView: TextView, resourceDrawable: Drawable, count: Int = 0) {
            // post defers the work to a later pass of the view's message queue, so the drawable is
            // built after the current binding pass has returned.
            textView.post {
                // The converted drawable fills the top slot. The relative order is start, top,
                // end, bottom, and the nulls clear the other three slots.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    DrawableCountConverter.convertViewToBitmapDrawable(textView.context, count, resourceDrawable, resourceDrawable),
                    null,
                    null
                )
            }
        }

        @BindingAdapter("autocompletetext:textChanged")
        @JvmStatic
        fun autocompleteTextTextChangedListener(autoCompleteTextView: AutoCompleteTextView, textWatcher: TextWatcher) {
            autoCompleteTextView.addTextChangedListener(textWatcher)
        }

        @BindingAdapter("bind:onBackListener")
        @JvmStatic
        fun onBackPressed(
            toolbar: Toolbar,
            lambda: () -> Unit
        ) {
            // Fires when the toolbar's navigation icon is tapped; the lambda receives no view
            // argument.
            toolbar.setNavigationOnClickListener {
                lambda()
            }
        }

        @BindingAdapter(
            value = ["viewPager2:adapter", "viewPager2:tabLayout"],
            requireAll = true
        )
        @JvmStatic
        fun setUpWithViewpager(
            viewPager2: ViewPager2,
            adapter: FragmentStateAdapter,
            tabLayout: TabLayout
        ) {
            // The adapter must be in place before attach(), which throws on a ViewPager2 that has
            // no adapter.
            viewPager2.adapter = adapter
            // The empty configure lambda leaves the tabs with no text or icon.
            TabLayoutMediator(tabLayout, viewPager2) { _, _ -> }.attach()
        }

        /**
         * Attributes map in order to the parameters after the view: setUpWithViewpager gives the
         * TabLayout, titles gives the string resource ids and viewPager gives the adapter. All
         * three must be set.
         */
        @BindingAdapter("bind:setUpWithViewpager", "bind:titles", "bind:viewPager")
        @JvmStatic
        fun setUpWithViewpager(
            viewPager2: ViewPager2,
            tabLayout: TabLayout,
            titles: List<Int>,
            adapter: FragmentStateAdapter
        ) {
            viewPager2.adapter = adapter
            // The configure lambda runs once per page as tabs are created. Tabs past the end of
            // titles keep the plain tab: with two titles and three pages, the third tab gets no
            // custom view and no text.
            TabLayoutMediator(tabLayout, viewPager2) { tab, i ->
                if (titles.size > i) {
                    tab.setCustomView(R.layout.custom_tab)
                    // setCustomView(Int) inflates custom_tab into the tab, so customView is set at
                    // this point; its text1 view receives the resolved title.
                    val customView = tab.customView!!
                    customView.findViewById<TextView>(R.id.text1).text =
                        tabLayout.context.getString(titles[i])
                }
            }.attach()
        }

        /**
         * Same as the overload above, but the titles are ready-made strings shown as given. Data
         * binding chooses between the two by the type of the bound titles list.
         */
        @BindingAdapter("bind:setUpWithViewpager", "bind:titles", "bind:viewPager")
        @JvmStatic
        fun setUpWithViewpager(
            viewPager2: ViewPager2,
            tabLayout: TabLayout,
            titles: ArrayList<String>,
            adapter: FragmentStateAdapter
        ) {
            viewPager2.adapter = adapter
            TabLayoutMediator(tabLayout, viewPager2) { tab, i ->
                if (titles.size > i) {
                    tab.setCustomView(R.layout.custom_tab)
                    val customView = tab.customView!!
                    customView.findViewById<TextView>(R.id.text1).text = titles[i]
                }
            }.attach()
        }

        @BindingAdapter(
            "viewPager2:currentIndex"
        )
        @JvmStatic
        fun viewPager2Index(
            viewPager2: ViewPager2,
            index: Int
        ) {
            // true animates a smooth scroll to the page instead of jumping to it.
            viewPager2.setCurrentItem(index, true)
        }

        @BindingAdapter(
            value = ["swipeRefresh:refresh", "swipeRefresh:isRefreshing"],
            requireAll = true
        )
        @JvmStatic
        fun swipeToRefresh(
            swipeRefreshLayout: SwipeRefreshLayout,
            refreshListener: SwipeRefreshLayout.OnRefreshListener,
            isRefreshing: Boolean
        ) {
            // Both attributes are required. The listener is set again on each bind, and then
            // isRefreshing shows or hides the indicator to match the bound flag, which is how a
            // finished refresh stops it.
            swipeRefreshLayout.setOnRefreshListener(refreshListener)
            swipeRefreshLayout.isRefreshing = isRefreshing
        }

        @BindingAdapter("radioGridGroup:checkedChangeListener")
        @JvmStatic
        fun radioCheckedChangeListener(
            radioGroup: RadioGridGroup,
            listener: RadioGridGroup.OnCheckedChangeListener
        ) {
            radioGroup.setOnCheckedChangeListener(listener)
        }

        @BindingAdapter("radioButton:checkedChangeListener")
        @JvmStatic
        fun radioCheckedChangeListener(
            radioButton: RadioButton,
            listener: CompoundButton.OnCheckedChangeListener
        ) {
            radioButton.setOnCheckedChangeListener(listener)
        }

        @BindingAdapter("bottomsheet:status")
        @JvmStatic
        fun bottomSheetStatus(bottomSheet: View, status: Int) {
            // from() needs the view to carry a BottomSheetBehavior as a CoordinatorLayout child
            // and throws IllegalArgumentException otherwise. status is expected to be one of the
            // BottomSheetBehavior state constants.
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = status
        }

        @BindingAdapter("expandable:expand")
        @JvmStatic
        fun expand(expandableLayout: ExpandableLayout, expanded: Boolean) {
            if (!expanded)
                expandableLayout.expand()
            else
                expandableLayout.collapse()
        }

        @BindingAdapter("calendarView:eventDecorator")
        @JvmStatic
        fun dotEventDecorator(
            calendarView: MaterialCalendarView,
            events: ArrayList<DotEventDecorator>?
        ) {
            val materialCalendarView = calendarView
            // Clearing first makes each bind replace the dots instead of piling them on top of the
            // previous set. A null list leaves the calendar with no decorators at all.
            materialCalendarView.removeDecorators()
            if (events != null) {
                for (dotEventDecorator: DotEventDecorator in events) {
                    materialCalendarView.addDecorator(dotEventDecorator)
                }
            }
        }

        @BindingAdapter("calendarView:eventDecorator")
        @JvmStatic
        fun enableEventDecorator(
            calendarView: MaterialCalendarView,
            events: ArrayList<CalendarDay>?
        ) {
            // Every bind drops all existing decorators, whatever set them, then adds the three
            // below in this order. The same events list, which may be null, goes to both the
            // enable and strike-through decorators.
            calendarView.removeDecorators()
            calendarView.addDecorator(DayEnableDecorator(events))
            calendarView.addDecorator(DayDisableDecorator())
            calendarView.addDecorator(StrikeThroughDecorator(events))
        }

        @BindingAdapter("calendarView:dateChangedListener")
        @JvmStatic
        fun dateChangedListener(
            calendarView: MaterialCalendarView,
            onDateSelectedListener: OnDateSelectedListener
        ) {
            // Only one listener is kept, so binding a new one replaces the previous one.
            calendarView.setOnDateChangedListener(onDateSelectedListener)
        }

        @BindingAdapter("calendarView:monthChangedListener")
        @JvmStatic
        fun monthChangedListener(
            calendarView: MaterialCalendarView,
            monthChangedListener: OnMonthChangedListener
        ) {
            calendarView.setOnMonthChangedListener(monthChangedListener)
        }

        @BindingAdapter("weekView:adapter")
        @JvmStatic
        fun adapter(
            weekView: WeekView,
            adapter: DayViewAdapter
        ) {
            weekView.setAdapter(adapter)
        }

        @BindingAdapter("calendarView:selection")
        @JvmStatic
        fun selectionMode(
            calendarView: MaterialCalendarView,
            selectionMode: Int
        ) {
            // Takes one of MaterialCalendarView's SELECTION_MODE constants.
            calendarView.selectionMode = selectionMode
        }
    }

}
