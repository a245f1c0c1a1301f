package com.dradenix.billtobox.models

/**
 * A company's registry and tax identifiers, one per kind of number (VAT, CBE, KVK, TRN, SIREN,
 * SIRET, ...); a kind the company's country doesn't use is null.
 */
interface UenDO {
    val uen: String?
    val cbe: String?
    val vat: String?
    val kvk: String?
    val trn: String?
    val mb: String?
    val rg: String?
    val oin: String?
    val siren: String?
    val siret: String?
    val rc: String?
    val tp: String?
    val cnss: String?
    val ice: String?
    val cf: String?
    val fbn: String?
    val hrn: String?
    val cif: String?
    val crn: String?
    val nbr: String?
}
