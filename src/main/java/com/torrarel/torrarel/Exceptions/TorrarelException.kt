/*
 * Builds an exception that pairs a reason code with three localized strings: a description, a
 * failure reason and a recovery suggestion. Callers pass a reason and a Context to newInstance,
 * whose when block picks one group of string resources for that reason and resolves each with
 * getString. The returned object exposes the description through title. Its message joins the
 * failure reason and the suggestion, and leaves the description out. All four properties are
 * public vars, and title and message are computed on each read, so changes made after construction
 * show up in both.
 */
package com.torrarel.torrarel.Exceptions

import android.content.Context
import com.torrarel.torrarel.R

/**
 * Exception carrying a reason code plus three user-facing strings. Build it with newInstance so
 * the strings are filled in. A bare TorrarelException() has reason UNKNOWN but all three strings
 * null, so its message is "".
 */
class TorrarelException : Exception() {

    // region Properties

    var reason = TorrarelExceptionReason.UNKNOWN

    /**
     * Filled from a *_description resource by newInstance and never included in message, so only
     * title or this property shows it.
     */
    var exceptionDescription: String? = null

    /**
     * First part of message; when it is null, message starts with recoverySuggestion instead, or
     * is empty if that is null too.
     */
    var failureReason: String? = null

    /**
     * Second part of message, preceded by a newline only when failureReason is also present.
     */
    var recoverySuggestion: String? = null

    /**
     * Has no backing field and simply reads exceptionDescription, so reassigning
     * exceptionDescription later changes the title as well.
     */
    val title: String?
        get() = exceptionDescription

    /**
     * Overrides Throwable.message and rebuilds the text on every read instead of caching it. For
     * example, failure "F" and suggestion "S" give "F\nS", failure alone gives "F", suggestion
     * alone gives "S", and neither gives "".
     */
    override val message: String?
        get() {
            val builder = StringBuilder()

            if (failureReason != null) {
                builder.append(failureReason)

                // The separator is appended inside the failureReason branch and only when a
                // suggestion follows, so the result never starts or ends with a newline.
                if (recoverySuggestion != null) {
                    builder.append("\n")
                }
            }

            if (recoverySuggestion != null) {
                builder.append(recoverySuggestion)
            }

            // Declared nullable but never returns null; the builder always yields at least an
            // empty string.
            return builder.toString()
        }

    // endregion

    // region Factory

    companion object {

        /**
         * Stores the reason before choosing strings, so even a reason with no matching branch
         * keeps its code. Strings are resolved once through the given context at creation time, so
         * they stay in whatever locale that context's resources used then, even if the
         * configuration changes afterwards.
         */
        fun newInstance(reason: TorrarelExceptionReason, context: Context): TorrarelException {
            // The no-arg constructor starts with reason UNKNOWN and all strings null; every branch
            // below sets all three strings together.
            val e = TorrarelException()
            e.reason = reason

            // Several reasons share a branch and so produce identical text; only the reason field
            // tells apart, for example, FACEBOOK_ACCESS_TOKEN_INVALID and FACEBOOK_UNKNOWN.
            when (reason) {
                TorrarelExceptionReason.FACEBOOK_ACCESS_TOKEN_INVALID, TorrarelExceptionReason.FACEBOOK_UNKNOWN -> {
                    e.exceptionDescription = context.getString(R.string.facebook_login_error_description)
                    e.failureReason = context.getString(R.string.facebook_login_error_reason)
                    e.recoverySuggestion = context.getString(R.string.facebook_login_error_suggestion)
                }
                // User cancellation is grouped with platform failures, so a cancelled Facebook
                // login shows the facebook_platform_error_* text rather than login text.
                TorrarelExceptionReason.FACEBOOK_PLATFORM, TorrarelExceptionReason.FACEBOOK_USER_CANCELED -> {
                    e.exceptionDescription = context.getString(R.string.facebook_platform_error_description)
                    e.failureReason = context.getString(R.string.facebook_platform_error_reason)
                    e.recoverySuggestion = context.getString(R.string.facebook_platform_error_suggestion)
                }
                TorrarelExceptionReason.FACEBOOK_CANNOT_LINK -> {
                    e.exceptionDescription = context.getString(R.string.facebook_link_error_description)
                    e.failureReason = context.getString(R.string.facebook_link_error_reason)
                    e.recoverySuggestion = context.getString(R.string.facebook_link_error_suggestion)
                }
                // Twitter follows the same split as Facebook: token-invalid and unknown share the
                // login strings, while platform and link failures each get their own set.
                TorrarelExceptionReason.TWITTER_ACCESS_TOKEN_INVALID, TorrarelExceptionReason.TWITTER_UNKNOWN -> {
                    e.exceptionDescription = context.getString(R.string.twitter_login_error_description)
                    e.failureReason = context.getString(R.string.twitter_login_error_reason)
                    e.recoverySuggestion = context.getString(R.string.twitter_login_error_suggestion)
                }
                TorrarelExceptionReason.TWITTER_PLATFORM -> {
                    e.exceptionDescription = context.getString(R.string.twitter_platform_error_description)
                    e.failureReason = context.getString(R.string.twitter_platform_error_reason)
                    e.recoverySuggestion = context.getString(R.string.twitter_platform_error_suggestion)
                }
                TorrarelExceptionReason.TWITTER_CANNOT_LINK -> {
                    e.exceptionDescription = context.getString(R.string.twitter_link_error_description)
                    e.failureReason = context.getString(R.string.twitter_link_error_reason)
                    e.recoverySuggestion = context.getString(R.string.twitter_link_error_suggestion)
                }
                // Instagram uses the same three-way split: login text for token-invalid and
                // unknown, then separate platform and link sets.
                TorrarelExceptionReason.INSTAGRAM_ACCESS_TOKEN_INVALID, TorrarelExceptionReason.INSTAGRAM_UNKNOWN -> {
                    e.exceptionDescription = context.getString(R.string.instagram_login_error_description)
                    e.failureReason = context.getString(R.string.instagram_login_error_reason)
                    e.recoverySuggestion = context.getString(R.string.instagram_login_error_suggestion)
                }
                TorrarelExceptionReason.INSTAGRAM_PLATFORM -> {
                    e.exceptionDescription = context.getString(R.string.instagram_platform_error_description)
                    e.failureReason = context.getString(R.string.instagram_platform_error_reason)
                    e.recoverySuggestion = context.getString(R.string.instagram_platform_error_suggestion)
                }
                TorrarelExceptionReason.INSTAGRAM_CANNOT_LINK -> {
                    e.exceptionDescription = context.getString(R.string.instagram_link_error_description)
                    e.failureReason = context.getString(R.string.instagram_link_error_reason)
                    e.recoverySuggestion = context.getString(R.string.instagram_link_error_suggestion)
                }
                // Each email reason has its own string set, one constant per branch, unlike the
                // grouped social-login reasons above.
                TorrarelExceptionReason.EMAIL_INVALID_EMAIL -> {
                    e.exceptionDescription = context.getString(R.string.email_error_invalid_email_description)
                    e.failureReason = context.getString(R.string.email_error_invalid_email_reason)
                    e.recoverySuggestion = context.getString(R.string.email_error_invalid_email_suggestion)
                }
                TorrarelExceptionReason.EMAIL_INVALID_PASSWORD -> {
                    e.exceptionDescription = context.getString(R.string.email_error_invalid_password_description)
                    e.failureReason = context.getString(R.string.email_error_invalid_password_reason)
                    e.recoverySuggestion = context.getString(R.string.email_error_invalid_password_suggestion)
                }
                TorrarelExceptionReason.EMAIL_NOT_VERIFIED -> {
                    e.exceptionDescription = context.getString(R.string.email_error_not_verified_description)
                    e.failureReason = context.getString(R.string.email_error_not_verified_reason)
                    e.recoverySuggestion = context.getString(R.string.email_error_not_verified_suggestion)
                }
                TorrarelExceptionReason.EMAIL_VERIFICATION_FAILED -> {
                    e.exceptionDescription = context.getString(R.string.email_error_verification_failed_description)
                    e.failureReason = context.getString(R.string.email_error_verification_failed_reason)
                    e.recoverySuggestion = context.getString(R.string.email_error_verification_failed_suggestion)
                }
                TorrarelExceptionReason.EMAIL_SECURITY_VALIDATION -> {
                    e.exceptionDescription = context.getString(R.string.email_error_security_description)
                    e.failureReason = context.getString(R.string.email_error_security_reason)
                    e.recoverySuggestion = context.getString(R.string.email_error_security_suggestion)
                }
                // Catch-all for email failures that none of the specific email constants above
                // describe; it uses the plain email_error_* resources.
                TorrarelExceptionReason.EMAIL_UNKNOWN -> {
                    e.exceptionDescription = context.getString(R.string.email_error_description)
                    e.failureReason = context.getString(R.string.email_error_reason)
                    e.recoverySuggestion = context.getString(R.string.email_error_suggestion)
                }
                // The VOLLEY reason reads resources whose names begin with
                // alamofire_network_error_, so those names are what to look up in the string
                // resources.
                TorrarelExceptionReason.VOLLEY -> {
                    e.exceptionDescription = context.getString(R.string.alamofire_network_error_description)
                    e.failureReason = context.getString(R.string.alamofire_network_error_reason)
                    e.recoverySuggestion = context.getString(R.string.alamofire_network_error_suggestion)
                }
                // GRAPHQL resolves the same three unknown_error_* resources as UNKNOWN, so the
                // user sees identical text, and only reason distinguishes the two.
                TorrarelExceptionReason.GRAPHQL -> {
                    e.exceptionDescription =
                        context.getString(R.string.unknown_error_description)
                    e.failureReason =
                        context.getString(R.string.unknown_error_reason)
                    e.recoverySuggestion =
                        context.getString(R.string.unknown_error_suggestion)
                }
                // Apollo network failures are split by kind, with unauthorized, not found and
                // other network failures each mapped to their own graphql_network_error_* set.
                TorrarelExceptionReason.APOLLO_UNAUTHORIZED -> {
                    e.exceptionDescription =
                        context.getString(R.string.graphql_network_error_unauthorized_description)
                    e.failureReason =
                        context.getString(R.string.graphql_network_error_unauthorized_reason)
                    e.recoverySuggestion =
                        context.getString(R.string.graphql_network_error_unauthorized_suggestion)
                }
                TorrarelExceptionReason.APOLLO_NOT_FOUND -> {
                    e.exceptionDescription =
                        context.getString(R.string.graphql_network_error_not_found_description)
                    e.failureReason =
                        context.getString(R.string.graphql_network_error_not_found_reason)
                    e.recoverySuggestion =
                        context.getString(R.string.graphql_network_error_not_found_suggestion)
                }
                TorrarelExceptionReason.APOLLO_OTHER_NETWORK -> {
                    e.exceptionDescription =
                        context.getString(R.string.graphql_network_error_description)
                    e.failureReason =
                        context.getString(R.string.graphql_network_error_reason)
                    e.recoverySuggestion =
                        context.getString(R.string.graphql_network_error_suggestion)
                }
                // A result-level Apollo failure uses the graphql_error_* set rather than one of
                // the network sets above.
                TorrarelExceptionReason.APOLLO_RESULT -> {
                    e.exceptionDescription =
                        context.getString(R.string.graphql_error_description)
                    e.failureReason =
                        context.getString(R.string.graphql_error_reason)
                    e.recoverySuggestion =
                        context.getString(R.string.graphql_error_suggestion)
                }
                // A badly formatted referral code and a failed redemption get separate string
                // sets, so the user can tell a typo from a server-side rejection.
                TorrarelExceptionReason.REFERRAL_INVALID_FORMAT -> {
                    e.exceptionDescription =
                        context.getString(R.string.referral_code_wrong_format_error_description)
                    e.failureReason =
                        context.getString(R.string.referral_code_wrong_format_error_reason)
                    e.recoverySuggestion =
                        context.getString(R.string.referral_code_wrong_format_error_suggestion)
                }
                TorrarelExceptionReason.REFERRAL_SUBMISSION_ERROR -> {
                    e.exceptionDescription =
                        context.getString(R.string.referral_code_redemption_error_description)
                    e.failureReason =
                        context.getString(R.string.referral_code_redemption_error_reason)
                    e.recoverySuggestion =
                        context.getString(R.string.referral_code_redemption_error_suggestion)
                }
                // The two campaign participation reasons cover an unusable notification payload
                // and a failed JWT fetch, each with its own campaign_participation_* strings.
                TorrarelExceptionReason.CAMPAIGN_PARTICIPATION_INVALID_NOTIFICATION_PAYLOAD -> {
                    e.exceptionDescription =
                        context.getString(R.string.campaign_participation_invalid_payload_error_description)
                    e.failureReason =
                        context.getString(R.string.campaign_participation_invalid_payload_error_reason)
                    e.recoverySuggestion =
                        context.getString(R.string.campaign_participation_invalid_payload_error_suggestion)
                }
                TorrarelExceptionReason.CAMPAIGN_PARTICIPATION_GET_JWT -> {
                    e.exceptionDescription =
                        context.getString(R.string.campaign_participation_get_jwt_error_description)
                    e.failureReason =
                        context.getString(R.string.campaign_participation_get_jwt_error_reason)
                    e.recoverySuggestion =
                        context.getString(R.string.campaign_participation_get_jwt_error_suggestion)
                }
                // This branch is what gives UNKNOWN real text: a bare constructor also has reason
                // UNKNOWN but leaves every string null, while newInstance with UNKNOWN fills all
                // three.
                TorrarelExceptionReason.UNKNOWN -> {
                    e.exceptionDescription = context.getString(R.string.unknown_error_description)
                    e.failureReason = context.getString(R.string.unknown_error_reason)
                    e.recoverySuggestion = context.getString(R.string.unknown_error_suggestion)
                }
                else -> {}
            }

            // Every constant in TorrarelExceptionReason has a branch above, so the empty else is not
            // taken today. A constant added without a branch keeps its reason but returns with all
            // strings null and an empty message.
            return e
        }

    }

    // endregion

}
