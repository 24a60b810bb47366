/*
 * Tests the saved-addresses list and the address edit screen, with the platform Geocoder swapped
 * for a shadow that answers from a static map of place names to coordinates and records each query
 * along with the thread that asked it. Each test signs in through TestSupport, seeds the shadow's
 * places, opens the screens, types into the edit rows by position and presses save. It then reads
 * the stub server's store under its lock to see what was kept. The shadow's static state outlives
 * each test, so @After clears it. A refused save never closes the screen, so awaitSaves waits on
 * the shadow's lookups instead.
 */
package com.torrarel.torrarel.ProfilePage

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torrarel.torrarel.R
import com.torrarel.torrarel.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** Saved addresses and the edit screen: add, edit, delete, and saves the rules refuse. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SavedAddressesTest.PlacesGeocoder::class])
class SavedAddressesTest {

    /** The host geocoder's answer: a match, with coordinates, for a query naming a known city. */
    @Implements(Geocoder::class)
    class PlacesGeocoder {
        /**
         * Companion members are static, so every shadow instance Robolectric creates shares them
         * across tests.
         */
        companion object {
            /**
             * Each key is matched as a substring of the query, and its pair is latitude then
             * longitude.
             */
            val places = HashMap<String, Pair<Double, Double>>()
            /** Each query asked, with the thread that asked it. */
            val lookups: MutableList<Pair<String, Thread>> = java.util.Collections.synchronizedList(ArrayList())
        }

        /**
         * Stands in for Geocoder.getFromLocationName(String, Int) for each Geocoder the app
         * creates under this config.
         */
        @Implementation
        fun getFromLocationName(name: String, max: Int): List<Address> {
            // The query is recorded before matching, so a query with no match still counts toward
            // awaitSaves.
            lookups.add(name to Thread.currentThread())
            // Each key found in the query yields one Address, up to max. For example, "12 Main St,
            // Apt 4, Springfield, IL, 62701, US" with key "Springfield" gives one Address at
            // 39.78, -89.65, while a query naming "Nowhere" gives an empty list. With several
            // matches, the order follows the HashMap's iteration.
            return places.filterKeys { name.contains(it) }.values.take(max)
                    .map { Address(Locale.US).apply { latitude = it.first; longitude = it.second } }
        }
    }

    /**
     * Runs after every test, so places and lookups seeded by one test never answer another.
     */
    @After
    fun forget() { PlacesGeocoder.places.clear(); PlacesGeocoder.lookups.clear() }

    /** Waits until the lookups of [saves] saves have ended and what they started is answered. */
    private fun awaitSaves(saves: Int) {
        // Holds once exactly [saves] queries exist and every thread that asked has ended.
        // Iterating a synchronizedList needs the list's own lock, hence the synchronized block.
        TestSupport.waitUntil("the address lookups") {
            synchronized(PlacesGeocoder.lookups) { PlacesGeocoder.lookups.size == saves && PlacesGeocoder.lookups.none { it.second.isAlive } }
        }
        // Only after the lookups end can the Apollo calls they lead to be waited for.
        TestSupport.awaitAnswers("the saves")
    }

    /**
     * Fetched again through TestSupport.server on each access. Reads and writes lock on it while
     * the app may be touching it.
     */
    private val store get() = TestSupport.server.store()

    private fun rows(activity: Activity, list: Int): RecyclerView = activity.findViewById(list)

    /**
     * Scrolling makes the RecyclerView bind the holder. Binding happens during looper layout, so
     * the wait idles the main looper until the holder exists, and the later !! follows from that
     * wait.
     */
    private fun row(activity: Activity, list: Int, position: Int): View {
        rows(activity, list).scrollToPosition(position)
        TestSupport.waitUntil("row $position") { rows(activity, list).findViewHolderForAdapterPosition(position) != null }
        return rows(activity, list).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun field(edit: Activity, position: Int): EditText = row(edit, R.id.editAddressSections, position).findViewById(R.id.editText)

    /**
     * Values fill rows 0, 1, 2… in order: address1, address2, city, state, postalCode, country,
     * matching the query order checked in addAnAddress.
     */
    private fun type(edit: Activity, vararg values: String) = values.forEachIndexed { i, v -> field(edit, i).setText(v) }

    private fun save(edit: Activity) = edit.findViewById<TextView>(R.id.secondaryButton).performClick()

    /**
     * Copies each address into a new HashMap under the store lock, so assertions read a snapshot.
     * It throws if the user is missing.
     */
    private fun addresses(email: String) = synchronized(store) { store.userByEmail(email)!!.addresses.map { HashMap(it) } }

    /** Stores an address for a signed-in [email] and opens it from the saved addresses; returns the edit screen and its id. */
    private fun openStored(email: String, address1: String): Pair<Activity, String> {
        TestSupport.signIn(email)
        // The id and the insert share one locked block. The seed has isVerified false and zero
        // coordinates, so a verified result shows the save replaced them.
        val id = synchronized(store) {
            store.nextId("address").also { store.userByEmail(email)!!.addresses.add(hashMapOf("_type" to "Address", "id" to it, "address1" to address1,
                    "address2" to "", "city" to "Oldtown", "state" to "OR", "postalCode" to "97001", "country" to "US",
                    "isVerified" to false, "latitude" to 0.0, "longitude" to 0.0)) }
        }
        // Launched after the insert, so the list's fetch includes the new address.
        val saved = TestSupport.launch(Intent(RuntimeEnvironment.getApplication(), SavedAddressesActivity::class.java))
        TestSupport.awaitAnswers("the addresses")
        // Position 0 is the "Your addresses" lead row, so the first address sits at position 1.
        row(saved, R.id.savedAddressesSections, 1).performClick()
        return TestSupport.followStarted() to id
    }

    @Test
    fun addAnAddress() {
        val email = "address-add@torrarel.test"
        TestSupport.signIn(email)
        // The key appears in the city typed below, so the shadow places the query.
        PlacesGeocoder.places["Springfield"] = 39.78 to -89.65
        val list = Robolectric.buildActivity(SavedAddressesActivity::class.java).setup()
        val saved = list.get()
        TestSupport.awaitAnswers("the addresses")
        assertEquals(listOf("Saved addresses", "Complete your profile to earn points"),
                listOf(R.id.headerTitle, R.id.headerSubtitle).map { saved.findViewById<TextView>(it).text.toString() })
        assertEquals("Your addresses", row(saved, R.id.savedAddressesSections, 0).findViewById<TextView>(R.id.leadText).text.toString())

        saved.findViewById<TextView>(R.id.secondaryButton).performClick()
        val edit = TestSupport.followStarted()
        assertTrue(edit is EditAddressActivity)
        assertEquals("Add address", edit.findViewById<TextView>(R.id.headerTitle).text.toString())
        // Delete is hidden when adding.
        assertEquals(View.GONE, edit.findViewById<View>(R.id.deleteAddress).visibility)
        type(edit, "12 Main St", "Apt 4", "Springfield", "IL", "62701", "US")
        save(edit)
        TestSupport.waitUntil("the edit screen to close") { edit.isFinishing }
        // the geocoder is asked for the postal address, off the main thread
        val (query, thread) = PlacesGeocoder.lookups.single()
        assertEquals("12 Main St, Apt 4, Springfield, IL, 62701, US", query)
        assertNotEquals(Looper.getMainLooper().thread, thread)

        val stored = addresses(email).single()
        // isVerified true and the shadow's coordinates show the geocoder's answer was stored with
        // the fields.
        assertEquals(listOf("12 Main St", "Apt 4", "Springfield", "IL", "62701", "US", true, 39.78, -89.65),
                listOf("address1", "address2", "city", "state", "postalCode", "country", "isVerified", "latitude", "longitude").map { stored[it] })
        assertTrue(store.userByEmail(email)!!.awarded.contains("addressVerified"))

        // Takes the list through stop and back to the front. The following awaitAnswers waits for
        // whatever it fetches on return.
        list.pause().stop().restart().start().resume()
        TestSupport.awaitAnswers("the addresses again")
        val added = row(saved, R.id.savedAddressesSections, 1)
        // The city, state and postal code share one text, e.g. "Springfield, IL 62701".
        assertEquals(listOf("Verified", "12 Main St", "Apt 4", "Springfield, IL 62701"), TestSupport.visibleTexts(added))
    }

    @Test
    fun editAnAddress() {
        val email = "address-edit@torrarel.test"
        PlacesGeocoder.places["Newtown"] = 44.9 to -123.0
        val (edit, oldId) = openStored(email, "5 Old Rd")
        assertEquals(oldId, edit.intent.getStringExtra("addressId"))
        assertEquals("Edit address", edit.findViewById<TextView>(R.id.headerTitle).text.toString())
        // Fields come pre-filled from the stored record in row order, with an empty address2.
        assertEquals(listOf("5 Old Rd", "", "Oldtown", "OR", "97001", "US"), (0..5).map { field(edit, it).text.toString() })
        assertEquals("Address line 1", row(edit, R.id.editAddressSections, 0).findViewById<TextView>(R.id.titleText).text.toString())

        field(edit, 0).setText("7 New Ave")
        field(edit, 2).setText("Newtown")
        save(edit)
        TestSupport.waitUntil("the edit screen to close") { edit.isFinishing }
        val stored = addresses(email).single()
        // Together with single(), this shows the edit leaves one record whose id differs from the
        // old one.
        assertFalse(stored["id"] == oldId)
        // The state keeps the stored "OR" because only rows 0 and 2 were changed.
        assertEquals(listOf("7 New Ave", "Newtown", "OR", true), listOf("address1", "city", "state", "isVerified").map { stored[it] })
    }

    @Test
    fun deleteAnAddress() {
        val email = "address-delete@torrarel.test"
        val (edit, _) = openStored(email, "9 Gone Ln")
        edit.findViewById<TextView>(R.id.deleteAddress).performClick()
        TestSupport.waitUntil("the edit screen to close") { edit.isFinishing }
        assertTrue(addresses(email).isEmpty())
    }

    @Test
    fun aSaveTheRulesRefuseStoresNothing() {
        val email = "address-refused@torrarel.test"
        TestSupport.signIn(email)
        PlacesGeocoder.places["Springfield"] = 39.78 to -89.65
        // With the newAddress extra, the edit screen opens directly without going through the
        // list.
        val edit = TestSupport.launch(Intent(RuntimeEnvironment.getApplication(), EditAddressActivity::class.java).putExtra("newAddress", true))
        // the geocoder places no "Nowhere"
        type(edit, "12 Main St", "", "Nowhere", "IL", "62701", "US")
        save(edit)
        // the geocoder places it, but address1 does not start with a digit
        type(edit, "Main St", "", "Springfield", "IL", "62701", "US")
        save(edit)
        // Both saves asked the geocoder. Once their work has run, the screen is still open and
        // nothing was stored.
        awaitSaves(2)
        assertFalse(edit.isFinishing)
        assertTrue(addresses(email).isEmpty())
    }

    @Test
    fun anEditTheRulesRefuseKeepsTheOldAddress() {
        val email = "address-edit-refused@torrarel.test"
        // Matches the seeded city "Oldtown", so the lookup succeeds and only the street-line rule
        // refuses the save.
        PlacesGeocoder.places["Oldtown"] = 44.9 to -123.0
        val (edit, _) = openStored(email, "5 Old Rd")
        // the geocoder places it, but the street line does not start with a digit
        field(edit, 0).setText("Old Rd")
        save(edit)
        awaitSaves(1)
        assertFalse(edit.isFinishing)
        // The stored street line is unchanged.
        assertEquals(listOf("5 Old Rd"), addresses(email).map { it["address1"] })
    }
}
