/*
 * Fragment listing web series: onCreate obtains a StatusFlagTwo view model and registers
 * ShuffledLoadCallback observers on its status and items, and onCreateView inflates the layout,
 * fills the lateinit view fields, gives the RecyclerView a flexbox layout, an empty
 * ContentListAdapter and a ShuffledScrollListener, then triggers the first load. The view fields
 * exist only after onCreateView has run, so code touching them must wait for the view.
 */
package app.ui3

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import config.LiveTvSearchRequest
import app.list.ContentListAdapter
import app.ui2.AppConfig
import app.ui2.ViewIds
import app.viewmodel.StatusFlagTwo
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.internal.e_2

class WebSeriesFragment : Fragment() {

    lateinit var seriesList: RecyclerView
    lateinit var shimmerLayout: View
    lateinit var viewModel: StatusFlagTwo
    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var filterTag: LinearLayout
    lateinit var viewContext: Context
    lateinit var gsonHelper: e_2
    lateinit var adapter: ContentListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE marks the host activity's window as secure, blocking screenshots and display
        // on non-secure screens.
        if (AppConfig.flagSecure) {
            activity!!.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // Scoped to this fragment, so a fragment recreated after a configuration change gets the
        // same view model instance.
        viewModel = ViewModelProvider(this)[StatusFlagTwo::class.java]
        viewModel.status.observe(this, ShuffledLoadCallback(this, 1))
        viewModel.items.observe(this, ShuffledLoadCallback(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requires a non-null container; its context is kept for loading and the config read.
        viewContext = container!!.context
        val view = inflater.inflate(
            app.ui2.LayoutResources.fragment_all_webseries,
            container,
            false
        )
        seriesList = view.findViewById(app.ui2.ViewIds.web_series_list_recycleview)
        shimmerLayout = view.findViewById(app.ui2.ViewIds.Series_Shimmer_Layout)
        refreshLayout = view.findViewById(app.ui2.ViewIds.Web_Series_Swipe_Refresh_Layout)
        filterTag = view.findViewById(app.ui2.ViewIds.webSeriesFilterTag)
        gsonHelper = e_2(viewContext)
        try {
            // Reads the shuffle setting; the value itself is not used here.
            LiveTvSearchRequest.loadConfig(viewContext).getInt("shuffle_contents")
        } catch (e: Exception) {
            // Any failure reading the setting is only logged, so view setup continues.
            Log.d("test",e.message ?: e.toString())
        }
        val layoutManager = FlexboxLayoutManager(requireContext())
        seriesList.layoutManager = layoutManager
        val adapterContext = requireContext()
        adapter = ContentListAdapter(1).apply {
            context = adapterContext
            items = ArrayList<Any?>()
        }
        seriesList.adapter = adapter
        seriesList.addOnScrollListener(ShuffledScrollListener(this, layoutManager))
        // Loads each time the view is created; the swipe-to-refresh gesture below repeats the same
        // call.
        viewModel.loadItems(viewContext)
        refreshLayout.setOnRefreshListener { viewModel.loadItems(viewContext) }
        filterTag.setOnClickListener(androidx.mediarouter.app.b_2(this, 16))
        // parseColor throws IllegalArgumentException if titleColor is not a colour string such as
        // #RRGGBB.
        val x = Color.parseColor(AppConfig.titleColor)
        view.findViewById<TextView>(ViewIds.seriesTitleText).setTextColor(x)
        return view
    }
}
