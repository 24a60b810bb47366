/*
 * Shows the user's profile fields as an editable list and sends the changed ones back through a
 * GraphQL mutation. A query for detail groups is enqueued when the view is built and again on each
 * start. Its callback stores the answer in model, and processModel rebuilds accountInformationList
 * as header rows followed by field rows whose existingValue is read from the viewer's metadata
 * JSON. The adapter reports edits through onClick, onTextChanged and onCheckedChanged; these set a
 * row's inputValue only when it differs from existingValue, then recompute whether the save button
 * shows. Saving gathers the pending values into one JSONObject keyed by field key and shows a
 * loading overlay; success finishes the activity, and errors open a dismissable dialog.
 */
package com.torrarel.torrarel.ProfilePage

import android.animation.ValueAnimator
import android.app.Fragment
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
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.torrarel.torrarel.Adapters.AccountInformationRecyclerAdapter
import com.torrarel.torrarel.Dialogs.DatePickerDialogFragment
import com.torrarel.torrarel.Dialogs.DismissableDialogFragment
import com.torrarel.torrarel.Dialogs.TimePickerDialogFragment
import com.torrarel.torrarel.Exceptions.TorrarelException
import com.torrarel.torrarel.Exceptions.TorrarelExceptionReason
import com.torrarel.torrarel.Interfaces.TorrarelApolloFetching
import com.torrarel.torrarel.Interfaces.RecyclerViewProfileFieldListener
import com.torrarel.torrarel.Objects.AccountItem
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.StyleKit.TorrarelView.ProgressCircle
import com.torrarel.torrarel.UpdateUserMutation
import com.torrarel.torrarel.UserDetailGroupsQuery
import com.torrarel.torrarel.Utility.CustomTypeAdapters
import com.torrarel.torrarel.Utility.DividerItemDecoration
import com.torrarel.torrarel.Utility.TorrarelApplication
import com.torrarel.torrarel.fragment.DetailFields
import com.torrarel.torrarel.type.UpdateUserInput
import com.torrarel.torrarel.type.UserDetailFieldType

import java.util.Date

import org.json.JSONObject

class EditProfileFragment: Fragment(), RecyclerViewProfileFieldListener, TorrarelApolloFetching<UserDetailGroupsQuery, UserDetailGroupsQuery.Data> {
    /**
     * Flat rows for the recycler: header and field rows in server order. It is cleared and
     * refilled in place rather than replaced, and the positions passed to the edit callbacks index
     * straight into it.
     */
    private var accountInformationList: ArrayList<AccountItem> = ArrayList()
    private lateinit var accountInformationLayoutManager: LinearLayoutManager
    private lateinit var accountInformationAdapter: AccountInformationRecyclerAdapter
    override var model: UserDetailGroupsQuery.Data? = null
    /**
     * Must be assigned before fetchQuery runs. onCreateView sets it ahead of its own fetchQuery
     * call, and onStart only runs after onCreateView.
     */
    override lateinit var resultHandler: ApolloCall.Callback<UserDetailGroupsQuery.Data>
    private lateinit var rootView: View

    var metadata: Map<String, Any?> = HashMap<String, Any?>()

    override val query: UserDetailGroupsQuery get() {
        // Built fresh on each read. It asks for the first 10 groups and the first 10 fields per
        // group, starting from the beginning because both cursors are null. If the server keeps
        // those limits, the list holds at most 10 headers plus 100 field rows, 110 rows in all.
        return UserDetailGroupsQuery.builder().userDetailGroupsFirst(10).userDetailGroupsAfter(null).fieldsFirst(10).fieldsAfter(null).build()
    }

    override fun fetchQuery() {
        // Every step is null-safe. If the application, client manager or client is missing, no
        // query is sent and the list stays as it is.
        TorrarelApplication.getInstance()?.getClientManager()?.getClient()?.query(query)?.enqueue(resultHandler)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each stub below gets its layout before inflate. Once inflated, a stub leaves the tree,
        // so later lookups such as backButtonArrow, loading and pointCount find views from these
        // inserted layouts.
        rootView = inflater.inflate(R.layout.fragment_edit_profile, container, false)
        //ConfigureViews
        rootView.findViewById<ViewStub>(R.id.navigationBar).setLayoutResource(R.layout.navigation_bar)
        rootView.findViewById<ViewStub>(R.id.navigationBar).inflate()

        rootView.findViewById<ViewStub>(R.id.fullScreenLoad).setLayoutResource(R.layout.loading_content)
        rootView.findViewById<ViewStub>(R.id.fullScreenLoad).inflate()

        rootView.findViewById<ViewStub>(R.id.editProfileHeader).setLayoutResource(R.layout.profile_settings_info_header)
        rootView.findViewById<ViewStub>(R.id.editProfileHeader).inflate()

        resultHandler = object : ApolloCall.Callback<UserDetailGroupsQuery.Data>(){
            override fun onResponse(response: Response<UserDetailGroupsQuery.Data>) {
                // A response without data leaves model and the list unchanged. The list backs the
                // adapter, so it is refilled on the main thread, and not once the screen is gone.
                response.data()?.let {
                    activity?.runOnUiThread {
                        model = it
                        processModel()
                    }
                }
            }

            override fun onFailure(e: ApolloException) {
                // A failed fetch is only logged, and the list keeps whatever it held, which is
                // empty on first load.
                Log.e("Apollo Unwrapping", e.localizedMessage)
            }

        }

        // The first of two fetches, since onStart fetches again. Each answer clears and rebuilds
        // the list, so a later answer simply replaces an earlier one.
        fetchQuery()

        //Account information list
        accountInformationLayoutManager = LinearLayoutManager(activity, LinearLayout.VERTICAL, false)
        // The adapter receives this fragment as its RecyclerViewProfileFieldListener, the
        // interface that onClick, onTextChanged and onCheckedChanged below override.
        accountInformationAdapter = AccountInformationRecyclerAdapter(accountInformationList, this)
        rootView.findViewById<RecyclerView>(R.id.accountInformationSections).layoutManager = accountInformationLayoutManager
        rootView.findViewById<RecyclerView>(R.id.accountInformationSections).addItemDecoration(DividerItemDecoration(activity))
        rootView.findViewById<RecyclerView>(R.id.accountInformationSections).adapter = accountInformationAdapter

        //Setup childbuttons
        //Back button coloring
        rootView.findViewById<ImageView>(R.id.backButtonArrow).setColorFilter(PorterDuffColorFilter(TorrarelStyleKit.torrarelTintColor, PorterDuff.Mode.SRC_IN))
        rootView.findViewById<TextView>(R.id.backButtonText).setTextColor(TorrarelStyleKit.torrarelTintColor)

        //Set proper click listeners
        rootView.findViewById<RelativeLayout>(R.id.backButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Leaves without sending any pending inputValue.
                activity.finish()
            }

        })
        rootView.findViewById<TextView>(R.id.secondaryButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Passes the live list, so the save collects whatever inputValue each row holds at
                // the moment of the tap.
                updateUserInfo(accountInformationList)
            }

        })

        //Setup ProgressCircle
        val points: Int = 0
        val pointGoal: Int = 125
        rootView.findViewById<TextView>(R.id.pointCount).text = "125"
        rootView.findViewById<ProgressCircle>(R.id.progressCircle).setValues(0f, points.toFloat(), pointGoal.toFloat())
        animateProgressCircle(0,points)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Refetches on every start, so values stored elsewhere appear when the screen returns.
        fetchQuery()
    }

    /**
     * Runs on the main thread, one answer at a time. A null userDetailGroups leaves the current
     * list untouched.
     */
    private fun processModel(){
        // Groups and metadata come from the same answer, so the stored values shown match the
        // groups being listed.
        var userItems: UserDetailGroupsQuery.UserDetailGroups? = model?.userDetailGroups()
        val metadata: JSONObject? = model?.viewer()?.metadata()
        if(userItems != null){
            //Clear list first
            accountInformationList.clear()
            // runOnUiThread runs at once when already on the main thread, so the adapter learns
            // the list is empty before any rows are re-added.
            activity?.runOnUiThread {
                accountInformationAdapter.notifyDataSetChanged()
            }
            for(edge: UserDetailGroupsQuery.Edge in userItems.edges()){
                //Add label item
                val detailFields = edge.node().detailFields()?.fragments()?.detailFields()
                var fields: List<DetailFields.Edge>? = detailFields?.edges()
                // Each group adds a header row, with a true flag and an empty placeholder, ahead
                // of its fields. A group whose fields are null still gets its header.
                accountInformationList.add(AccountItem(true,edge.node().name(),""))
                fields?.run{
                    for(fieldEdge: DetailFields.Edge in this){
                        var newAccountItem: AccountItem = AccountItem(false,
                                fieldEdge.node().name(),
                                fieldEdge.node().placeholder())
                        newAccountItem.weight = fieldEdge.node().weight()
                        newAccountItem.key = fieldEdge.node().key()
                        newAccountItem.type = fieldEdge.node().type()
                        newAccountItem.points = fieldEdge.node().points()
                        newAccountItem.options = fieldEdge.node().options()
                        // existingValue is set only when the metadata holds this key. Otherwise it
                        // keeps AccountItem's initial value, and any entry the user makes is
                        // compared against that.
                        if(metadata != null && metadata.has(fieldEdge.node().key())){
                            newAccountItem.existingValue = when(fieldEdge.node().type()){
                                UserDetailFieldType.STRING,
                                UserDetailFieldType.EMAIL,
                                UserDetailFieldType.ENUM -> {
                                    // optString turns non-string values into text, so a stored
                                    // number 5 becomes "5" here.
                                    metadata.optString(fieldEdge.node().key())
                                }
                                UserDetailFieldType.INT,
                                UserDetailFieldType.PHONE -> {
                                    // optLong gives 0 when the stored value is not numeric, so such
                                    // a field shows 0 as its existing value. A Long holds a
                                    // ten-digit phone number.
                                    metadata.optLong(fieldEdge.node().key())
                                }
                                UserDetailFieldType.DATE,
                                UserDetailFieldType.DATETIME -> {
                                    // Unparseable dates are treated as missing
                                    try {
                                        CustomTypeAdapters.instance.datetimeAdapter.decode(metadata.optString(fieldEdge.node().key()))
                                    } catch (e: Exception) {
                                        null
                                    }
                                }
                                UserDetailFieldType.BOOLEAN -> {
                                    // optBoolean also accepts the strings "true" and "false"; any
                                    // other value yields false.
                                    metadata.optBoolean(fieldEdge.node().key())
                                }
                                else -> null
                            }
                            Log.d("New account item", newAccountItem.existingValue.toString())
                        }
                        // Every field row is added, whether or not it had a stored value.
                        accountInformationList.add(newAccountItem)
                    }
                }
            }
            activity?.runOnUiThread {
                accountInformationAdapter.notifyDataSetChanged()
            }
        }
    }

    //Increment point circle animately
    private fun animateProgressCircle(previousPoints: Int, updatedPoints: Int){
        // Runs for 1000 ms after a 100 ms delay. Each frame writes the animated int to pointCount
        // and sets curValue to the elapsed fraction of the span, so going from 0 to 50 gives 25 at
        // the halfway frame. invalidate makes the circle redraw with the new value.
        val valueAnimator = ValueAnimator.ofInt(previousPoints, updatedPoints)
        valueAnimator.duration = 1000
        valueAnimator.startDelay = 100
        valueAnimator.addUpdateListener {
            rootView.findViewById<TextView>(R.id.pointCount).text = valueAnimator.animatedValue.toString()
            rootView.findViewById<ProgressCircle>(R.id.progressCircle).curValue = valueAnimator.animatedFraction*(updatedPoints-previousPoints).toFloat()
            rootView.findViewById<ProgressCircle>(R.id.progressCircle).invalidate()
        }
        valueAnimator.start()
    }

    override fun onClick(view: View, position: Int) {
        // Positions past the end are ignored, for instance a callback for a row that a refill has
        // since removed.
        if(position >= accountInformationList.count()){
            return
        }
        val item: AccountItem = accountInformationList[position]
        when{
            item.type == UserDetailFieldType.ENUM ->{
                // An ENUM tap only redraws that row. This method sets no inputValue for it.
                activity.runOnUiThread {
                    accountInformationAdapter.notifyItemChanged(position)
                }
            }
            item.type == UserDetailFieldType.DATE || item.type == UserDetailFieldType.DATETIME ->{
                //Show date picker
                var defaultDate = Date()
                if(item.existingValue is Date){
                    defaultDate = item.existingValue as Date
                }
                if(item.inputValue is Date){
                    defaultDate = item.inputValue as Date
                }
                // Both pickers get @JvmSerializableLambda callbacks that capture this tap's item
                // and position.
                DatePickerDialogFragment.newInstance(defaultDate, @JvmSerializableLambda { date: Date? ->
                    if(item.type == UserDetailFieldType.DATETIME){
                        if(date != null) {
                            // DATETIME chains a time picker seeded with the picked date, and the
                            // Date it returns is what gets stored. Picking the stored moment again
                            // clears the pending change.
                            TimePickerDialogFragment.newInstance(date, @JvmSerializableLambda { time: Date? ->
                                if(time != null && time != item.existingValue){
                                    item.inputValue = time
                                }else{
                                    item.inputValue = null
                                }
                                activity.runOnUiThread {
                                    accountInformationAdapter.notifyItemChanged(position)
                                }
                                updateSaveButtonVisibility()
                            }).show(fragmentManager, "TimePicker")
                        }else{
                            // Dismissing the date step of a DATETIME clears any pending value.
                            item.inputValue = null
                            activity.runOnUiThread {
                                accountInformationAdapter.notifyItemChanged(position)
                            }
                        }
                    }else{
                        //is individual date selection
                        if(date != null && date != item.existingValue) {
                            item.inputValue = date
                            activity.runOnUiThread {
                                accountInformationAdapter.notifyItemChanged(position)
                            }
                        }else{
                            //If the date is the same as the old one, remove the input value
                            item.inputValue = null
                            activity.runOnUiThread {
                                accountInformationAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                    // Runs after the date step even while a time picker is still open. The time
                    // callback runs it again once a time is chosen.
                    updateSaveButtonVisibility()
                }).show(fragmentManager, "DatePicker")
            }
            else -> return
        }
        // Also runs right after a picker is shown, before any date comes back, so at that point it
        // reflects the state before this edit.
        updateSaveButtonVisibility()
    }
    override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int, position: Int) {
        if(position >= accountInformationList.count()){
            return
        }
        val item: AccountItem = accountInformationList[position]
        when{
            // Text equal to the stored string clears the pending change, so retyping a stored
            // "Ann" leaves nothing to save. Empty text over a stored value stays pending as "",
            // but because it is blank it does not show the save button by itself.
            item.type == UserDetailFieldType.STRING || item.type == UserDetailFieldType.EMAIL ->{
                if(newText.toString() != item.existingValue) {
                    item.inputValue = newText.toString()
                }else{
                    item.inputValue = null
                }
            }
            item.type == UserDetailFieldType.PHONE || item.type == UserDetailFieldType.INT ->{
                // Text that does not parse as a Long clears the pending change. This covers empty
                // input; a ten-digit phone number such as 5551234567 parses.
                val phoneNumber: Long? = newText.toString().toLongOrNull()
                if(phoneNumber != null && phoneNumber != item.existingValue){
                    item.inputValue = phoneNumber
                }else{
                    item.inputValue = null
                }
            }
            else -> return
        }
        updateSaveButtonVisibility()
    }
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean, position: Int) {
        if(position >= accountInformationList.count()){
            return
        }
        val item: AccountItem = accountInformationList[position]
        when{
            item.type == UserDetailFieldType.BOOLEAN->{
                // Compares a Boolean with the stored value. With nothing stored, both on and off
                // differ from null and become pending. With true stored, switching back to on
                // clears the change.
                if(isChecked != item.existingValue){
                    item.inputValue = isChecked
                }else{
                    item.inputValue = null
                }
                updateSaveButtonVisibility()
            }
        }
    }

    /**
     * Shows save while at least one field row has a pending value whose text is not blank. A
     * pending false or 0 counts, since its text is "false" or "0".
     */
    private fun updateSaveButtonVisibility(){
        var saveVisible: Boolean = false
        for(accountItem: AccountItem in accountInformationList){
            if(!accountItem.header && (accountItem.inputValue != null && !accountItem.inputValue.toString().isBlank())){
                saveVisible = true
                break
            }
        }
        if(saveVisible){
            rootView.findViewById<TextView>(R.id.secondaryButton).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.secondaryButton).text = getString(R.string.save)
            rootView.findViewById<TextView>(R.id.secondaryButton).setTextColor(TorrarelStyleKit.torrarelTintColor)
        }else{
            // INVISIBLE keeps the button's space in the layout.
            rootView.findViewById<TextView>(R.id.secondaryButton).visibility = View.INVISIBLE
        }
    }


    /**
     * Collects each row's pending value under its key, cast according to the row's field type,
     * into one JSONObject, then hands it to updateUserMutation. Rows with a null key are passed
     * over.
     */
    private fun updateUserInfo(accountInformationList: ArrayList<AccountItem>)
    {
        val metadata = JSONObject()
        for(item: AccountItem in accountInformationList){
            item.key?.let{
                if(it.isBlank()){
                    return
                } else {
                    when{
                        item.type == UserDetailFieldType.STRING ||
                                item.type == UserDetailFieldType.EMAIL ||
                                item.type == UserDetailFieldType.ENUM ->{
                            (item.inputValue as? String)?.run{
                                // A pending string is sent when it differs from the stored one,
                                // except a blank string on a field that had nothing stored.
                                // Clearing a stored "Ann" to "" does send "".
                                if((this != item.existingValue) && !(item.existingValue == null && this.isNullOrBlank()))
                                {
                                    metadata.put(it, this)
                                }
                            }
                        }
                        item.type == UserDetailFieldType.PHONE ||
                                item.type == UserDetailFieldType.INT ->{
                            (item.inputValue as? Long)?.run{
                                if(this != item.existingValue){
                                    metadata.put(it, this)
                                }
                            }
                        }
                        item.type == UserDetailFieldType.BOOLEAN->{
                            (item.inputValue as? Boolean)?.run{
                                if(this != item.existingValue){
                                    metadata.put(it, this)
                                }
                            }
                        }
                        item.type == UserDetailFieldType.DATE || item.type == UserDetailFieldType.DATETIME ->{
                            (item.inputValue as? Date)?.run{
                                // Dates are encoded with the same datetime adapter that decodes
                                // them in processModel. They are not compared here because onClick
                                // only ever stores a Date that differs from existingValue.
                                metadata.put(it, CustomTypeAdapters.instance.datetimeAdapter.encode(this))
                            }

                        }
                    }
                }
            }
        }

        // An empty object means there is nothing to send, for example when the only pending edits
        // were blank strings on empty fields. An UNKNOWN error dialog is shown instead of a
        // request.
        if(metadata.length() == 0){
            showExceptionMessage(TorrarelException.newInstance(TorrarelExceptionReason.UNKNOWN, activity))
            return
        }
        // The overlay goes up before the request is enqueued, and both callback paths take it
        // down.
        showLoading()

        metadata.let{
            Log.d("updateUser metadata",it.toString(2))
            updateUserMutation(it)
        }

    }

    private fun updateUserMutation(metadata: JSONObject){
        // The whole changed set travels as the input's metadata object. Fields not in it are not
        // part of the request.
        var updateUserInput = UpdateUserInput.builder().metadata(metadata).build()

        var updateUserMutation = UpdateUserMutation.builder()
                .input(updateUserInput)
                .build()
        TorrarelApplication.getInstance()?.getClientManager()?.getClient()?.mutate(updateUserMutation)?.enqueue(object: ApolloCall.Callback<UpdateUserMutation.Data>(){
            override fun onResponse(response: Response<UpdateUserMutation.Data>) {
                Log.v("response UpdateUser", response.data().toString())
                Log.d("response UpdateUser",response.toString())
                // Hides the overlay before branching, so it clears whether the server accepted the
                // change or returned errors.
                hideLoading()
                when{
                    // GraphQL errors arrive as a normal response, so they are checked here.
                    // onFailure covers calls that fail outright.
                    response.hasErrors() ->{
                        Log.d("response UpdateUser", response.errors().toString())
                        showExceptionMessage(TorrarelException.newInstance(TorrarelExceptionReason.APOLLO_RESULT,activity))
                    }
                    else ->{
                        // Success closes the screen. If the activity is already gone, nothing
                        // happens.
                        activity?.finish()
                    }
                }
            }

            override fun onFailure(e: ApolloException) {
                Log.d("FAILURE - UpdateUser", e.localizedMessage)
                hideLoading()
                showExceptionMessage(TorrarelException.newInstance(TorrarelExceptionReason.APOLLO_RESULT,activity))

            }
        })
    }

    private fun showLoading(){
        activity?.runOnUiThread {
            //Display loading screen
            rootView.findViewById<LinearLayout>(R.id.loading).visibility = View.VISIBLE
            //Set loading spinner to TorrarelStyleKit tint color
            rootView.findViewById<ProgressBar>(R.id.loadingIndicator).getIndeterminateDrawable().setColorFilter(TorrarelStyleKit.torrarelTintColor,
                    PorterDuff.Mode.SRC_IN)
            //Enable clicking loadingFullScreen to hide the loading screen
            val cancelLoadingClosure = View.OnClickListener {
                hideLoading()
            }
            // Tapping the overlay only hides it. The enqueued mutation is not cancelled, so its
            // callback can still finish the activity or show an error afterwards.
            rootView.findViewById<RelativeLayout>(R.id.loadingFullScreen).setOnClickListener(cancelLoadingClosure)
        }
    }

    fun hideLoading(){
        activity?.runOnUiThread {
            rootView.findViewById<LinearLayout>(R.id.loading).visibility = View.INVISIBLE
            // setOnClickListener marks a view clickable even when given null, so isClickable must
            // be reset after it; reversing these two lines would leave the overlay clickable.
            rootView.findViewById<RelativeLayout>(R.id.loadingFullScreen).setOnClickListener(null)
            rootView.findViewById<RelativeLayout>(R.id.loadingFullScreen).isClickable = false
        }
    }

    private fun showExceptionMessage(exception: TorrarelException){
        val dialog = DismissableDialogFragment.newInstance(exception)
        // Every error from this screen uses the fragment's manager and the same tag.
        dialog.show(fragmentManager, "EditProfileException")
    }
}
