package com.dradenix.billtobox.models

import unnamed.Alias
import unnamed.TypedValue3

class CompanyUenModel : UenDO {
    @Alias("uen")
    override val uen: String? = null

    @Alias("cbe")
    override var cbe: String? = null

    @Alias("vat")
    override var vat: String? = null

    @Alias("kvk")
    override var kvk: String? = null

    @Alias("trn")
    override var trn: String? = null

    @Alias("mb")
    override var mb: String? = null

    @Alias("rg")
    override var rg: String? = null

    @Alias("oin")
    override var oin: String? = null

    @Alias("siren")
    override var siren: String? = null

    @Alias("siret")
    override var siret: String? = null

    @Alias("rc")
    override var rc: String? = null

    @Alias("tp")
    override var tp: String? = null

    @Alias("cnss")
    override var cnss: String? = null

    @Alias("ice")
    override var ice: String? = null

    @Alias("cf")
    override var cf: String? = null

    @Alias("fbn")
    override var fbn: String? = null

    @Alias("hrn")
    override var hrn: String? = null

    @Alias("cif")
    override var cif: String? = null

    @Alias("crn")
    override var crn: String? = null

    @Alias("nbr")
    override val nbr: String? = null

    companion object {
        fun of(
            attrs: List<TypedValue3>?
        ): CompanyUenModel? {
            // Types are upper-cased so they match the keys read below. A null type becomes the ""
            // key, a null value becomes "" rather than null, and for a repeated type the last
            // entry wins.
            return of(attrs?.associate { item ->
                (item.type?.uppercase() ?: "") to (item.value ?: "")
            })
        }

        fun of(
            modelMap: Map<String, String>?
        ): CompanyUenModel? {
            // A null map gives a null model. A missing key leaves that field null.
            modelMap ?: return null
            // Keys are matched exactly, so they must already be upper case.
            return CompanyUenModel().apply {
                cbe = modelMap["CBE"]
                vat = modelMap["VAT"]
                kvk = modelMap["KVK"]
                trn = modelMap["TRN"]
                mb = modelMap["MB"]
                rg = modelMap["RG"]
                oin = modelMap["OIN"]
                siren = modelMap["SIREN"]
                siret = modelMap["SIRET"]
                rc = modelMap["RC"]
                tp = modelMap["TP"]
                cnss = modelMap["CNSS"]
                ice = modelMap["ICE"]
                cf = modelMap["CF"]
                fbn = modelMap["FBN"]
                hrn = modelMap["HRN"]
                cif = modelMap["CIF"]
                crn = modelMap["CRN"]
            }
        }
    }
}
