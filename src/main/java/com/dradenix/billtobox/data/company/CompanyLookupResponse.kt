package com.dradenix.billtobox.data.company

import android.os.Parcel
import android.os.Parcelable
import com.dradenix.billtobox.models.UenDO
import unnamed.fpa
import unnamed.lo8

@lo8
data class CompanyLookupResponse(
  @field:fpa("id") val id: String?,
  @field:fpa("name") val name: String?,
  @field:fpa("email") val email: String?,
  @field:fpa("street") val street: String?,
  @field:fpa("zip") val zip: String?,
  @field:fpa("city") val city: String?,
  @field:fpa("state") val state: String?,
  @field:fpa("country") val country: String?,
  @field:fpa("full_address") val fullAddress: String?,
  @field:fpa("siret") override val siret: String?,
  @field:fpa("siren") override val siren: String?,
  @field:fpa("vat") override val vat: String?,
  @field:fpa("oin") override val oin: String?,
  @field:fpa("kvk") override val kvk: String?,
  @field:fpa("cbe") override val cbe: String?,
  @field:fpa("iban") val iban: String?,
  @field:fpa("bic") val bic: String?,
  @field:fpa("trn") override val trn: String?,
  @field:fpa("mb") override val mb: String?,
  @field:fpa("rc") override val rc: String?,
  @field:fpa("rg") override val rg: String?,
  @field:fpa("tp") override val tp: String?,
  @field:fpa("cnss") override val cnss: String?,
  @field:fpa("ice") override val ice: String?,
  @field:fpa("cf") override val cf: String?,
  @field:fpa("fbn") override val fbn: String?,
  @field:fpa("hrn") override val hrn: String?,
  @field:fpa("cif") override val cif: String?,
  @field:fpa("crn") override val crn: String?,
  @field:fpa("source") val source: String?,
  @field:fpa("nbr") override val nbr: String?,
  @field:fpa("uen") override val uen: String? = null
) : Parcelable, UenDO {

  // The value is 0 because only strings are written and no file descriptors.
  override fun describeContents(): Int = 0

  // Write order must match the constructor parameter order, because createFromParcel reads the
  // values back by position only. uen is written last even though it defaults to null, so a reader
  // always gets exactly 32 strings.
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
      // The 32 reads follow the order writeToParcel used and are passed positionally to the
      // constructor. Adding, removing or reordering a field means changing both places together,
      // or values land in the wrong property.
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

    override fun newArray(size: Int): Array<CompanyLookupResponse?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CompanyLookupResponse> = ParcelCreator()
  }
}
