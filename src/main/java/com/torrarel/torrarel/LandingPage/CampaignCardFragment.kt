/*
 * Shows one campaign as a card. onCreateView fills the views from the Campaign handed in, then
 * runs a CampaignQuery; the answer is stored in model on the main thread and drawn by
 * updateCampaign. The fields campaign, pulleyManager and pulleyRootView must be set before the
 * view is created, and the host activity must be a LandingPageActivity. The subscribe button
 * changes its fill at once with an animation, then sends a subscribe or unsubscribe mutation built
 * from the fetched card. The button is reset from the server's answer, or from the fetched data on
 * failure. Share sends the title as plain text, and the call-to-action opens a web view or a
 * dialog, depending on the kind of target.
 */
package com.torrarel.torrarel.LandingPage

import android.animation.ValueAnimator
import android.app.Fragment
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.torrarel.torrarel.Adapters.CampaignRecyclerAdapter
import com.torrarel.torrarel.CampaignQuery
import com.torrarel.torrarel.Dialogs.ConfirmationDialogFragment
import com.torrarel.torrarel.Dialogs.DismissableDialogFragment
import com.torrarel.torrarel.Interfaces.TorrarelApolloFetching
import com.torrarel.torrarel.Objects.Campaign
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelView.TorrarelButton
import com.torrarel.torrarel.StyleKit.TorrarelView.ShareView
import com.torrarel.torrarel.StyleKit.TorrarelView.SubscribeView
import com.torrarel.torrarel.SubscribeCampaignMutation
import com.torrarel.torrarel.UnsubscribeCampaignMutation
import com.torrarel.torrarel.Utility.TorrarelApplication
import com.torrarel.torrarel.Utility.TorrarelNotificationManager
import com.torrarel.torrarel.Utility.PulleyManager
import com.torrarel.torrarel.Utility.WebViewFragment
import com.torrarel.torrarel.fragment.CampaignTarget
import com.torrarel.torrarel.fragment.CampaignTrophy
import com.torrarel.torrarel.fragment.CampaignUserInfo
import com.torrarel.torrarel.fragment.EntityReference
import com.torrarel.torrarel.type.SubscribeCampaignInput
import com.torrarel.torrarel.type.UnsubscribeCampaignInput
import com.squareup.picasso.Picasso

/**
 * A simple [Fragment] subclass.
 */
class CampaignCardFragment : Fragment(), TorrarelApolloFetching<CampaignQuery, CampaignQuery.Data> {

    /**
     * The campaign shown before the query answers. It must be assigned before onCreateView, or
     * reading it throws. Its isSubscribed flag decides which way a subscribe tap goes, and the
     * mutation responses rewrite it.
     */
    lateinit var campaign: Campaign
    /**
     * Handed to the related-campaign adapter and used by callToAction. Like pulleyRootView, it
     * must be set before the view is created.
     */
    lateinit var pulleyManager: PulleyManager
    lateinit var pulleyRootView: View
    lateinit private var rootView: View
    lateinit private var campaignLayoutManager: LinearLayoutManager
    lateinit private var campaignAdapter: CampaignRecyclerAdapter
    /**
     * Shared by reference with campaignAdapter, so related campaigns appended here appear once
     * notifyDataSetChanged runs.
     */
    lateinit private var relatedCampaignList: ArrayList<Campaign>
    /**
     * Null until the first non-null query response. subscribe, unsubscribe and callToAction act
     * only once it holds a campaign card node.
     */
    override var model: CampaignQuery.Data? = null
    override lateinit var query: CampaignQuery
    /**
     * Built in onCreateView, so fetchQuery must not run earlier.
     */
    override lateinit var resultHandler: ApolloCall.Callback<CampaignQuery.Data>

    /**
     * If the application, client manager or client is null, the chain stops, no request is sent,
     * and the card keeps the values set in onCreateView.
     */
    override fun fetchQuery() {
        TorrarelApplication.instance?.clientManager?.client?.query(query)?.enqueue(resultHandler)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_card_campaign, container, false)

        // This observer is fetched from the image before the view is attached and is not used
        // afterwards.
        val vto = rootView.findViewById<ImageView>(R.id.campaignImage).viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutParams = rootView.findViewById<ImageView>(R.id.campaignImage).layoutParams
                // Gives the header a 16:9 height using integer division. For example, width 1080
                // gives 1080 / 16 = 67, and 67 * 9 = 603 pixels.
                layoutParams.height = rootView.findViewById<ImageView>(R.id.campaignImage).width / 16 * 9
                // The observer taken before the view was attached is no longer alive, so this
                // listener is removed from the view's current one.
                val currentObserver = rootView.findViewById<ImageView>(R.id.campaignImage).viewTreeObserver
                if (currentObserver.isAlive) {
                    currentObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        // Set up the card's action buttons
        rootView.findViewById<SubscribeView>(R.id.subscribe).setOnClickListener { subscribeClick() }
        rootView.findViewById<ShareView>(R.id.share).setOnClickListener { share() }
        // The click passes this fragment's pulleyManager, which must already be set.
        rootView.findViewById<TorrarelButton>(R.id.callToActionButton).setOnClickListener { callToAction(pulleyManager) }

        // 688 / 16 * 9 = 387, so the requested image size has the same 16:9 shape as the header.
        // No tags are asked for, and at most 10 related campaigns.
        query = CampaignQuery.builder().campaignId(campaign.id).tagsFirst(0L).imageWidth(688L).imageHeight(387L).relatedCampaignsFirst(10L).build()
        resultHandler = object : ApolloCall.Callback<CampaignQuery.Data>() {
            override fun onResponse(response: Response<CampaignQuery.Data>) {
                // A response with null data is ignored, so model and the views keep their previous
                // values. The related list backs an adapter, so it is filled on the main thread, and
                // not once the card is gone.
                response.data()?.let {
                    activity?.runOnUiThread {
                        model = it
                        updateCampaign()
                    }
                }
            }

            // On failure the error is only logged, and the card keeps the values from the Campaign
            // passed in.
            override fun onFailure(e: ApolloException) {
                Log.e("Apollo Unwrapping", e.localizedMessage)
            }
        }

        // The cover from the Campaign passed in is shown at once. updateCampaign may load the
        // fetched cover over it later.
        if (campaign.coverImages.firstOrNull()?.isNotBlank() == true) {
            Picasso
                    .with(activity)
                    .load(campaign.coverImages.firstOrNull())
                    .into(rootView.findViewById<ImageView>(R.id.campaignImage))
        }
        // Participation shows the trophy in its own colours. Otherwise a grey SRC_IN filter paints
        // the whole image grey.
        if (campaign.didParticipate) {
            rootView.findViewById<ImageView>(R.id.campaignTrophyImage).clearColorFilter()
        } else {
            rootView.findViewById<ImageView>(R.id.campaignTrophyImage).setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN)
        }

        rootView.findViewById<TextView>(R.id.campaignTitle).text = campaign.title
        rootView.findViewById<TextView>(R.id.descriptionText).text = campaign.description
        rootView.findViewById<SubscribeView>(R.id.subscribe).filled = campaign.isSubscribed
        rootView.findViewById<SubscribeView>(R.id.subscribe).invalidate()
        // Points read 0 until updateCampaign writes the fetched trophy points.
        rootView.findViewById<TextView>(R.id.pointsText).text = 0.toString()
        rootView.findViewById<TextView>(R.id.pointsTextSubtitle).text = resources.getQuantityString(R.plurals.points_count_hidden, 0)
        rootView.findViewById<TextView>(R.id.callToActionText).text = campaign.targetText
        campaignLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        relatedCampaignList = ArrayList()

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        campaignAdapter = CampaignRecyclerAdapter(relatedCampaignList, pulleyRootView, activity as LandingPageActivity, pulleyManager)

        rootView.findViewById<RecyclerView>(R.id.similarCampaigns).layoutManager = campaignLayoutManager
        rootView.findViewById<RecyclerView>(R.id.similarCampaigns).adapter = campaignAdapter

        // Fetched last: the answer comes on another thread and fills the list and adapter above.
        fetchQuery()

        return rootView
    }

    /**
     * The direction is chosen from campaign.isSubscribed, which changes only when a mutation
     * response arrives. A second tap before that response goes the same way again.
     */
    private fun subscribeClick() {
        rootView.findViewById<SubscribeView>(R.id.subscribe).filled = !campaign.isSubscribed
        if (campaign.isSubscribed) {
            rootView.findViewById<SubscribeView>(R.id.subscribe).filled = true
            animateSubscribeButton(1f, 0f)
            unsubscribe()
        } else {
            val deviceId = TorrarelNotificationManager.instance.getDeviceId(activity)
            // Subscribing needs a device id. When it is null or blank, the user is asked first and
            // nothing is sent yet.
            if (deviceId == null || deviceId.isBlank()) {
                showEnableNotificationsDialog()
            } else {
                rootView.findViewById<SubscribeView>(R.id.subscribe).filled = true
                // The fill runs from 0 to 1 before the mutation is sent, so the button shows
                // subscribed while the request is pending.
                animateSubscribeButton(0f, 1f)
                subscribe()
            }
        }
    }

    private fun showEnableNotificationsDialog() {
        val title = getString(R.string.push_preroll_title)
        val message = getString(R.string.push_preroll_message)
        val accept = getString(R.string.preroll_accept)
        val reject = getString(R.string.preroll_decline)

        // Only the positive button acts. Declining leaves the button as it was and sends no
        // mutation. The dialog keeps the action in its arguments, so the lambda must be Serializable.
        ConfirmationDialogFragment.newInstance(title, message, accept, reject) @JvmSerializableLambda { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Calls the token refresh on the application's listener service before
                // subscribing. If the application or service is null, this call is skipped but the
                // subscription still goes ahead.
                TorrarelApplication.instance?.torrarelInstanceIDListenerService?.onTokenRefresh()
                // The button change is posted to the main thread, and the mutation is sent right
                // after without waiting for it.
                activity.runOnUiThread {
                    rootView.findViewById<SubscribeView>(R.id.subscribe).filled = true
                    animateSubscribeButton(0f, 1f)
                }
                subscribe()
            }
        }.show(fragmentManager, "NotificationPreroll")
    }

    /**
     * Does nothing if model is not yet a campaign card, for example when tapped before the query
     * has answered. The button animation has already played by then.
     */
    internal fun subscribe() {
        (model?.node() as? CampaignQuery.AsCampaignCard)?.let { card: CampaignQuery.AsCampaignCard ->
            val inputFields = SubscribeCampaignInput.builder().campaignId(card.id()).build()
            val subscribeMutation = SubscribeCampaignMutation.builder().input(inputFields).build()
            val client = TorrarelApplication.instance?.clientManager?.client
            client?.mutate(subscribeMutation)?.enqueue(object : ApolloCall.Callback<SubscribeCampaignMutation.Data>() {
                override fun onResponse(response: Response<SubscribeCampaignMutation.Data>) {
                    response.data()?.subscribeCampaign()?.let { mutation ->
                        campaign.isSubscribed = mutation.campaignCard().isSubscribed()
                        activity?.runOnUiThread {
                            rootView.findViewById<SubscribeView>(R.id.subscribe).filled = mutation.campaignCard().isSubscribed()
                        }
                    } ?: let {
                        // A response without subscribeCampaign data plays the fill back from 1 to
                        // 0, undoing the change that subscribeClick shows.
                        activity?.runOnUiThread {
                            rootView.findViewById<SubscribeView>(R.id.subscribe).filled = true
                            animateSubscribeButton(1f, 0f)
                        }
                    }
                }

                override fun onFailure(e: ApolloException) {
                    Log.d("FAILURE - CampaignCard", e.localizedMessage)
                    // go back to normal state
                    activity?.runOnUiThread {
                        // On failure the button takes the subscription state from the fetched
                        // card, or false when that info is missing. campaign.isSubscribed is left
                        // unchanged.
                        rootView.findViewById<SubscribeView>(R.id.subscribe).filled = card.fragments().campaignUserInfo()?.isSubscribed() ?: false
                        rootView.findViewById<SubscribeView>(R.id.subscribe).invalidate()
                    }
                }
            })
        }
    }

    /**
     * Mirrors subscribe: it acts only when model holds a campaign card, and updates
     * campaign.isSubscribed from the answer.
     */
    private fun unsubscribe() {
        (model?.node() as? CampaignQuery.AsCampaignCard)?.let { card: CampaignQuery.AsCampaignCard ->
            val inputFields = UnsubscribeCampaignInput.builder().campaignId(card.id()).build()
            val unsubscribeMutation = UnsubscribeCampaignMutation.builder().input(inputFields).build()
            val client = TorrarelApplication.instance?.clientManager?.client
            client?.mutate(unsubscribeMutation)?.enqueue(object : ApolloCall.Callback<UnsubscribeCampaignMutation.Data>() {
                override fun onResponse(response: Response<UnsubscribeCampaignMutation.Data>) {
                    response.data()?.unsubscribeCampaign()?.let { mutation ->
                        campaign.isSubscribed = mutation.campaignCard().isSubscribed()
                        activity?.runOnUiThread {
                            rootView.findViewById<SubscribeView>(R.id.subscribe).filled = mutation.campaignCard().isSubscribed()
                        }
                    } ?: let {
                        // A response without unsubscribeCampaign data plays the fill back from 0
                        // to 1, restoring the subscribed look.
                        activity?.runOnUiThread {
                            rootView.findViewById<SubscribeView>(R.id.subscribe).filled = true
                            animateSubscribeButton(0f, 1f)
                        }
                    }
                }

                override fun onFailure(e: ApolloException) {
                    Log.d("FAILURE - CampaignCard", e.localizedMessage)
                    // go back to normal state
                    activity?.runOnUiThread {
                        // Unlike subscribe, a missing user info falls back to true here, so the
                        // button shows subscribed again.
                        rootView.findViewById<SubscribeView>(R.id.subscribe).filled = card.fragments().campaignUserInfo()?.isSubscribed() ?: true
                        rootView.findViewById<SubscribeView>(R.id.subscribe).invalidate()
                    }
                }
            })
        }
    }

    /**
     * Used to animate the fill of the subscription button from start to end
     */
    internal fun animateSubscribeButton(start: Float, end: Float) {
        // Over 400 ms, each frame writes the animated value into percentFilled and invalidates the
        // view so it redraws. Reverse animations pass 1f and 0f.
        val subscribeButtonAnimator = ValueAnimator.ofFloat(start, end)
        subscribeButtonAnimator.duration = 400
        subscribeButtonAnimator.addUpdateListener { _ ->
            rootView.findViewById<SubscribeView>(R.id.subscribe).percentFilled = subscribeButtonAnimator.animatedValue as Float
            rootView.findViewById<SubscribeView>(R.id.subscribe).invalidate()
        }
        subscribeButtonAnimator.start()
    }

    private fun share() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // The share text is the share_campaign string followed directly by the title, with no
        // separator added here.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_campaign) + campaign.title)
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, getString(R.string.card_actions_share_button)))
    }

    /**
     * Nothing happens until the fetched card has a target with an entity reference. Reference
     * kinds other than URL and string are ignored.
     */
    private fun callToAction(pulleyManager: PulleyManager) {
        (model?.node() as? CampaignQuery.AsCampaignCard)?.let {
            it.fragments().campaignTarget()?.target()?.fragments()?.entityReference()?.let { target ->
                if (target is EntityReference.AsURLReference) {
                    // For a URL target, the pulley is started with the URL. A WebViewFragment then
                    // replaces the activity's cardView container, with redirects handled in the
                    // view and no menu bar.
                    pulleyManager.startPulley(pulleyRootView, target.URLValue())
                    val webViewFragment = WebViewFragment()
                    webViewFragment.url = target.URLValue()
                    webViewFragment.redirectClient = false
                    webViewFragment.menuBar = false
                    activity.fragmentManager.beginTransaction().replace(R.id.cardView, webViewFragment).commit()
                } else if (target is EntityReference.AsStringReference) {
                    val title = getString(R.string.activity_string_title)
                    val message = target.stringValue()
                    // For a string target, the string itself is the dialog message, shown under a
                    // fixed title.
                    DismissableDialogFragment.newInstance(title, message)
                            .show(fragmentManager, "CTAString")
                }
            }
        }
    }

    /**
     * Called from the query callback on the main thread, and it posts its view updates with
     * runOnUiThread again.
     */
    private fun updateCampaign() {
        (model?.node() as? CampaignQuery.AsCampaignCard)?.let { newCampaign ->
            val campaignUserInfo: CampaignUserInfo? = newCampaign.fragments().campaignUserInfo()
            val campaignTrophy: CampaignTrophy? = newCampaign.fragments().campaignTrophy()
            val campaignTarget: CampaignTarget? = newCampaign.fragments().campaignTarget()
            val campaignConnections = newCampaign.relatedCampaignCards()
            if (campaignConnections != null) {
                // Each related edge is wrapped in a Campaign and appended. The list is not cleared
                // first.
                campaignConnections.edges()?.let { it ->
                    for (relatedCampaign in it) {
                        val campaign = Campaign(relatedCampaign.node())
                        relatedCampaignList.add(campaign)
                    }
                }
            }

            // This runs on the main thread, where the Apollo callback posts it.
            activity?.runOnUiThread {
                // Load the first image into campaign header
                if (newCampaign.coverImages().firstOrNull()?.isNotBlank() == true) {
                    // Picasso errors from a bad path or a missing view are caught and logged, so a
                    // broken image leaves the earlier one in place.
                    try {
                        Picasso
                                .with(activity)
                                .load(newCampaign.coverImages().first())
                                .into(rootView.findViewById<ImageView>(R.id.campaignImage))
                    } catch (exc: IllegalArgumentException) {
                        Log.d("FAILURE CampaignCard", exc.localizedMessage)
                    } catch (exc: NullPointerException) {
                        Log.d("FAILURE CampaignCard", exc.localizedMessage)
                    }
                }
                if (campaignTrophy?.trophy()?.image()?.isNotBlank() == true) {
                    try {
                        Picasso
                                .with(activity)
                                .load(campaignTrophy.trophy()?.image())
                                .into(rootView.findViewById<ImageView>(R.id.campaignTrophyImage))
                    } catch (exc: IllegalArgumentException) {
                        Log.d("FAILURE CampaignCard", exc.localizedMessage)
                    } catch (exc: NullPointerException) {
                        Log.d("FAILURE CampaignCard", exc.localizedMessage)
                    }
                }
                campaignUserInfo?.let {
                    rootView.findViewById<TextView>(R.id.campaignTitle).text = it.title()
                    // A null description keeps the text set from the passed-in Campaign.
                    it.description()?.let {
                        rootView.findViewById<TextView>(R.id.descriptionText).text = it
                    }
                    rootView.findViewById<SubscribeView>(R.id.subscribe).filled = it.isSubscribed()
                    rootView.findViewById<SubscribeView>(R.id.subscribe).invalidate()
                }
                campaignTrophy?.let {
                    // Missing points count as 0. The Long is narrowed to Int to pick the plural
                    // form.
                    val points = it.trophy()?.points() ?: 0L
                    rootView.findViewById<TextView>(R.id.pointsText).text = points.toString()
                    // An owned trophy shows in colour with the earned-points plural. Otherwise the
                    // image is greyed and the plain points plural is used.
                    if (it.trophy()?.isOwned() == true) {
                        rootView.findViewById<ImageView>(R.id.campaignTrophyImage).clearColorFilter()
                        rootView.findViewById<TextView>(R.id.pointsTextSubtitle).text = resources.getQuantityString(R.plurals.earned_points_count_hidden, points.toInt())
                    } else {
                        rootView.findViewById<ImageView>(R.id.campaignTrophyImage).setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN)
                        rootView.findViewById<TextView>(R.id.pointsTextSubtitle).text = resources.getQuantityString(R.plurals.points_count_hidden, points.toInt())
                    }
                }
                // INVISIBLE keeps the call-to-action's space in the layout. It is hidden when the
                // target text is missing or blank.
                campaignTarget?.targetText()?.let {
                    if (it.isNotBlank()) {
                        rootView.findViewById<RelativeLayout>(R.id.callToAction).visibility = View.VISIBLE
                        rootView.findViewById<TextView>(R.id.callToActionText).text = it
                    } else {
                        rootView.findViewById<RelativeLayout>(R.id.callToAction).visibility = View.INVISIBLE
                    }
                } ?: let {
                    rootView.findViewById<RelativeLayout>(R.id.callToAction).visibility = View.INVISIBLE
                }
                // The related-campaigns title and list are hidden together when the fetch gave no
                // related cards.
                if (relatedCampaignList.isEmpty()) {
                    rootView.findViewById<TextView>(R.id.similarCampaignsTitle).visibility = View.INVISIBLE
                    rootView.findViewById<RecyclerView>(R.id.similarCampaigns).visibility = View.INVISIBLE
                } else {
                    rootView.findViewById<TextView>(R.id.similarCampaignsTitle).visibility = View.VISIBLE
                    rootView.findViewById<RecyclerView>(R.id.similarCampaigns).visibility = View.VISIBLE
                }
                // Runs last, after the list was filled above, so the adapter redraws with every
                // appended campaign.
                campaignAdapter.notifyDataSetChanged()
            }
        }
    }
}
