/*
 * Holds the fixed store, feedback-mail, site and credited-project addresses and the mail subject,
 * read as compile-time constants by the about screen.
 */
package com.code.damahe.res.app

object AppConfig {
    const val APP_GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=com.example.bounce.tales"
    const val APP_MAIL = "feedback@studio.example"
    const val MAIL_SUBJECT = "Feedback@Bounce-Tales-Android"
    const val SITE_URL = "https://studio.example"
    const val J2ME_LOADER_URL = "https://github.com/nikita36078/J2ME-Loader"
}
