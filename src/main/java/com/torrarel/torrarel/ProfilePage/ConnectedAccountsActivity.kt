/*
 * Shows the connected-accounts screen: it picks a theme by API level, starts the Twitter SDK, then
 * reuses or adds a ConnectedAccountsFragment. The fragment field is set in onCreate and later read
 * by onActivityResult, which passes each result on to that fragment.
 */
package com.torrarel.torrarel.ProfilePage

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.torrarel.torrarel.R
import com.twitter.sdk.android.core.Twitter

class ConnectedAccountsActivity : Activity() {

    private lateinit var fragment : ConnectedAccountsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API levels below 23 (M) get AppTheme21 and the rest get AppTheme23; for example, SDK_INT
        // 22 gives AppTheme21.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            setTheme(R.style.AppTheme21)
        else
            setTheme(R.style.AppTheme23)
        setContentView(R.layout.activity_connected_accounts)

        // Set up twitter for login/logout.
        Twitter.initialize(this)

        // Set up the activty. A recreated activity keeps the fragment the system restored.
        fragment = fragmentManager.findFragmentById(R.id.connected_accounts_view) as? ConnectedAccountsFragment ?: ConnectedAccountsFragment()
        if (savedInstanceState == null) fragmentManager.beginTransaction().add(R.id.connected_accounts_view, fragment).commit()
    }

    override fun onActivityResult(requestCode: Int, responseCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, responseCode, data)
        // Each result goes to the fragment unchanged, codes and data included.
        fragment.onActivityResult(requestCode, responseCode, data)
    }
}
