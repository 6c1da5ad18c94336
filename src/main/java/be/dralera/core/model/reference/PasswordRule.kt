/*
 * Pairs a password regex with its rule text, optional character constraints, and a mutable passed
 * flag that is marked GsonExclude and starts false.
 */
package be.dralera.core.model.reference

import app.data2.GsonExclude

data class PasswordRule(val regex: String, val rule: String,
                        val allowedSpecialCharacters: String? = null,
                        val notAllowedCharactersRegex: String? = null,
                        @field:GsonExclude var passed: Boolean = false)
