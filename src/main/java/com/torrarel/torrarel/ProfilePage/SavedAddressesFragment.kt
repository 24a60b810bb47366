/*
 * Shows the viewer's saved addresses, fetched with an Apollo GraphQL query, under a styled header
 * with a back button, a "+" button and a points progress circle. onCreateView inflates the stub
 * layouts, builds the result handler, starts a fetch, then connects the RecyclerView to the
 * adapter, and onStart fetches again. Each response is stored in model and handed to the adapter
 * on the UI thread. Tapping an address row opens EditAddressActivity with that address's fields as
 * extras, and "+" opens it with newAddress set.
 */
package com.torrarel.torrarel.ProfilePage

import android.animation.ValueAnimator
import android.app.Fragment
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.exception.ApolloException
import com.torrarel.torrarel.Adapters.SavedAddressRecyclerAdapter
import com.torrarel.torrarel.Interfaces.TorrarelApolloFetching
import com.torrarel.torrarel.Interfaces.RecyclerViewClickListener
import com.torrarel.torrarel.ProfileTableViewControllerQuery
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.StyleKit.TorrarelView.ProgressCircle
import com.torrarel.torrarel.Utility.DividerItemDecoration
import com.torrarel.torrarel.Utility.TorrarelApplication
import com.torrarel.torrarel.fragment.Addresses

import kotlin.collections.getOrNull

class SavedAddressesFragment : Fragment(), RecyclerViewClickListener, TorrarelApolloFetching<ProfileTableViewControllerQuery, ProfileTableViewControllerQuery.Data> {
	// MARK: -- Views
	private lateinit var rootView: View

	// MARK: -- Adapters and Layout Managers
	private lateinit var savedAddressesAdapter: SavedAddressRecyclerAdapter
	private lateinit var savedAddressesLayoutManager: LinearLayoutManager

	/**
	 * Latest query result. It stays null until the first response arrives, and onClick reads it,
	 * so taps before then do nothing.
	 */
	override var model: ProfileTableViewControllerQuery.Data? = null

	/**
	 * Builds a new query object on each access, asking for the first 10 addresses and a 400 by 400
	 * profile image.
	 */
	override val query: ProfileTableViewControllerQuery get() {
		// Get Addresses
		return ProfileTableViewControllerQuery.builder()
			.addressesFirst(10L)
			.profileImageHeight(400L)
			.profileImageWidth(400L)
			.build()
	}

	/**
	 * Assigned in onCreateView, so calling fetchQuery before then would throw
	 * UninitializedPropertyAccessException.
	 */
	override lateinit var resultHandler: ApolloCall.Callback<ProfileTableViewControllerQuery.Data>
	override fun fetchQuery() {
		// Each step is null-safe: if the application instance, its client manager or its client is
		// null, no request is sent and nothing is reported.
		TorrarelApplication.instance?.clientManager?.client?.query(query)?.enqueue(resultHandler)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.fragment_saved_addresses, container, false)

		// MARK: -- Stub View Inflation
		// Navigation Bar (stylekit)
		rootView.findViewById<ViewStub>(R.id.navigationBar).layoutResource = R.layout.navigation_bar
		// layoutResource must be set before inflate(), which replaces the stub with the given
		// layout; the header and button views looked up below come from these inflated layouts.
		rootView.findViewById<ViewStub>(R.id.navigationBar).inflate()

		// Header (stylekit)
		rootView.findViewById<ViewStub>(R.id.savedAddressesHeader).layoutResource = R.layout.profile_settings_info_header
		rootView.findViewById<ViewStub>(R.id.savedAddressesHeader).inflate()

		// MARK: -- Setup Apollo Fetching
		// Result Handler
		resultHandler = object: ApolloCall.Callback<ProfileTableViewControllerQuery.Data>() {
			override fun onFailure(e: ApolloException) {
				// Failures are only logged, and the list keeps whatever data it last showed.
				Log.e("Apollo Unwrapping", e.localizedMessage)
			}

			override fun onResponse(response: com.apollographql.apollo.api.Response<ProfileTableViewControllerQuery.Data>) {
				// A response whose data is null is ignored, leaving model and the adapter
				// unchanged.
				response.data()?.let { data: ProfileTableViewControllerQuery.Data ->
					// MARK: -- Data received
					model = data

					// MARK: Update View Adapters (not once the fragment has left its activity)
					activity?.runOnUiThread {
						// MARK: Hand the new data to the adapter and refresh the list
						savedAddressesAdapter.model = data
						// The adapter receives a whole new model, so every row is refreshed rather
						// than individual items.
						savedAddressesAdapter.notifyDataSetChanged()
					}
				}
			}
		}
		// Run the Initial Fetch
		fetchQuery()

		// MARK: -- Layout Managers
		savedAddressesLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

		// MARK: -- Adapters
		savedAddressesAdapter = SavedAddressRecyclerAdapter(
			model, getString(R.string.profile_addresses_section_subtitle), this
		)

		// MARK: -- Recycler View Initialization
		rootView.findViewById<RecyclerView>(R.id.savedAddressesSections).layoutManager = savedAddressesLayoutManager
		rootView.findViewById<RecyclerView>(R.id.savedAddressesSections).addItemDecoration(DividerItemDecoration(activity))
		// The adapter starts with the current model, which is usually still null here because the
		// fetch above completes asynchronously.
		rootView.findViewById<RecyclerView>(R.id.savedAddressesSections).adapter = savedAddressesAdapter

		// Header (stylekit)
		val headerSubtitle = getString(R.string.profile_settings_subtitle)
		rootView.findViewById<TextView>(R.id.headerSubtitle).text = headerSubtitle
		val headerTitle = getString(R.string.profile_addresses_section_title)
		rootView.findViewById<TextView>(R.id.headerTitle).text = headerTitle

		// Button Bar (stylekit)
		rootView.findViewById<ImageView>(R.id.backButtonArrow).colorFilter = PorterDuffColorFilter(TorrarelStyleKit.torrarelTintColor, PorterDuff.Mode.SRC_IN)
		rootView.findViewById<TextView>(R.id.backButtonText).setTextColor(TorrarelStyleKit.torrarelTintColor)
		// Back finishes the hosting activity rather than popping this fragment.
		rootView.findViewById<RelativeLayout>(R.id.backButton).setOnClickListener { activity.finish() }

		rootView.findViewById<TextView>(R.id.secondaryButton).visibility = View.VISIBLE
		rootView.findViewById<TextView>(R.id.secondaryButton).text = getString(R.string.plus)
		rootView.findViewById<TextView>(R.id.secondaryButton).setTextColor(TorrarelStyleKit.torrarelTintColor)
		// The normally hidden secondaryButton becomes a tint-coloured "+" that starts adding a new
		// address.
		rootView.findViewById<TextView>(R.id.secondaryButton).setOnClickListener { addAddress() }

		// Points Progress
		rootView.findViewById<ProgressCircle>(R.id.progressCircle).setValues(0F, 0F, 350F)
		// Point values are fixed here: 0 out of a 350 maximum.
		rootView.findViewById<TextView>(R.id.pointCountTotal).text = "350 coins"
		rootView.findViewById<TextView>(R.id.pointCount).text = "0"
		// With start and end both 0, the animation keeps the count label and the circle at 0.
		animateProgressCircle(0, 0)

		return rootView
	}

	override fun onStart() {
		super.onStart()
		// Refetches each time the fragment starts, so the list is reloaded on return from
		// EditAddressActivity. On first creation this sends a second request after the one made in
		// onCreateView.
		fetchQuery()
	}

	private fun addAddress() {
		val editAddressIntent = Intent(activity, EditAddressActivity::class.java)
		editAddressIntent.putExtra("newAddress", true)
		activity.startActivity(editAddressIntent)
	}

	/// MARK: -- RecyclerViewClickListener Implementation
	override fun onClick(view: View, position: Int) {
		// Row 0 is skipped, and later rows map to edges at position - 1, so row 3 opens the edge
		// at index 2. getOrNull yields null for an out-of-range index, so no activity is started.
		if (position == 0) { return }
		model?.viewer()?.addresses()?.fragments()?.addresses()?.edges()?.getOrNull(position - 1)?.let { edge: Addresses.Edge ->
			edge.node()?.let { address: Addresses.Node ->
				val editAddressIntent = Intent(view.context, EditAddressActivity::class.java)
				// The address id and each field of its addressInfo fragment are passed as separate
				// extras, each under its own key.
				editAddressIntent.putExtra("addressId", address.id())
				editAddressIntent.putExtra("address1", address.fragments().addressInfo().address1())
				editAddressIntent.putExtra("address2", address.fragments().addressInfo().address2())
				editAddressIntent.putExtra("city", address.fragments().addressInfo().city())
				editAddressIntent.putExtra("state", address.fragments().addressInfo().state())
				editAddressIntent.putExtra("postalCode", address.fragments().addressInfo().postalCode())
				editAddressIntent.putExtra("country", address.fragments().addressInfo().country())
				view.context.startActivity(editAddressIntent)
			}
		}
	}

	/**
	 * Counts from start to end over 1000 ms after a 100 ms delay, updating both the label and the
	 * circle on each frame.
	 */
	private fun animateProgressCircle(start: Int, end: Int) {
		val animationDuration = 1000
		val pointAnimator = ValueAnimator.ofInt(start, end)
		pointAnimator.duration = animationDuration.toLong()
		pointAnimator.startDelay = 100
		pointAnimator.addUpdateListener {
			rootView.findViewById<TextView>(R.id.pointCount).text = pointAnimator.animatedValue.toString()
			// curValue is the span times the animated fraction, not offset by start. For example,
			// start 50 and end 150 at fraction 0.5 gives 50, while the label shows 100.
			rootView.findViewById<ProgressCircle>(R.id.progressCircle).curValue = (end - start) * pointAnimator.animatedFraction
			// invalidate() makes the circle redraw with the new curValue.
			rootView.findViewById<ProgressCircle>(R.id.progressCircle).invalidate()
		}
		pointAnimator.start()
	}
}
