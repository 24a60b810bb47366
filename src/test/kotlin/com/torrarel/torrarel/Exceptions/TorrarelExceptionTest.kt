/*
 * Checks under Robolectric, so that string resources resolve, how TorrarelException fills its
 * texts. newInstance takes the reason and reads the title and the two message parts from that
 * reason's string resources. message joins failureReason and recoverySuggestion with a line break
 * only when both are set, and drops a part that is absent.
 */
package com.torrarel.torrarel.Exceptions

import com.torrarel.torrarel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TorrarelExceptionTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun newInstanceTakesTheReasonsStringsAndMessageJoinsTheLastTwo() {
        val e = TorrarelException.newInstance(TorrarelExceptionReason.TWITTER_CANNOT_LINK, context)
        assertEquals(TorrarelExceptionReason.TWITTER_CANNOT_LINK, e.reason)
        assertEquals(context.getString(R.string.twitter_link_error_description), e.title)
        assertEquals(context.getString(R.string.twitter_link_error_reason) + "\n" +
                context.getString(R.string.twitter_link_error_suggestion), e.message)

        // a user cancel shares the platform strings
        val cancel = TorrarelException.newInstance(TorrarelExceptionReason.FACEBOOK_USER_CANCELED, context)
        // FACEBOOK_USER_CANCELED has no title string of its own: it gets the Facebook platform
        // description.
        assertEquals(context.getString(R.string.facebook_platform_error_description), cancel.title)
    }

    @Test
    fun messageWithOnePartHasNoLineBreak() {
        val e = TorrarelException()
        // With neither part set, message is the empty string rather than null.
        assertEquals("", e.message)
        e.recoverySuggestion = "Try again"
        assertEquals("Try again", e.message)
        e.failureReason = "Login failed"
        assertEquals("Login failed\nTry again", e.message)
    }
}
