/*
 * Holds one trophy's display and ownership data, filled either from a campaign trophy model or
 * from a landing query node; any field a constructor does not set keeps its empty, zero or false
 * default.
 */
package com.torrarel.torrarel.Objects

import com.torrarel.torrarel.LandingViewControllerQuery
import com.torrarel.torrarel.fragment.CampaignTrophy

data class Trophy(val id: String) {
    var image = ""
    var title = ""
    var description = ""
    var campaignCardId: String? = null
    var points = 0L
    var isOwned = false
    var organizationId: String = ""
    var organizationName: String = ""

    //specific to campaign
    constructor(trophyModel: CampaignTrophy.Trophy) : this(trophyModel.id()) {
        // Only image, points and ownership are copied here, so title, description, campaign card
        // and organization stay at their defaults.
        image = trophyModel.image()
        points = trophyModel.points()
        isOwned = trophyModel.isOwned
    }

    //built from a landing query node
    constructor(trophyModel: LandingViewControllerQuery.Node) : this(trophyModel.id()) {
        image = trophyModel.image()
        title = trophyModel.fragments().trophyUserInfo().title()
        description = trophyModel.fragments().trophyUserInfo().description()
        campaignCardId = trophyModel.campaignCard()?.id()
        points = trophyModel.fragments().trophyUserInfo().points()
        isOwned = trophyModel.fragments().trophyUserInfo().isOwned
        // Organization is optional; when it is absent, organizationId and organizationName remain
        // empty strings.
        trophyModel.fragments().trophyUserInfo().organization()?.let {
            organizationId = it.id()
            organizationName = it.name()
        }

    }

    override fun toString() = id

}
