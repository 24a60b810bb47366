/*
 * Shows the signed-in user's profile screen: name and picture, campaign, point and trophy totals,
 * a progress bar toward the next trophy level, and a list of account rows that open other screens.
 * onCreateView builds the views and the Apollo callback, and each onStart sends the profile query
 * and redraws from whatever model is held at that moment. When a response with data arrives, the
 * callback stores it in model and runs the same three update methods again. Those methods read the
 * shared model, fall back to zeros or placeholders while it is null, and post their view changes
 * through runOnUiThread.
 */
package com.torrarel.torrarel.ProfilePage

import android.animation.ValueAnimator
import android.app.Fragment
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.torrarel.torrarel.Adapters.AccountSettingRecyclerAdapter
import com.torrarel.torrarel.Dialogs.ConfirmationDialogFragment
import com.torrarel.torrarel.Interfaces.TorrarelApolloFetching
import com.torrarel.torrarel.Interfaces.RecyclerViewClickListener
import com.torrarel.torrarel.Objects.AccountSetting
import com.torrarel.torrarel.Objects.Levels
import com.torrarel.torrarel.ProfileTableViewControllerQuery
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.StyleKit.TorrarelView.LevelProgressBar
import com.torrarel.torrarel.Utility.DividerItemDecoration
import com.torrarel.torrarel.Utility.TorrarelApplication
import com.torrarel.torrarel.Utility.TorrarelAuthenticationManager
import com.squareup.picasso.Picasso
import com.vdurmont.emoji.EmojiParser
import de.hdodenhof.circleimageview.CircleImageView

class ProfileFragment : Fragment(), RecyclerViewClickListener,
    TorrarelApolloFetching<ProfileTableViewControllerQuery, ProfileTableViewControllerQuery.Data> {

  /**
   * Assigned in onCreateView and used by fetchQuery from onStart, so it is set before any fetch is
   * sent.
   */
  override lateinit var resultHandler: ApolloCall.Callback<ProfileTableViewControllerQuery.Data>
  /**
   * Stays null until the first response with data, and an older value is kept when a later
   * response has none.
   */
  override var model: ProfileTableViewControllerQuery.Data? = null
  private lateinit var rootView: View

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The nav bar stub must get its layout before inflate() is called, and it is looked up by id
    // while it is still in the hierarchy.
    rootView = inflater.inflate(R.layout.fragment_profile, container, false)

    this.rootView.findViewById<ViewStub>(R.id.navigationBar).layoutResource = R.layout.navigation_bar
    this.rootView.findViewById<ViewStub>(R.id.navigationBar).inflate()

    this.resultHandler = object : ApolloCall.Callback<ProfileTableViewControllerQuery.Data>() {
      override fun onResponse(response: Response<ProfileTableViewControllerQuery.Data>) {
        // A response without data keeps the previous model and leaves the views as they are, and
        // so does one that comes after the fragment has left its activity.
        if (response.data() != null && activity != null) {
          model = response.data()
          updateProfileInfo()
          updateSummaryView()
          updateLevels()
        }
      }

      override fun onFailure(e: ApolloException) {
        // Only logs, so after a failed fetch the screen keeps its previous values.
        Log.e("Apollo Unwrapping", e.localizedMessage)
      }
    }

    // One row per enum value, in enum order, so an adapter position matches
    // ProfileFragmentRecyclerViewItem.values() at the same index, which onClick relies on.
    this.accountSettingLayoutManager = LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false)
    var settings: ArrayList<AccountSetting> = ArrayList()
    ProfileFragmentRecyclerViewItem.values().forEach {
      settings.add(accountSetting(it))
    }

    this.accountSettingAdapter = AccountSettingRecyclerAdapter(settings, this)

    this.rootView.findViewById<RecyclerView>(R.id.accountSettingsList).run {
      // use a linear layout manager
      layoutManager = accountSettingLayoutManager

      // adds divider between recycler cells
      addItemDecoration(DividerItemDecoration(activity))

      // specify an adapter
      adapter = accountSettingAdapter
    }

    /**
     * Navigation Bar Elements
     */

    this.rootView.findViewById<ImageView>(R.id.backButtonArrow).visibility = View.INVISIBLE
    // Both back-button parts are hidden, and the "done" button closes the hosting activity.
    this.rootView.findViewById<TextView>(R.id.backButtonText).visibility = View.INVISIBLE

    this.rootView.findViewById<TextView>(R.id.secondaryButton).visibility = View.VISIBLE
    this.rootView.findViewById<TextView>(R.id.secondaryButton).text = getString(R.string.done)
    this.rootView.findViewById<TextView>(R.id.secondaryButton).setTextColor(TorrarelStyleKit.torrarelTintColor)

    this.rootView.findViewById<TextView>(R.id.secondaryButton).setOnClickListener {
      this.activity.finish()
    }

    return this.rootView
  }

  /**
   * The fetch is asynchronous, so the three updates here draw the model already held: placeholders
   * and zeros on the first start, the last fetched data on later starts.
   */
  override fun onStart() {
    super.onStart()
    fetchQuery()
    updateProfileInfo()
    updateSummaryView()
    updateLevels()
  }

  /**
   * Set in onCreateView before the list is configured.
   */
  private lateinit var accountSettingLayoutManager: LinearLayoutManager
  private lateinit var accountSettingAdapter: AccountSettingRecyclerAdapter

  // Fetch Query
  override val query: ProfileTableViewControllerQuery
    get() = ProfileTableViewControllerQuery.builder()
      .addressesFirst(10)
      .profileImageHeight(400)
      .profileImageWidth(400)
      .build()

  /**
   * If the application instance, client manager or client is null, nothing is sent and no callback
   * runs.
   */
  override fun fetchQuery() {
    TorrarelApplication.instance?.clientManager?.client?.query(this.query)?.enqueue(this.resultHandler)
  }

  override fun onClick(view: View, position: Int) {
    // Positions past the last enum value are ignored rather than indexing out of range.
    if (position >= ProfileFragmentRecyclerViewItem.values().size) {
      return
    }

    when (ProfileFragmentRecyclerViewItem.values()[position]) {
      ProfileFragmentRecyclerViewItem.PROFILE -> {
        startActivity(Intent(this.activity, EditProfileActivity::class.java))
      }
      ProfileFragmentRecyclerViewItem.ACCOUNTS -> {
        startActivity(Intent(this.activity, ConnectedAccountsActivity::class.java))
      }
      ProfileFragmentRecyclerViewItem.ADDRESSES -> {
        startActivity(Intent(this.activity, SavedAddressesActivity::class.java))
      }
      ProfileFragmentRecyclerViewItem.SETTINGS -> {
        startActivity(Intent(this.activity, ProfileSettingsActivity::class.java))
      }
      ProfileFragmentRecyclerViewItem.LOGOUT -> {
        // Only the positive button logs out, and cancel simply closes the prompt.
        ConfirmationDialogFragment.newInstance(
          getString(R.string.logout_alert_title),
          getString(R.string.logout_alert_message),
          getString(R.string.logout_alert_ok),
          getString(R.string.alert_cancel)
        ) @JvmSerializableLambda { _, which ->
          if (which == DialogInterface.BUTTON_POSITIVE) {
            TorrarelAuthenticationManager.instance.logout(this@ProfileFragment.activity)
          }
        }.show(fragmentManager, "LogoutPrompt")
      }
    }
  }

  /**
   * Profile, accounts and addresses rows get the earn-points badge text, and settings and logout
   * get an empty indicator. It reads strings through activity, so it needs the fragment to be
   * attached.
   */
  fun accountSetting(item: ProfileFragmentRecyclerViewItem): AccountSetting {
    return when (item) {
      ProfileFragmentRecyclerViewItem.PROFILE -> {
        val title = activity.getString(R.string.profile_dynamic_cell_title)
        val indicator = activity.getString(R.string.earn_points_badge_placeholder)
        AccountSetting(title, indicator)
      }
      ProfileFragmentRecyclerViewItem.ACCOUNTS -> {
        val title = activity.getString(R.string.profile_accounts_cell_title)
        val indicator = activity.getString(R.string.earn_points_badge_placeholder)
        AccountSetting(title, indicator)
      }
      ProfileFragmentRecyclerViewItem.ADDRESSES -> {
        val title = activity.getString(R.string.profile_addresses_cell_title)
        val indicator = activity.getString(R.string.earn_points_badge_placeholder)
        AccountSetting(title, indicator)
      }
      ProfileFragmentRecyclerViewItem.SETTINGS -> {
        val title = activity.getString(R.string.profile_settings_cell_title)
        val indicator = ""
        AccountSetting(title, indicator)
      }
      ProfileFragmentRecyclerViewItem.LOGOUT -> {
        val title = activity.getString(R.string.profile_logout_cell_title)
        val indicator = ""
        AccountSetting(title, indicator)
      }
    }
  }

  private fun updateLevels() {
    // With no levels in the model the block below is skipped, both sides show the gift emoji and
    // the bar ends at 0.
    val rawLevels = model?.constants()?.levels()
    val trophyCount = model?.viewer()?.trophies()?.totalCount() ?: 0L

    var leftLevel: String? = null
    var rightLevel: String? = null
    var rightLevelTrophyCount: Long = 0

    rawLevels?.let { levels ->
      levels.forEach { rawLevel ->
        if (Levels.LEVEL_MAP.containsKey(rawLevel.name())) {
          val level = Levels.LEVEL_MAP[rawLevel.name()]
          // The emoji name is wrapped in colons so that EmojiParser.parseToUnicode can turn it
          // into a character later. Known levels are changed in place in the shared Levels
          // objects, and unknown names are added through addLevel.
          level?.emoji = ":${rawLevel.emoji()}:"
          level?.trophyRequirement = rawLevel.trophyRequirement()
        } else {
          val level = Levels.Level(rawLevel.name())
          level.emoji = ":${rawLevel.emoji()}:"
          level.trophyRequirement = rawLevel.trophyRequirement()
          Levels.addLevel(level)
        }
      }

      // The last level already reached is on the left, the first one not reached yet on the right
      for (level in Levels.LEVELS) {
        // Example: requirements 0, 5 and 10 with 7 trophies give left = the level of 5 and right =
        // the level of 10, with a count of 10. The first level above the count wins, so the result
        // depends on the order of Levels.LEVELS.
        if (level.trophyRequirement > trophyCount) {
          rightLevel = level.emoji
          rightLevelTrophyCount = level.trophyRequirement
          break
        }
        leftLevel = level.emoji
      }
    }

    // With the example above this is 10 - 7 = 3. When every level is reached, or no levels
    // arrived, rightLevelTrophyCount stays 0 and so does this.
    val trophiesToNextLevel = (rightLevelTrophyCount - trophyCount).coerceAtLeast(0L)
    // The trophy count is cast to Int to pick the plural form and fill the number.
    val nextLevelNumberText = resources.getQuantityString(R.plurals.trophies_count, trophiesToNextLevel.toInt(), trophiesToNextLevel.toInt())
    // A missing or empty next level means every level is reached or none arrived, and the gift
    // emoji is shown instead.
    val nextLevelEmojiText: String = if (rightLevel?.isNotEmpty() == true) {
      EmojiParser.parseToUnicode(rightLevel)
    } else {
      EmojiParser.parseToUnicode(":gift:")
    }
    val newLevelStatus = getString(R.string.profile_progress_description, nextLevelNumberText, nextLevelEmojiText)

    // These are copied into vals so the block posted to the UI thread reads fixed values.
    val newLeftLevel = leftLevel
    val newRightLevelTrophyCount = rightLevelTrophyCount

    // The callback can run off the main thread, so all view changes are posted to the UI thread
    // here.
    this@ProfileFragment.activity.runOnUiThread {
      // Update Level Status text
      this@ProfileFragment.rootView.findViewById<TextView>(R.id.levelStatusText).text = newLevelStatus

      this@ProfileFragment.rootView.findViewById<LevelProgressBar>(R.id.levelProgressBar).rightLevel = nextLevelEmojiText

      // Update level progress bar values
      if (newLeftLevel?.isNotEmpty() == true) {
        this@ProfileFragment.rootView.findViewById<LevelProgressBar>(R.id.levelProgressBar).leftLevel = EmojiParser.parseToUnicode(newLeftLevel)
      } else {
        this@ProfileFragment.rootView.findViewById<LevelProgressBar>(R.id.levelProgressBar).leftLevel = EmojiParser.parseToUnicode(":gift:")
      }

      this@ProfileFragment.rootView.findViewById<LevelProgressBar>(R.id.levelProgressBar).invalidate()
      // The value the bar held before this update is where the animation starts.
      val trophyCompletionPercentage = this@ProfileFragment.rootView.findViewById<LevelProgressBar>(R.id.levelProgressBar).percentComplete

      val trophyTotal: Long = newRightLevelTrophyCount

      // Example: 7 / 10 = 0.7. With a total of 0 this gives Infinity, or NaN at 0 trophies, and
      // either differs from the old value, so the branch below runs and stores 0 instead.
      val newTrophyCompletionPercentage = trophyCount.toFloat() / trophyTotal

      if (trophyCompletionPercentage != newTrophyCompletionPercentage) {
        if (newRightLevelTrophyCount == 0L) {
          this@ProfileFragment.rootView.findViewById<LevelProgressBar>(R.id.levelProgressBar).percentComplete = 0f
        } else {
          this@ProfileFragment.rootView.findViewById<LevelProgressBar>(R.id.levelProgressBar).percentComplete = newTrophyCompletionPercentage
        }
        // The end point is read back after the set above, so it is either 0 or the new fraction.
        this@ProfileFragment.animateLevelProgressBar(trophyCompletionPercentage, this@ProfileFragment.rootView.findViewById<LevelProgressBar>(R.id.levelProgressBar).percentComplete)
      }
    }
  }

  private fun updateSummaryView() {
    val trophyCount = model?.viewer()?.trophies()?.totalCount() ?: 0L
    val cardCount = model?.viewer()?.campaignCards()?.totalCount() ?: 0L
    val pointCount = model?.viewer()?.fragments()?.basicInfo()?.points() ?: 0L

    this@ProfileFragment.activity.runOnUiThread {
      // Each label takes its plural form from the matching count cast to Int, and the number
      // itself is shown in the separate total view.
      this@ProfileFragment.rootView.findViewById<TextView>(R.id.campaignText).text = resources.getQuantityText(R.plurals.campaigns_count_hidden, cardCount.toInt())

      this@ProfileFragment.rootView.findViewById<TextView>(R.id.campaignTotal).text = cardCount.toString()
      this@ProfileFragment.rootView.findViewById<TextView>(R.id.campaignTotal).setTextColor(TorrarelStyleKit.textColorTintedPrimary)

      this@ProfileFragment.rootView.findViewById<TextView>(R.id.pointText).text = resources.getQuantityText(R.plurals.points_count_hidden, pointCount.toInt())

      this@ProfileFragment.rootView.findViewById<TextView>(R.id.pointTotal).text = pointCount.toString()
      this@ProfileFragment.rootView.findViewById<TextView>(R.id.pointTotal).setTextColor(TorrarelStyleKit.textColorTintedPrimary)

      this@ProfileFragment.rootView.findViewById<TextView>(R.id.trophyText).text = resources.getQuantityText(R.plurals.trophies_count_hidden, trophyCount.toInt())

      this@ProfileFragment.rootView.findViewById<TextView>(R.id.trophyTotal).text = trophyCount.toString()
      this@ProfileFragment.rootView.findViewById<TextView>(R.id.trophyTotal).setTextColor(TorrarelStyleKit.textColorTintedPrimary)
    }
  }

  private fun updateProfileInfo() {
    // When the model or the name is missing, the placeholder name string is shown.
    val rawName = model?.viewer()?.fragments()?.basicInfo()?.name() ?: this.getString(R.string.profile_account_settings_name_placeholder)

    this@ProfileFragment.activity.runOnUiThread {
      this@ProfileFragment.rootView.findViewById<TextView>(R.id.profileName).text = rawName

      val rawProfileImageUrl: String? = model?.viewer()?.profileImage()

      // Picasso loads the image asynchronously, and any exception thrown while starting the load
      // is only logged.
      if (rawProfileImageUrl != null) {
        try {
          Picasso.with(this@ProfileFragment.activity).load(rawProfileImageUrl).into(this@ProfileFragment.rootView.findViewById<CircleImageView>(R.id.profileImage))
        } catch (e: Exception) {
          Log.e("Picasso", e.stackTrace.toString())
        }
      } else {
        // Without an image URL, the drawn default profile icon is set at 108 by 108.
        this@ProfileFragment.rootView.findViewById<CircleImageView>(R.id.profileImage).setImageBitmap(TorrarelStyleKit.imageOfProfileIcon(PointF(108f, 108f)))
      }
    }
  }

  /**
   * The bar moves from start to end over 1000 ms after a 100 ms delay, with each frame writing the
   * value and redrawing, so the last frame leaves percentComplete at end.
   */
  private fun animateLevelProgressBar(start: Float, end: Float) {
    val pointAnimator = ValueAnimator.ofFloat(start, end)
    pointAnimator.duration = 1000
    pointAnimator.startDelay = 100

    pointAnimator.addUpdateListener { animation ->
      this@ProfileFragment.rootView.findViewById<LevelProgressBar>(R.id.levelProgressBar).percentComplete = animation.animatedValue as Float
      this@ProfileFragment.rootView.findViewById<LevelProgressBar>(R.id.levelProgressBar).invalidate()
    }
    pointAnimator.start()
  }

}
