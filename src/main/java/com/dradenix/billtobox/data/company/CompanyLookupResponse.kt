/*
 * Holds one company record decoded from JSON by Gson, with each property mapped from its JSON key,
 * and lets it pass between Android components as a Parcelable. The registry identifiers also
 * satisfy the UenDO interface through overrides. writeToParcel writes all 32 string properties in
 * declaration order, and ParcelCreator reads them back by position in that same order, so the two
 * lists must change together. CREATOR is the static entry point Android uses to rebuild instances.
 */
package com.dradenix.billtobox.data.company


import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.dradenix.billtobox.models.UenDO
@Keep
data class CompanyLookupResponse(
  @field:SerializedName("id") val id: String?,
  @field:SerializedName("name") val name: String?,
  @field:SerializedName("email") val email: String?,
  @field:SerializedName("street") val street: String?,
  @field:SerializedName("zip") val zip: String?,
  @field:SerializedName("city") val city: String?,
  @field:SerializedName("state") val state: String?,
  @field:SerializedName("country") val country: String?,
  @field:SerializedName("full_address") val fullAddress: String?,
  @field:SerializedName("siret") override val siret: String?,
  @field:SerializedName("siren") override val siren: String?,
  @field:SerializedName("vat") override val vat: String?,
  @field:SerializedName("oin") override val oin: String?,
  @field:SerializedName("kvk") override val kvk: String?,
  @field:SerializedName("cbe") override val cbe: String?,
  @field:SerializedName("iban") val iban: String?,
  @field:SerializedName("bic") val bic: String?,
  @field:SerializedName("trn") override val trn: String?,
  @field:SerializedName("mb") override val mb: String?,
  @field:SerializedName("rc") override val rc: String?,
  @field:SerializedName("rg") override val rg: String?,
  @field:SerializedName("tp") override val tp: String?,
  @field:SerializedName("cnss") override val cnss: String?,
  @field:SerializedName("ice") override val ice: String?,
  @field:SerializedName("cf") override val cf: String?,
  @field:SerializedName("fbn") override val fbn: String?,
  @field:SerializedName("hrn") override val hrn: String?,
  @field:SerializedName("cif") override val cif: String?,
  @field:SerializedName("crn") override val crn: String?,
  @field:SerializedName("source") val source: String?,
  @field:SerializedName("nbr") override val nbr: String?,
  @field:SerializedName("uen") override val uen: String? = null
) : Parcelable, UenDO {

  // Returns 0 because only strings are written, with no file descriptors.
  override fun describeContents(): Int = 0

  // The order of these writes is the parcel layout. writeString accepts null, so properties
  // missing from the JSON come back as null rather than empty.
  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeString(id)
    writeString(name)
    writeString(email)
    writeString(street)
    writeString(zip)
    writeString(city)
    writeString(state)
    writeString(country)
    writeString(fullAddress)
    writeString(siret)
    writeString(siren)
    writeString(vat)
    writeString(oin)
    writeString(kvk)
    writeString(cbe)
    writeString(iban)
    writeString(bic)
    writeString(trn)
    writeString(mb)
    writeString(rc)
    writeString(rg)
    writeString(tp)
    writeString(cnss)
    writeString(ice)
    writeString(cf)
    writeString(fbn)
    writeString(hrn)
    writeString(cif)
    writeString(crn)
    writeString(source)
    writeString(nbr)
    writeString(uen)
  }

  class ParcelCreator : Parcelable.Creator<CompanyLookupResponse> {
    override fun createFromParcel(parcel: Parcel): CompanyLookupResponse {
      // Arguments are matched by position: 32 reads, one per constructor parameter, in
      // writeToParcel order. One missing or extra read shifts every later value into the wrong
      // property. Because uen is read explicitly here, its null default never applies.
      return CompanyLookupResponse(
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString()
      )
    }

    /**
     * Supplies an empty array of the requested size for the framework to fill when reading typed
     * arrays.
     */
    override fun newArray(size: Int): Array<CompanyLookupResponse?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CompanyLookupResponse> = ParcelCreator()
  }
}
