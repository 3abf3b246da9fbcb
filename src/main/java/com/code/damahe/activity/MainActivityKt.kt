package com.code.damahe.activity

/**
 * simpleName is nullable (null for anonymous classes), hence String?; it follows renames of
 * MainActivity.
 */
val TAG: String? = MainActivity::class.simpleName
