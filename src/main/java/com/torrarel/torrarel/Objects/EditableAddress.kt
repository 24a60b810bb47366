package com.torrarel.torrarel.Objects

/**
 * Equality and hashCode use only id; the fields declared in the body are ignored.
 */
data class EditableAddress(var id: String? = null) {

    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var country: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var postalCode: String? = null
    var state: String? = null

    /**
     * Default to the saved ID if there is one
     */
    override fun toString(): String {
        return id ?: ""
    }
}
