/*
 * Pairs a nullable group id with a nullable group name, both read by name.
 */
package com.pelsavia.app.remote.models.responses.home

data class GroupResponse(val id: String?, val name: String?)
