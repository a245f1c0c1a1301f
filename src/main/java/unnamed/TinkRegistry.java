/*
 * Runs a fixed sequence of Tink setup calls when the class loads: the static block builds several
 * objects, sets two Tink type URL strings and the three template fields, then runs registerAll. A
 * GeneralSecurityException there becomes ExceptionInInitializerError, so the class fails to load.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class TinkRegistry {
  public static final String AES_CTR_HMAC_TYPE_URL;
  public static final String AES_GCM_TYPE_URL;
  @Deprecated public static final nyf TINK_TEMPLATE;

  @Deprecated
  public static final nyf LEGACY_TEMPLATE;

  @Deprecated public static final nyf RAW_TEMPLATE;

  static {
    new xle();
    AES_CTR_HMAC_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
    new zqe();
    AES_GCM_TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    new pte();
    new hoe();
    new axe();
    new nxe();
    new fve();
    new zxe();
    TINK_TEMPLATE = nyf.E();
    LEGACY_TEMPLATE = TINK_TEMPLATE;
    // All three template fields hold the one object that nyf.E() returned.
    RAW_TEMPLATE = LEGACY_TEMPLATE;
    try {
      registerAll();
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public static void registerAll() throws GeneralSecurityException {
    ike.c();
    okf.a();

    // Runs before the a1f.b() check, as do the zqe and use calls, so these steps happen on every
    // call.
    hje.i(new xle(), true);

    int first = dne.f;
    dne.a(naf.b());

    hje.i(new zqe(), true);

    int second = use.f;
    use.a(naf.b());

    // The remaining registrations are skipped when a1f.b() holds.
    if (a1f.b()) {
      return;
    }

    hje.i(new hoe(), true);
    int third = eqe.f;
    eqe.a(naf.b());

    pte.k(true);
    hje.i(new fve(), true);
    int fourth = rwe.f;
    rwe.a(naf.b());

    hje.i(new axe(), true);

    hje.i(new nxe(), true);

    hje.i(new zxe(), true);
    int fifth = uye.f;
    uye.a(naf.b());
  }
}
