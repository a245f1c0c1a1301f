/*
 * Holds one party's registration and tax identifiers as a plain bean, with one nullable string per
 * scheme. The identifiers can be set one by one, through the partial constructors, or from a map
 * keyed by scheme. Any identifier that is not supplied stays null, so callers must treat null as
 * "not present" for every getter. At construction time only the map constructor can fill ice, rc,
 * _if, trn, cnss and tp; the positional constructors cover just the first three or six schemes.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import java.util.Map;

public class Uen {
    private String cbe;
    private String vat;
    private String kvk;
    private String oin;
    private String siren;
    private String siret;
    private String cnss;
    private String ice;
    private String rc;
    private String trn;
    private String tp;
    /**
     * The leading underscore is needed because if is a Java keyword; the map constructor fills
     * this field from the key "if".
     */
    private String _if;

    public Uen() {
    }

    public String getCbe() {
        return cbe;
    }

    public String getCnss() {
        return cnss;
    }

    public String getIce() {
        return ice;
    }

    public String getKvk() {
        return kvk;
    }

    public String getOin() {
        return oin;
    }

    public String getRc() {
        return rc;
    }

    public String getSiren() {
        return siren;
    }

    public String getSiret() {
        return siret;
    }

    public String getTp() {
        return tp;
    }

    public String getTrn() {
        return trn;
    }

    public String getVat() {
        return vat;
    }

    public String get_if() {
        return _if;
    }

    public void setCbe(String cbe) {
        this.cbe = cbe;
    }

    public void setCnss(String cnss) {
        this.cnss = cnss;
    }

    public void setIce(String ice) {
        this.ice = ice;
    }

    public void setKvk(String kvk) {
        this.kvk = kvk;
    }

    public void setOin(String oin) {
        this.oin = oin;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setSiren(String siren) {
        this.siren = siren;
    }

    public void setSiret(String siret) {
        this.siret = siret;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public void setTrn(String trn) {
        this.trn = trn;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public void set_if(String _if) {
        this._if = _if;
    }

    /**
     * Sets only cbe, vat and kvk; every other identifier stays null.
     */
    public Uen(String cbe, String vat, String kvk) {
        this.cbe = cbe;
        this.vat = vat;
        this.kvk = kvk;
    }

    /**
     * Sets the first six schemes in declaration order; ice, rc, trn, cnss, tp and _if stay null.
     */
    public Uen(String cbe, String vat, String kvk, String oin, String siren, String siret) {
        this.cbe = cbe;
        this.vat = vat;
        this.kvk = kvk;
        this.oin = oin;
        this.siren = siren;
        this.siret = siret;
    }

    // Fills the identifiers from a map keyed by scheme; "fbn" is stored as trn, unknown keys are ignored
    public Uen(Map<String, String> uen) {
        // Keys are matched case-sensitively, so "VAT" is ignored, and a null map throws
        // NullPointerException here. When both "trn" and "fbn" are present, whichever the map's
        // key order visits last wins, so {"trn":"A","fbn":"B"} can end with trn as A or as B
        // depending on the map type.
        for(String key: uen.keySet()) {
            switch (key) {
                case "cbe":
                    this.cbe = uen.get(key);
                    break;
                case "vat":
                    this.vat = uen.get(key);
                    break;
                case "kvk":
                    this.kvk = uen.get(key);
                    break;
                case "oin":
                    this.oin = uen.get(key);
                    break;
                case "siren":
                    this.siren = uen.get(key);
                    break;
                case "siret":
                    this.siret = uen.get(key);
                    break;
                case "ice":
                    this.ice = uen.get(key);
                    break;
                case "rc":
                    this.rc = uen.get(key);
                    break;
                case "if":
                    this._if = uen.get(key);
                    break;
                case "trn":
                case "fbn":
                    this.trn = uen.get(key);
                    break;
                case "cnss":
                    this.cnss = uen.get(key);
                    break;
                case "tp":
                    this.tp = uen.get(key);
                    break;
            }
        }
    }
}
