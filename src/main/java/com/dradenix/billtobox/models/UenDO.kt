package com.dradenix.billtobox.models

/**
 * A company's registration numbers, one per identification scheme (VAT, KvK, CBE, SIREN/SIRET,
 * TRN, ...); null where the company has none.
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
