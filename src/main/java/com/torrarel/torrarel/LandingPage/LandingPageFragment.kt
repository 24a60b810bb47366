/*
 * Shows a landing screen with a header holding a point total and a profile button, a horizontal
 * list of featured campaigns and a three-column trophy grid, all filled from one GraphQL query.
 * onCreateView inflates the view stubs, builds the adapters around two lists the fragment owns,
 * installs the result callback and starts a fetch; onStart and swipe-to-refresh fetch again. Each
 * response is moved to the main thread, stored in model, and parsed into the campaign and trophy
 * lists before the adapters are notified and the point total is redrawn. The adapters must exist
 * before the setup methods attach them, and resultHandler must be set before any fetchQuery runs.
 */
package com.torrarel.torrarel.LandingPage

import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.torrarel.torrarel.Adapters.CampaignRecyclerAdapter
import com.torrarel.torrarel.Adapters.TrophyGridRecyclerAdapter
import com.torrarel.torrarel.Interfaces.TorrarelApolloFetching
import com.torrarel.torrarel.LandingViewControllerQuery
import com.torrarel.torrarel.LoginPage.LoginActivity
import com.torrarel.torrarel.Objects.Campaign
import com.torrarel.torrarel.Objects.Trophy
import com.torrarel.torrarel.ProfilePage.ProfileActivity
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.StyleKit.TorrarelView.LandingPageShadowView
import com.torrarel.torrarel.StyleKit.TorrarelView.ProfileView
import com.torrarel.torrarel.Utility.TorrarelApplication
import com.torrarel.torrarel.Utility.TorrarelAuthenticationManager
import com.torrarel.torrarel.Utility.PulleyManager

/**
 * Acts as the fetching side of TorrarelApolloFetching, supplying the query, the callback and the
 * model slot the callback fills.
 */
class LandingPageFragment : Fragment(), TorrarelApolloFetching<LandingViewControllerQuery,LandingViewControllerQuery.Data>  {
    override lateinit var resultHandler: ApolloCall.Callback<LandingViewControllerQuery.Data>
    /**
     * A new query object is built on every read, with fixed page sizes (up to 999 trophies and 20
     * featured campaigns) and pixel sizes for the requested images.
     */
    override val query: LandingViewControllerQuery
        get() {
            return LandingViewControllerQuery.builder()
                    .trophiesFirst(999)
                    .trophiesImageWidth(400)
                    .trophiesImageHeight(400)
                    .featuredCampaignsFirst(20)
                    .campaignImageWidth(688)
                    .campaignImageHeight(387)
                    .profileImageWidth(108 )
                    .profileImageHeight(108)
                    .build()
        }
    /**
     * Null until the first response with data arrives; it is written only on the main thread, and
     * the parse methods read it through safe calls.
     */
    override var model: LandingViewControllerQuery.Data? = null

    private lateinit var rootView: View
    lateinit var pulleyManager: PulleyManager
    /**
     * The adapters are built around these list objects, so the parse methods clear and refill them
     * in place rather than assigning new lists.
     */
    private var trophyList : ArrayList<Trophy> = ArrayList<Trophy>()
    private var campaignList: ArrayList<Campaign> = ArrayList<Campaign>()
    private lateinit var trophyAdapter: TrophyGridRecyclerAdapter
    private lateinit var campaignAdapter: CampaignRecyclerAdapter
    private lateinit var trophyGridLayoutManager : GridLayoutManager
    private lateinit var campaignLayoutManager: LinearLayoutManager


    /**
     * The JWT is refreshed, or the user logged out, before the query goes out. If the application
     * instance, its client manager or its client is null, the safe calls skip the enqueue, and no
     * callback runs.
     */
    override fun fetchQuery() {
        TorrarelAuthenticationManager.instance.refreshJWTOrLogoutIfNecessary(activity)
        TorrarelApplication.getInstance()?.clientManager?.client?.query(query)?.enqueue(
            resultHandler
        )
}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_landing_page, container, false)

        // The new-task and clear-task flags leave the login screen as the only one in the task;
        // the rest of this method still runs and returns the view.
        if (!TorrarelAuthenticationManager.instance.isLoggedIn(activity)) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            activity.finish()
        }
        pulleyManager =  PulleyManager()
        val pulleyCardStub = rootView.findViewById<ViewStub>(R.id.pulley)
        pulleyCardStub.layoutResource = R.layout.pulley_card
        pulleyCardStub.inflate()



        campaignList = ArrayList<Campaign>()
        campaignLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Both adapters get the same rootView, host activity and pulleyManager, so they share a
        // single pulley card.
        campaignAdapter = CampaignRecyclerAdapter(campaignList, rootView, activity as LandingPageActivity, pulleyManager)

        trophyList = ArrayList<Trophy>()
        // Three columns, so trophies fill rows of three.
        trophyGridLayoutManager = GridLayoutManager(activity, 3)
        trophyAdapter = TrophyGridRecyclerAdapter(trophyList, rootView, activity as LandingPageActivity, pulleyManager)
        setupHeader()
        setupCampaigns()
        setupContent()
        // A pull gesture sends a fresh query; the indicator is cleared again in parseTrophies or
        // onFailure.
        rootView.findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout).setOnRefreshListener {
            fetchQuery()
        }

        resultHandler = object : ApolloCall.Callback<LandingViewControllerQuery.Data>() {
            // This callback arrives off the main thread. The lists back the adapters, so they are
            // refilled on the main thread, one answer at a time, and not once the page is gone.
            override fun onResponse(response: Response<LandingViewControllerQuery.Data>) {
                // A response without data changes nothing.
                response.data()?.let { datum ->
                    activity?.runOnUiThread {
                        model = datum
                        // Campaigns are parsed first, then trophies, which also clears the refresh
                        // indicator, then the point total.
                        parseCampaigns()
                        parseTrophies()
                        parsePointTotal()
                    }
                }
            }

            // A failed fetch stops the refresh indicator.
            override fun onFailure(e: ApolloException) {
                Log.e("Apollo Unwrapping", e.localizedMessage)
                activity?.runOnUiThread { rootView.findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout).isRefreshing = false }
            }
        }

        // fetch the data
        fetchQuery()

        return rootView
    }

    /**
     * On first display onCreateView has already fetched, so a second query goes out here; each
     * answer replaces the lists wholesale, so entries do not pile up.
     */
    override fun onStart() {
        super.onStart()
        fetchQuery()
    }
    private fun setupHeader() {
        val landingPageHeaderStub = rootView.findViewById<ViewStub>(R.id.landingPageHeader)
        landingPageHeaderStub.layoutResource = R.layout.landing_page_header
        landingPageHeaderStub.inflate()

        rootView.findViewById<TextView>(R.id.pointTotal).setTextColor(TorrarelStyleKit.textColorSecondary)
        // Until data arrives the header shows the zero form of the earned-points plural.
        rootView.findViewById<TextView>(R.id.pointTotal).text = resources.getQuantityString(R.plurals.earned_points_count, 0, 0)
        rootView.findViewById<ProfileView>(R.id.profileButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?){ profileClicked() }

        })
    }

    // Campaigns
    private fun setupCampaigns(){
        val landingPageCampaignStub = rootView.findViewById<ViewStub>(R.id.landingPageCampaigns)
        landingPageCampaignStub.layoutResource = R.layout.landing_page_campaigns
        landingPageCampaignStub.inflate()

        rootView.findViewById<RecyclerView>(R.id.campaignList).layoutManager = campaignLayoutManager
        rootView.findViewById<RecyclerView>(R.id.campaignList).adapter = campaignAdapter
        // The decoration gets 125 as its spacing between campaign cards.
        rootView.findViewById<RecyclerView>(R.id.campaignList).addItemDecoration(HorizontalSpaceItemDecoration(125))

        val campaignListObserver = rootView.findViewById<RecyclerView>(R.id.campaignList).viewTreeObserver
        // After a layout pass the shadow view is sized to the campaign list's current height and
        // full width, so it covers the list exactly.
        campaignListObserver.addOnGlobalLayoutListener( object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params =  rootView.findViewById<LandingPageShadowView>(R.id.landingPageShadow).layoutParams as RelativeLayout.LayoutParams
                params.height = rootView.findViewById<RecyclerView>(R.id.campaignList).height
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                rootView.findViewById<LandingPageShadowView>(R.id.landingPageShadow).layoutParams = params

                // The observer taken before the list was attached is no longer alive, so the
                // listener is removed from the list's current one (a dead one throws).
                val currentObserver = rootView.findViewById<RecyclerView>(R.id.campaignList).viewTreeObserver
                // Once removed, the listener no longer runs on later layouts.
                if (currentObserver.isAlive) {
                    currentObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }
    private fun setupContent() {
        val landingPageContentStub = rootView.findViewById<ViewStub>(R.id.landingPageContent)
        landingPageContentStub.layoutResource = R.layout.landing_page_content
        landingPageContentStub.inflate()
        rootView.findViewById<RecyclerView>(R.id.trophyGrid).layoutManager = trophyGridLayoutManager
        rootView.findViewById<RecyclerView>(R.id.trophyGrid).adapter = trophyAdapter
        // Nested scrolling is off, so the grid does not scroll on its own inside its scrolling
        // parent.
        rootView.findViewById<RecyclerView>(R.id.trophyGrid).isNestedScrollingEnabled = false
    }

    private fun profileClicked() {
        val intent = Intent(activity, ProfileActivity::class.java)
        startActivity(intent)
    }

    /**
     * A positive total is shown in the tinted primary colour, while zero or a negative total is
     * shown in the secondary colour. For example, 1 selects the singular plural form and 5 the
     * plural form, each with the number filled in. Nothing changes if the model holds no points.
     */
    private fun parsePointTotal() {
        val points = model?.viewer()?.fragments()?.basicInfo()?.points()
        // This method is called from the main thread, so runOnUiThread runs the block at once.
        activity?.runOnUiThread(object: Runnable{
            override fun run() {
                try {
                    if ((rootView.findViewById<TextView>(R.id.pointTotal) != null) && points != null) {
                        if (points >0) {
                            rootView.findViewById<TextView>(R.id.pointTotal).setTextColor(TorrarelStyleKit.textColorTintedPrimary)
                        } else {
                            rootView.findViewById<TextView>(R.id.pointTotal).setTextColor(TorrarelStyleKit.textColorSecondary)
                        }
                        rootView.findViewById<TextView>(R.id.pointTotal).text =
                                resources.getQuantityString(
                                        R.plurals.earned_points_count,
                                        points.toInt(),
                                        points.toInt())
                    }
                }catch(e : NullPointerException){
                    Log.e("NullPointerException", e.stackTrace.toString())
                }
            }
        })
    }

    /**
     * Each edge becomes a Campaign; an edge equal to one already in the list is skipped. For
     * example, three edges where two map to equal Campaigns leave two entries.
     */
    private fun parseCampaigns(){
        // If featuredCampaignCards or its edges is null, the list stays empty, and the adapter is
        // told so.
        campaignList.clear()
        model?.featuredCampaignCards()?.edges()?.forEach { node ->
           Campaign(node.node()).let {
                if(!campaignList.contains(it)) {
                    campaignList.add(it)
                }
            }
        }
        // The adapter is notified even when the list ended up empty, so stale cards disappear.
        activity?.runOnUiThread(object: Runnable{
            override fun run() {
                campaignAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Built like parseCampaigns, but from the viewer's trophy edges; equal trophies are added
     * once.
     */
    private fun parseTrophies() {
        // The refresh indicator is cleared here, also when no trophy edges are present.
        trophyList.clear()
        model?.viewer()?.trophies()?.edges()?.forEach { it ->
            Trophy(it.node()).let {
                if (!trophyList.contains(it)) {
                    trophyList.add(it)
                }
            }
        }
        activity?.runOnUiThread(object: Runnable{
            override fun run() {
                trophyAdapter.notifyDataSetChanged()
                // The refresh indicator is cleared only after the grid has been notified of the
                // new trophies.
                rootView.findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshLayout).isRefreshing = false
            }
        })
    }

}
