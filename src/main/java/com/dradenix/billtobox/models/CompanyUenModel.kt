/*
 * Holds a company's registration and tax identifiers as nullable strings, which Gson reads and
 * writes under the lowercase keys named in each @SerializedName. The list-based of turns the
 * attributes into a map with uppercase keys and hands it to the map-based of, which copies one
 * entry per identifier into a new instance. uen and nbr are read-only and neither factory sets
 * them, so they stay null in built instances.
 */
package com.dradenix.billtobox.models

import com.google.gson.annotations.SerializedName
import unnamed.UenAttribute

class CompanyUenModel : UenDO {
    @SerializedName("uen")
    override val uen: String? = null

    @SerializedName("cbe")
    override var cbe: String? = null

    @SerializedName("vat")
    override var vat: String? = null

    @SerializedName("kvk")
    override var kvk: String? = null

    @SerializedName("trn")
    override var trn: String? = null

    @SerializedName("mb")
    override var mb: String? = null

    @SerializedName("rg")
    override var rg: String? = null

    @SerializedName("oin")
    override var oin: String? = null

    @SerializedName("siren")
    override var siren: String? = null

    @SerializedName("siret")
    override var siret: String? = null

    @SerializedName("rc")
    override var rc: String? = null

    @SerializedName("tp")
    override var tp: String? = null

    @SerializedName("cnss")
    override var cnss: String? = null

    @SerializedName("ice")
    override var ice: String? = null

    @SerializedName("cf")
    override var cf: String? = null

    @SerializedName("fbn")
    override var fbn: String? = null

    @SerializedName("hrn")
    override var hrn: String? = null

    @SerializedName("cif")
    override var cif: String? = null

    @SerializedName("crn")
    override var crn: String? = null

    @SerializedName("nbr")
    override val nbr: String? = null

    companion object {
        fun of(
            attrs: List<UenAttribute>?
        ): CompanyUenModel? {
            // A null list gives a null map and so a null model. Types are uppercased, and a
            // missing type or value is replaced with an empty string, so an attribute typed "vat"
            // with no value sets vat to an empty string rather than null. When two attributes
            // share a type, the last one wins.
            return of(attrs?.associate { item ->
                (item.type?.uppercase() ?: "") to (item.value ?: "")
            })
        }

        fun of(
            modelMap: Map<String, String>?
        ): CompanyUenModel? {
            // Lookups match only the uppercase keys. Absent keys leave fields null, so an empty
            // map gives a model with every field null.
            modelMap ?: return null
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
