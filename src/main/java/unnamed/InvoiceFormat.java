package unnamed;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The e-invoice formats the app names; version is the format's code as the server gives it.
 */
public enum InvoiceFormat {
    PEPPOL_3("peppol_3"),
    OPENPEPPOL("openpeppol"),
    EEXML_1_2("eexml_1_2"),
    XRECHNUNG("xrechnung"),
    SG_PEPPOL_3("sg_peppol_3"),
    ZUGFERD("zugferd");

    @NonNull
    private final String version;

    InvoiceFormat(@NonNull String version) {
        this.version = version;
    }

    @NonNull
    public String getVersion() {
        return version;
    }

    @NonNull
    public static List<InvoiceFormat> getEntries() {
        return Collections.unmodifiableList(Arrays.asList(values()));
    }
}
