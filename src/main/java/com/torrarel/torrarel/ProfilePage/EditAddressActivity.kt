/*
 * Opens the address editor: it sets the theme by API level, fills an EditAddressFragment from
 * intent extras and always puts it in edit_address_view. A true newAddress extra marks the address
 * as new. Otherwise an addressId extra makes the code copy the stored fields into
 * fragment.address. With neither extra, the fragment keeps its own defaults.
 */
package com.torrarel.torrarel.ProfilePage

import android.app.Activity
import android.os.Build
import android.os.Bundle

import com.torrarel.torrarel.R

class EditAddressActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            setTheme(R.style.AppTheme21)
        else
            setTheme(R.style.AppTheme23)
        setContentView(R.layout.activity_edit_address)

        // Set up the activity.
        val fragment = EditAddressFragment()
        // newAddress wins: when it is true, any addressId extra is ignored.
        if(intent.getBooleanExtra("newAddress", false))
            fragment.newAddress = true
        else if(intent.hasExtra("addressId")) {
            // Fill in the existing address from the intent extras.
            fragment.newAddress = false
            // getStringExtra returns null for an extra that is absent, so any field that was not
            // sent arrives as null.
            fragment.address.id = intent.getStringExtra("addressId")
            fragment.address.address1 = intent.getStringExtra("address1")
            fragment.address.address2 = intent.getStringExtra("address2")
            fragment.address.city = intent.getStringExtra("city")
            fragment.address.state = intent.getStringExtra("state")
            fragment.address.postalCode = intent.getStringExtra("postalCode")
            fragment.address.country = intent.getStringExtra("country")
        }

        // Replaces the fragment a recreation restores, which has lost the address set above.
        fragmentManager.beginTransaction().replace(R.id.edit_address_view, fragment).commit()
    }
}
