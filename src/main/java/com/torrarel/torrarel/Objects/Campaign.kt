/*
 * Builds a Campaign from either of two query result node types by copying organization, text,
 * trophy, target, participation and image fields into mutable properties. Each secondary
 * constructor first hands the node's id to the primary constructor and then reads the node's
 * fragments. The target comes from an entity reference that may be a URL or a string reference,
 * and its kind also decides targetEntity. Equality and hashing use only id, so two campaigns with
 * the same id match even when their other fields differ.
 */
package com.torrarel.torrarel.Objects

import com.torrarel.torrarel.CampaignQuery
import com.torrarel.torrarel.TorrarelEnums.TargetEntity
import com.torrarel.torrarel.LandingViewControllerQuery
import com.torrarel.torrarel.fragment.EntityReference

/**
 * Only id is in the primary constructor, so the generated copy and componentN functions cover id
 * alone; every other field is set afterwards.
 */
data class Campaign(val id: String) {

    var campaignId: String? = null
    var organizationId: String? = null
    var organizationName: String? = null
    var title: String = ""
    var description: String? = null
    var trophyId: String? = null
    var targetEntity: TargetEntity = TargetEntity.NONE
    var target: String? = null
    var targetText: String? = null
    var isSubscribed: Boolean = false
    var didParticipate: Boolean = false
    var mainImage: String = ""
    var coverImages: List<String> = ArrayList()

    constructor(campaignModel : LandingViewControllerQuery.Node1) : this(campaignModel.id()) {
        organizationId = campaignModel.fragments().campaignUserInfo().organization().id()
        organizationName = campaignModel.fragments().campaignUserInfo().organization().name()
        title = campaignModel.fragments().campaignUserInfo().title()
        description = campaignModel.fragments().campaignUserInfo().description()
        // The string template stores the text form of campaignId().
        campaignId = "${campaignModel.fragments().campaignUserInfo().campaignId()}"
        // The safe call leaves trophyId null when the node has no trophy.
        trophyId = campaignModel.fragments().campaignTrophy().trophy()?.id()

        // A null anywhere in this chain makes ref null; then neither branch matches, target stays
        // null and targetEntity keeps NONE.
        val ref = campaignModel.fragments().campaignTarget().target()?.fragments()?.entityReference()
        if (ref is EntityReference.AsURLReference) {
            target = ref.URLValue()
            targetEntity = TargetEntity.URLReference
        } else if (ref is EntityReference.AsStringReference) {
            target = ref.stringValue()
            targetEntity = TargetEntity.StringReference
        }
        // A missing targetText stays null, as in the other constructor.
        targetText = campaignModel.fragments().campaignTarget().targetText()
        isSubscribed = campaignModel.fragments().campaignUserInfo().isSubscribed
        didParticipate = campaignModel.fragments().campaignUserInfo().didParticipate()
        mainImage = campaignModel.mainImage()
        coverImages = campaignModel.coverImages()
    }

    /**
     * Unlike the other constructor, this one sets neither campaignId nor trophyId, so both remain
     * null.
     */
    constructor(campaignModel : CampaignQuery.Node1): this(campaignModel.id()) {
        organizationId = campaignModel.fragments().campaignUserInfo().organization().id()
        organizationName = campaignModel.fragments().campaignUserInfo().organization().name()
        title = campaignModel.fragments().campaignUserInfo().title()
        description = campaignModel.fragments().campaignUserInfo().description()
        val ref = campaignModel.fragments().campaignTarget().target()?.fragments()?.entityReference()
        if (ref is EntityReference.AsURLReference) {
            targetEntity = TargetEntity.URLReference
            target = ref.URLValue()
        } else if (ref is EntityReference.AsStringReference) {
            targetEntity = TargetEntity.StringReference
            target = ref.stringValue()
        }
        targetText = campaignModel.fragments().campaignTarget().targetText()
        isSubscribed = campaignModel.fragments().campaignUserInfo().isSubscribed
        didParticipate = campaignModel.fragments().campaignUserInfo().didParticipate()
        mainImage = campaignModel.mainImage()
        coverImages = campaignModel.coverImages()
    }


    /**
     * Lists the fields one per line but leaves out organizationId and targetEntity.
     */
    override fun toString(): String {
        return "id: $id\n" +
                "campaignId: $campaignId\n" +
                "organizationName: $organizationName\n" +
                "title: $title\n" +
                "description: $description\n" +
                "trophyId: $trophyId\n" +
                "target: $target\n" +
                "targetText: $targetText\n" +
                "isSubscribed: $isSubscribed\n" +
                "didParticipate: $didParticipate\n" +
                "mainImage: $mainImage\n" +
                "coverImages: ${coverImages.toString()}\n"
    }

    /**
     * Two campaigns are equal when their ids match, whatever their other fields hold.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Campaign) {
            return other.id == id
        } else {
            return false
        }
    }
    /**
     * Hashes id alone, so campaigns that are equal by the rule above get the same hash.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

}
