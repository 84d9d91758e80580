package common

/** The pages of the user agreement and the privacy policy (placeholder addresses, like the info links'). */
object AppLinks {
    const val USER_AGREEMENT_URL = "https://localhost/agreement.html"
    const val PRIVACY_POLICY_URL = "https://localhost/privacy.html"
}
