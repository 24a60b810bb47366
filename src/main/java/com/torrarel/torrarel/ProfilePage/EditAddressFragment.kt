/*
 * A screen for adding or editing one postal address. It shows one editable row per field and
 * copies each edit into address. On Save it geocodes the address, then sends it through GraphQL
 * mutations. Callers set address and newAddress before the view is built, because onCreateView
 * reads them to fill the rows and to pick between the add and edit layouts. validateAddress
 * geocodes on a worker thread, then posts back to the UI thread to store the coordinates and call
 * saveAddress. A new address is created directly; an edit deletes the stored record by id and
 * creates a replacement once the delete responds.
 */
package com.torrarel.torrarel.ProfilePage

import android.app.Fragment
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.support.v4.os.ConfigurationCompat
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
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.torrarel.torrarel.Adapters.EditAddressRecyclerAdapter
import com.torrarel.torrarel.CreateAddressMutation
import com.torrarel.torrarel.DeleteAddressMutation
import com.torrarel.torrarel.Interfaces.RecyclerViewEditTextListener
import com.torrarel.torrarel.Objects.EditAddressEditType
import com.torrarel.torrarel.Objects.EditAddressItem
import com.torrarel.torrarel.Objects.EditableAddress
import com.torrarel.torrarel.ProfilePage.EditAddressFragmentRecyclerViewItem.*
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.Utility.DividerItemDecoration
import com.torrarel.torrarel.Utility.TorrarelApplication
import com.torrarel.torrarel.type.CreateAddressInput
import com.torrarel.torrarel.type.DeleteAddressInput

import java.io.IOException

/**
 * Acts as the adapter's RecyclerViewEditTextListener, so text edits in each row arrive in
 * onTextChanged along with that row's position.
 */
class EditAddressFragment: Fragment(), RecyclerViewEditTextListener {

    /**
     * The record being edited. Rows take their starting values from it when the view is built, and
     * onTextChanged writes each edit back. Its id chooses the record that deleteAddress removes.
     */
    var address = EditableAddress(null)
    /**
     * Read in onCreateView for the title and for whether Delete shows. Read again in saveAddress
     * to choose a plain create over delete-then-create. Set it before the view is created.
     */
    var newAddress = false

    private lateinit var editAddressLayoutManager: LinearLayoutManager
    private lateinit var editAddressAdapter: EditAddressRecyclerAdapter
    private lateinit var rootView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_edit_address, container, false)

        // Each stub gets its layout resource before inflate, which replaces the stub with that
        // layout. The lookups below for the header and buttons all run after both inflations.
        val navigationBarLayout: ViewStub? = rootView.findViewById(R.id.navigationBar)
        navigationBarLayout?.layoutResource = R.layout.navigation_bar
        rootView.findViewById<ViewStub>(R.id.navigationBar).inflate()
        val editAddressSettingsInfoHeaderLayout: ViewStub? = rootView.findViewById(R.id.editAddressHeader)
        editAddressSettingsInfoHeaderLayout?.layoutResource = R.layout.profile_settings_info_header
        rootView.findViewById<ViewStub>(R.id.editAddressHeader).inflate()

        // An added address has no stored record yet, so Delete is hidden. For an edit, Delete
        // removes the record without creating one and closes the screen once the delete responds.
        if (newAddress) {
            rootView.findViewById<TextView>(R.id.headerTitle).setText(getString(R.string.profile_addresses_add_title))
            rootView.findViewById<TextView>(R.id.deleteAddress).visibility = View.GONE
        } else {
            rootView.findViewById<TextView>(R.id.headerTitle).setText(getString(R.string.profile_addresses_edit_title))
            rootView.findViewById<TextView>(R.id.deleteAddress).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.deleteAddress).setTextColor(TorrarelStyleKit.torrarelTintColor)
            rootView.findViewById<TextView>(R.id.deleteAddress).setOnClickListener {
                deleteAddress(thenSave = false) {
                    activity?.finish()
                }
            }

        }

        editAddressLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val sections: ArrayList<EditAddressItem> = ArrayList()
        // One row per enum constant, in declaration order. A row's adapter position is the index
        // that onTextChanged receives. Each row reads its existingValue from address now, so later
        // changes to address do not refresh the rows.
        for (section in EditAddressFragmentRecyclerViewItem.values()) {sections.add(this.editAddressItem(section))}
        editAddressAdapter = EditAddressRecyclerAdapter(sections, this)
        rootView.findViewById<RecyclerView>(R.id.editAddressSections).layoutManager = editAddressLayoutManager
        rootView.findViewById<RecyclerView>(R.id.editAddressSections).addItemDecoration(DividerItemDecoration(activity))
        rootView.findViewById<RecyclerView>(R.id.editAddressSections).adapter = editAddressAdapter
        rootView.findViewById<TextView>(R.id.headerSubtitle).setText(getString(R.string.profile_settings_subtitle))
        rootView.findViewById<ImageView>(R.id.backButtonArrow).setColorFilter(PorterDuffColorFilter(TorrarelStyleKit.torrarelTintColor, PorterDuff.Mode.SRC_IN))
        rootView.findViewById<TextView>(R.id.backButtonText).setTextColor(TorrarelStyleKit.torrarelTintColor)
        // Back finishes the activity without saving anything.
        rootView.findViewById<RelativeLayout>(R.id.backButton).setOnClickListener {
            activity.finish()
        }

        rootView.findViewById<TextView>(R.id.secondaryButton).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.secondaryButton).text = getString(R.string.save)
        rootView.findViewById<TextView>(R.id.secondaryButton).setTypeface(Typeface.DEFAULT_BOLD)
        rootView.findViewById<TextView>(R.id.secondaryButton).setTextColor(TorrarelStyleKit.torrarelTintColor)
        rootView.findViewById<TextView>(R.id.secondaryButton).setOnClickListener {
            validateAddress()
        }
        rootView.findViewById<RelativeLayout>(R.id.progressCircleLayout).visibility = View.INVISIBLE

        return rootView
    }

    /**
     * Positions 0 to 5 match the fields only while EditAddressFragmentRecyclerViewItem declares
     * ADDRESS1, ADDRESS2, CITY, STATE, POSTAL_CODE, COUNTRY in that order, since the rows are
     * built from values(). Any other position is ignored. A null s is stored as the text "null",
     * because Kotlin's toString on a null reference gives that string.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int, position: Int) {
        when (position) {
            0 -> this.address.address1 = s.toString()
            1 -> this.address.address2 = s.toString()
            2 -> this.address.city = s.toString()
            3 -> this.address.state = s.toString()
            4 -> this.address.postalCode = s.toString()
            5 -> this.address.country = s.toString()
            else -> {
            }
        }
    }

    /**
     * Saving needs a geocoded position. If the lookup throws or finds no match, nothing is saved
     * and the screen stays open. The lookup can block on the network, so it runs on its own thread
     * and the save is posted back to the main thread.
     */
    private fun validateAddress() {
        // The first locale in the device configuration. It only tags the Address object, which
        // here just holds the parts that are joined below.
        val currentLocale = ConfigurationCompat.getLocales(resources.configuration)[0]
        val inputtedAddress = Address(currentLocale).apply {
            this.thoroughfare = address.address1
            this.subThoroughfare = address.address2
            this.locality = address.city
            this.adminArea = address.state
            this.postalCode = address.postalCode
            this.countryName = address.country
        }
        val geocoder = Geocoder(activity)
        Thread {
            var addressList: List<Address>? = null
            try {
                // Only the first match is asked for, and its coordinates are stored with the
                // address. The geocoder is given the postal address as one line of its parts.
                addressList = geocoder.getFromLocationName(with(inputtedAddress) {
                    // Blank and null parts are dropped before joining. For example, "12 Main St",
                    // null, "Springfield", "", "12345", "USA" becomes "12 Main St, Springfield,
                    // 12345, USA".
                    listOf(thoroughfare, subThoroughfare, locality, adminArea, postalCode, countryName).filterNot { it.isNullOrBlank() }.joinToString(", ") }, 1)
            } catch (e: IOException) { e.printStackTrace() } catch (e: NullPointerException) { e.printStackTrace() } catch (e: IllegalArgumentException) { e.printStackTrace() }

            // A null list means the lookup threw, and an empty list means no match. In either case
            // the thread ends with nothing saved.
            if (addressList != null && addressList.isNotEmpty()) {
                // activity is null once the fragment is detached, and then neither the coordinates
                // nor the address are saved.
                activity?.runOnUiThread {
                    // The coordinates are written on the UI thread, the same thread as
                    // onTextChanged's writes, just before saveAddress reads them.
                    this.address.latitude = addressList[0].latitude
                    this.address.longitude = addressList[0].longitude
                    this.saveAddress()
                }
            }
        }.start()

    }

    /**
     * If address.id is null, deleteAddress returns at once. An edit of an address without an id
     * then neither deletes, creates nor closes the screen.
     */
    private fun saveAddress() {
        // An edit deletes the old record first and creates the new one from the delete's response,
        // so the screen closes only after both succeed. The old record is deleted only when
        // createAddress's rules will take the new one, so a refused edit loses nothing.
        if (this.newAddress) { this.createAddress { activity?.finish() } } else if (createAddressInput() != null) { this.deleteAddress(thenSave=true) { activity?.finish() } }
    }

    /**
     * The input createAddress sends, or null when the address breaks a rule: every required field
     * must be non-null, and the coordinates must be finite. address2 is the only optional field.
     */
    private fun createAddressInput(): CreateAddressInput? {
        val address1 = this.address.address1 ?: return null
        // Beyond the null check, address1 must be non-empty and start with a digit: "12 Main St"
        // passes, "Main St" returns null. The other required fields are checked only for null, so
        // an empty city passes.
        if (address1.isEmpty() || !address1.first().isDigit()) { return null }
        val city = this.address.city ?: return null
        val state = this.address.state ?: return null
        val postalCode = this.address.postalCode ?: return null
        val country = this.address.country ?: return null
        val longitude = this.address.longitude ?: return null
        // A NaN or infinite longitude is refused the same as a missing one; the latitude check
        // below works the same way.
        if (longitude.isInfinite() || longitude.isNaN()) { return null }
        val latitude = this.address.latitude ?: return null
        if (latitude.isInfinite() || latitude.isNaN()) { return null }
        // address2 may be null and goes into the builder as it is.
        return CreateAddressInput.builder()
            .address1(address1)
            .address2(this.address.address2)
            .city(city)
            .state(state)
            .postalCode(postalCode)
            .country(country)
            .longitude(longitude)
            .latitude(latitude)
            .build()
    }

    /**
     * Sends nothing and never calls completion when createAddressInput refuses the address.
     */
    private fun createAddress(completion: () -> Unit) {
        val input = createAddressInput() ?: return
        val createAddressMutation = CreateAddressMutation.builder()
            .input(input)
            .build()

        // Each ?. link can stop the call: with no application instance, client manager or client,
        // nothing is sent and completion never runs. onResponse calls completion for any response
        // that arrives, even one whose data is null. Only onFailure leaves the screen open.
        TorrarelApplication.instance?.clientManager?.client?.mutate(createAddressMutation)?.enqueue(object : ApolloCall.Callback<CreateAddressMutation.Data>() {
            override fun onResponse(response: Response<CreateAddressMutation.Data>) { Log.d("response data", response.data().toString())
                completion.invoke() }
            override fun onFailure(exception: ApolloException) { Log.d("FAILURE - CreateAddress", exception.localizedMessage) }
        })
    }

    private fun deleteAddress(thenSave: Boolean, completion: () -> Unit) {
        // Without a stored id there is nothing to delete. The method returns without a request and
        // without calling completion, and with thenSave it creates nothing.
        val addressId = this.address.id ?: return
        val input = DeleteAddressInput.builder().addressId(addressId).build()
        val deleteAddressMutation = DeleteAddressMutation.builder()
            .input(input)
            .build()

        TorrarelApplication.instance?.clientManager?.client?.mutate(deleteAddressMutation)?.enqueue(object : ApolloCall.Callback<DeleteAddressMutation.Data>() {
            override fun onResponse(response: Response<DeleteAddressMutation.Data>) {
                // With thenSave, the same completion is passed to createAddress, so finish runs
                // only after the create responds. createAddress rebuilds its input from address at
                // that moment.
                if (thenSave) { this@EditAddressFragment.createAddress(completion) } else { completion.invoke() }
                Log.d("response data", response.data().toString())
            }
            // A failed delete only logs. The screen stays open and nothing is created.
            override fun onFailure(exception: ApolloException) { Log.d("FAILURE - DeleteAddress", exception.localizedMessage) }
        })
    }

    /**
     * when is used as an expression with no else branch, so a constant added to
     * EditAddressFragmentRecyclerViewItem will not compile until it gets a branch here. All rows
     * share the same placeholder and differ in title, starting value and edit type.
     */
    private fun editAddressItem(section: EditAddressFragmentRecyclerViewItem): EditAddressItem {
        return when (section) {
            ADDRESS1 -> EditAddressItem(
                text = getString(R.string.profile_addresses_address_one_title),
                placeholder = getString(R.string.form_text_field_placeholder),
                existingValue = this.address.address1,
                type = EditAddressEditType.TEXT)
            ADDRESS2 -> EditAddressItem(
                text = getString(R.string.profile_addresses_address_two_title),
                placeholder = getString(R.string.form_text_field_placeholder),
                existingValue = this.address.address2,
                type = EditAddressEditType.TEXT)
            CITY -> EditAddressItem(
                text = getString(R.string.profile_addresses_city_title),
                placeholder = getString(R.string.form_text_field_placeholder),
                existingValue = this.address.city,
                type = EditAddressEditType.TEXT)
            STATE -> EditAddressItem(
                text = getString(R.string.profile_addresses_state_title),
                placeholder = getString(R.string.form_text_field_placeholder),
                existingValue = this.address.state,
                type = EditAddressEditType.TEXT)
            // Postal code is the only row that uses the NUMBER edit type; every other row uses
            // TEXT.
            POSTAL_CODE -> EditAddressItem(
                text = getString(R.string.profile_addresses_postal_code_title),
                placeholder = getString(R.string.form_text_field_placeholder),
                existingValue = this.address.postalCode,
                type = EditAddressEditType.NUMBER)
            COUNTRY -> EditAddressItem(
                text = getString(R.string.profile_addresses_country_title),
                placeholder = getString(R.string.form_text_field_placeholder),
                existingValue = this.address.country,
                type = EditAddressEditType.TEXT)

        }
    }

}
