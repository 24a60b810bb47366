/*
 * Shows one trophy as a card. onCreateView fills the layout at once from the Trophy given in
 * `trophy`, hides the campaign section and sends a TrophyQuery. Its callback stores the reply in
 * `model` and calls updateTrophy, which redraws the labels on the UI thread and shows or hides the
 * campaign section. The share row reads `trophy`. The call-to-action button reads `model`,
 * `pulleyManager` and `pulleyRootView`, so those must be set before it is tapped, and it does
 * nothing until a reply holding a trophy node has arrived.
 */
package com.torrarel.torrarel.LandingPage

import android.app.Fragment
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.torrarel.torrarel.Dialogs.DismissableDialogFragment
import com.torrarel.torrarel.Interfaces.TorrarelApolloFetching
import com.torrarel.torrarel.Objects.Trophy
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.StyleKit.TorrarelView.BadgeLabel
import com.torrarel.torrarel.StyleKit.TorrarelView.TorrarelButton
import com.torrarel.torrarel.TrophyQuery
import com.torrarel.torrarel.Utility.TorrarelApplication
import com.torrarel.torrarel.Utility.PulleyManager
import com.torrarel.torrarel.Utility.WebViewFragment
import com.torrarel.torrarel.fragment.EntityReference
import com.squareup.picasso.Picasso

/**
 * Implements TorrarelApolloFetching by supplying `model`, `query` and `resultHandler`, which
 * onCreateView fills in before it calls fetchQuery.
 */
class TrophyCardFragment : Fragment(), TorrarelApolloFetching<TrophyQuery, TrophyQuery.Data> {
    /**
     * Must be assigned before onCreateView runs, because building the query and filling the first
     * labels read it; otherwise the lateinit access throws.
     */
    lateinit var trophy: Trophy

    private lateinit var rootView: View
    
    /**
     * Stays null until a response carrying data arrives; callToAction and updateTrophy both do
     * nothing while it is null or not a trophy node.
     */
    override var model: TrophyQuery.Data? = null

    override lateinit var query: TrophyQuery

    override lateinit var resultHandler: ApolloCall.Callback<TrophyQuery.Data>

    /**
     * Read only by the URL branch of callToAction, as the view handed to
     * pulleyManager.startPulley.
     */
    lateinit var pulleyRootView: View

    lateinit var pulleyManager: PulleyManager

    // Override Fragment OnCreateView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_card_trophy, container, false)

        // Global Layout Listener to detect when views are rendered and can be rescaled if necessary

        val vto = rootView.findViewById<ImageView>(R.id.campaignImage).viewTreeObserver
        // The listener waits for a layout pass, because the image width is still zero when
        // onCreateView runs.
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                rootView.findViewById<ImageView>(R.id.campaignImage).let {
                    // Sets a 16:9 height, dividing first with integer division. For a width of
                    // 688: 688 / 16 = 43, and 43 * 9 = 387, which matches the 688x387 campaign
                    // image requested in the query. A width of 700 also gives 43 * 9 = 387,
                    // because the remainder is dropped.
                    it.layoutParams.height = ((rootView.findViewById<ImageView>(R.id.campaignImage).width) / 16) * 9
                }
                // The observer taken before the view was attached is no longer alive, so this
                // listener is removed from the view's current one.
                val currentObserver = rootView.findViewById<ImageView>(R.id.campaignImage).viewTreeObserver
                if (currentObserver.isAlive) {
                    currentObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        // Set color

        rootView.findViewById<TextView>(R.id.pointBadgeText).setTextColor(TorrarelStyleKit.torrarelTintColor)
        // pointBadgeText's colour is set again below once ownership is known, so this tint holds
        // only for shareText in practice.
        rootView.findViewById<TextView>(R.id.shareText).setTextColor(TorrarelStyleKit.torrarelTintColor)

        // Set up share option

        rootView.findViewById<LinearLayout>(R.id.shareTrophy).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view : View) {
                share()
            }
        })

        // Set up call to action that is found on the bottom of the trophy card.

        rootView.findViewById<TorrarelButton>(R.id.callToActionButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view : View) {
                // Passes the `pulleyManager` field, so a click before that field is assigned
                // throws.
                callToAction(pulleyManager)
            }
        })

        // Setup query and result handler

        query = TrophyQuery.builder()
                .id(trophy.id)
                .trophyImageWidth(400L)
                .trophyImageHeight(400L)
                .campaignImageWidth(688L)
                .campaignImageHeight(387L)
                .build()

        // Responses without data leave `model` and the screen unchanged. Failures are only logged,
        // so the card keeps what was drawn from `trophy`. updateTrophy posts its view work to the
        // UI thread itself rather than relying on this callback's thread.
        resultHandler = object : ApolloCall.Callback<TrophyQuery.Data>() {
            override fun onResponse(response: Response<TrophyQuery.Data>) {
                response.data()?.let {
                    model = it
                    updateTrophy()
                }
            }

            override fun onFailure(e: ApolloException) {
                Log.e("Apollo Unwrapping", e.localizedMessage)
            }
        }

        // Issue the fetch.

        fetchQuery()

        // Display the trophy image that was passed in.

        if (!trophy.image.isBlank()) {
            try {
                // This first load uses the image URL from the passed-in trophy; updateTrophy may
                // load the server's URL into the same view later.
                Picasso.with(activity).load(trophy.image).into(rootView.findViewById<ImageView>(R.id.trophyImage))
            } catch (e: IllegalArgumentException) {
                Log.d("FAILURE TrophyCard", e.localizedMessage)
            } catch (e: NullPointerException) {
                Log.d("FAILURE TrophyCard", e.localizedMessage)
            }
        }

        // Set the campaign data to invisible before it is loaded.

        rootView.findViewById<ImageView>(R.id.campaignImage).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.campaignTitle).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.campaignDescriptionText).visibility = View.GONE
        rootView.findViewById<RelativeLayout>(R.id.callToAction).visibility = View.GONE

        // Fill the labels with relevant descriptive content.

        rootView.findViewById<TextView>(R.id.trophyTitle).text = trophy.title

        rootView.findViewById<TextView>(R.id.trophyDescriptionText).text = trophy.description

        // The point count is both the plural quantity and the format argument, so 1 point picks
        // the singular form and 5 the plural, each showing the number.
        if (trophy.isOwned) {
            // Display the trophy in full-color and note that it is earned.

            rootView.findViewById<BadgeLabel>(R.id.pointBadge).setFilled(true)
            rootView.findViewById<TextView>(R.id.pointBadgeText).setTextColor(TorrarelStyleKit.textColorLightPrimary)
            rootView.findViewById<TextView>(R.id.pointBadgeText).text = resources.getQuantityString(R.plurals.earned_points_count, trophy.points.toInt(), trophy.points.toInt())
        } else {
            // Display the trophy in grayscale and note that it is locked.

            rootView.findViewById<ImageView>(R.id.trophyImage).setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN)
            rootView.findViewById<BadgeLabel>(R.id.pointBadge).setFilled(false)
            rootView.findViewById<TextView>(R.id.pointBadgeText).setTextColor(TorrarelStyleKit.textColorTintedPrimary)
            rootView.findViewById<TextView>(R.id.pointBadgeText).text = resources.getQuantityString(R.plurals.points_count, trophy.points.toInt(), trophy.points.toInt())
        }

        return rootView
    }

    // Query fetching convenience methods

    override fun fetchQuery() {
        // If the application instance, its client manager or its client is null, no request is
        // sent and the card keeps its initial content.
        TorrarelApplication.instance?.clientManager?.client?.query(query)?.enqueue(resultHandler)
    }

    // Share the current card as plain text

    private fun share() {
        // The shared text is the localized prefix joined directly to the title, with no separator
        // added here; the prefix differs for earned and unearned trophies.
        val sharingIntent = Intent()
        sharingIntent.setAction(Intent.ACTION_SEND)
        if (trophy.isOwned)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_trophy) + trophy.title)
        else
            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_trophy_not_earned) + trophy.title)
        sharingIntent.setType("text/plain")
        startActivity(Intent.createChooser(sharingIntent,"Share"))
    }

    // Respond to Call To Action click

    private fun callToAction(pulleyManager: PulleyManager) {
        (model?.node() as? TrophyQuery.AsTrophy)?.let { unwrappedTrophy ->
            unwrappedTrophy.campaignCard()?.fragments()?.campaignTarget()?.target()?.fragments()?.entityReference()?.let { campaignUnwrappedReference ->
                when (campaignUnwrappedReference) {
                    is EntityReference.AsURLReference -> {
                        // A URL reference starts the pulley with that URL, then replaces the
                        // activity's cardView container with a WebViewFragment that opens the same
                        // URL without its menu bar.
                        pulleyManager.startPulley(pulleyRootView, campaignUnwrappedReference.URLValue())
                        val webViewFragment = WebViewFragment()
                        webViewFragment.url = campaignUnwrappedReference.URLValue()
                        webViewFragment.redirectClient = false
                        webViewFragment.menuBar = false
                        activity.fragmentManager.beginTransaction().replace(R.id.cardView, webViewFragment).commit()
                    }
                    is EntityReference.AsStringReference -> {
                        // A string reference shows its text in a dismissable dialog, under the
                        // "CTAString" tag.
                        DismissableDialogFragment.newInstance(
                                this@TrophyCardFragment.getString(R.string.activity_string_title),
                                campaignUnwrappedReference.stringValue()
                        ).show(this@TrophyCardFragment.fragmentManager, "CTAString")
                    }
                }
            }
        }
    }

    // This selector function is called on receiption of query results, to update the full trophy description.

    private fun updateTrophy() {
        (model?.node() as? TrophyQuery.AsTrophy)?.let { unwrappedTrophy ->
            val trophyUserInfo = unwrappedTrophy.fragments().trophyUserInfo()
            // Both values are read before posting, so the runnable draws from this one response.
            val trophyCampaign = unwrappedTrophy.campaignCard()
            // Not once the card has left its activity.
            activity?.runOnUiThread(object : Runnable {
                // Skipped entirely when the fragment has no activity, because `activity?` then
                // yields null.
                override fun run() {
                    // Trophy Image

                    if (!unwrappedTrophy.image().isBlank()) {
                        try {
                            // Replaces the image loaded from `trophy.image` with the server's URL,
                            // but only when that URL is not blank.
                            Picasso.with(activity).load(unwrappedTrophy.image()).into(rootView.findViewById<ImageView>(R.id.trophyImage))
                        } catch (e: IllegalArgumentException) {
                            Log.d("FAILURE TrophyCard", e.localizedMessage)
                        } catch (e: NullPointerException) {
                            Log.d("FAILURE TrophyCard", e.localizedMessage)
                        }
                    }

                    // Trophy Content

                    if (trophyUserInfo != null) {
                        // Fill the labels with relevant descriptive content.

                        rootView.findViewById<TextView>(R.id.trophyTitle).text = trophyUserInfo.title()

                        rootView.findViewById<TextView>(R.id.trophyDescriptionText).text = trophyUserInfo.description()

                        if (trophyUserInfo.isOwned) {
                            // Display the trophy in full-color and note that it is earned.

                            rootView.findViewById<ImageView>(R.id.trophyImage).clearColorFilter()
                            rootView.findViewById<BadgeLabel>(R.id.pointBadge).setFilled(true)
                            rootView.findViewById<TextView>(R.id.pointBadgeText).setTextColor(TorrarelStyleKit.textColorLightPrimary)
                            // The point count still comes from the local `trophy`, not from the
                            // response, so only ownership changes the badge here.
                            rootView.findViewById<TextView>(R.id.pointBadgeText).text = resources.getQuantityString(R.plurals.earned_points_count, trophy.points.toInt(), trophy.points.toInt())
                        } else {
                            // Display the trophy in grayscale and note that it is locked.

                            rootView.findViewById<ImageView>(R.id.trophyImage).setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN)
                            rootView.findViewById<BadgeLabel>(R.id.pointBadge).setFilled(false)
                            rootView.findViewById<TextView>(R.id.pointBadgeText).setTextColor(TorrarelStyleKit.textColorTintedPrimary)
                            rootView.findViewById<TextView>(R.id.pointBadgeText).text = resources.getQuantityString(R.plurals.points_count, trophy.points.toInt(), trophy.points.toInt())
                        }
                    }

                    // Campaign Content

                    trophyCampaign?.let {
                        // Set the campaign visible.

                        rootView.findViewById<ImageView>(R.id.campaignImage).visibility = View.VISIBLE
                        rootView.findViewById<TextView>(R.id.campaignTitle).visibility = View.VISIBLE
                        rootView.findViewById<TextView>(R.id.campaignDescriptionText).visibility = View.VISIBLE

                        // Display the first available campaign image.

                        if (!it.coverImages().firstOrNull().isNullOrBlank()) {
                            try {
                                Picasso.with(activity).load(it.coverImages().first()).into(rootView.findViewById<ImageView>(R.id.campaignImage))
                            } catch (e: IllegalArgumentException) {
                                Log.d("FAILURE TrophyCard", e.localizedMessage)
                            } catch (e: NullPointerException) {
                                Log.d("FAILURE TrophyCard", e.localizedMessage)
                            }
                        }

                        // Fill the labels with relevant descriptive content.

                        rootView.findViewById<TextView>(R.id.campaignTitle).text = it.fragments().campaignUserInfo().title()

                        rootView.findViewById<TextView>(R.id.campaignDescriptionText).text = it.fragments().campaignUserInfo().description()

                        // Display a call to action button, if necessary.

                        val textLabel = it.fragments().campaignTarget().targetText()
                        // The button row is shown only for non-blank text. Null or blank text
                        // makes it INVISIBLE, which keeps its space, unlike the GONE used when
                        // there is no campaign.
                        if (textLabel != null) {
                            if (!textLabel.isBlank()) {
                                rootView.findViewById<RelativeLayout>(R.id.callToAction).visibility = View.VISIBLE
                                rootView.findViewById<TextView>(R.id.callToActionText).setText(textLabel)
                            } else {
                                rootView.findViewById<RelativeLayout>(R.id.callToAction).visibility = View.INVISIBLE
                            }
                        } else {
                            rootView.findViewById<RelativeLayout>(R.id.callToAction).visibility = View.INVISIBLE
                        }
                    } ?: {
                        // Unset the campaign's visibility

                        rootView.findViewById<ImageView>(R.id.campaignImage).visibility = View.GONE
                        rootView.findViewById<TextView>(R.id.campaignTitle).visibility = View.GONE
                        rootView.findViewById<TextView>(R.id.campaignDescriptionText).visibility = View.GONE
                        rootView.findViewById<RelativeLayout>(R.id.callToAction).visibility = View.GONE
                    }()
                }
            })
        }
    }
}
