/*
 * Makes Item another name for CardNominalDom, so both names denote one type.
 */
package com.pelsavia.app.models

typealias Item = CardNominalDom
