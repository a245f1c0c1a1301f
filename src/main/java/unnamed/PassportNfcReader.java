package unnamed;

import android.nfc.tech.IsoDep;

import io.gallero.nfcscanner.passport.InternalPassportNfcScanner;
import io.gallero.nfcscanner.passport.PassportNfcData;
import io.gallero.nfcscanner.passport.PassportNfcLoadCallback;
import io.gallero.nfcscanner.passport.PassportNfcLoadErrorType;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Reads passport data over IsoDep with a scanner keyed by the document number and two dates.
 */
public final class PassportNfcReader {

    @vea
    public PassportNfcReader() {
    }

    @Guarded
    public final void readPassport(@w68 IsoDep isoDep, @w68 PassportNfcKey passportNfcKey, @w68 final PassportNfcLoadCallback callback) {
        t76.p(isoDep, "isoDep");
        t76.p(passportNfcKey, "passportNfcKey");
        t76.p(callback, "callback");

        final String documentNumber = passportNfcKey.getDocumentCodeValue();
        // Both dates use the yyMMdd pattern below. For example, 1 March 1990 becomes "900301".
        String birthdate = dateFormat.format(passportNfcKey.getBirthDateValue());
        String expiryDate = dateFormat.format(passportNfcKey.getExpiryDateValue());
        t76.o(birthdate, "birthdate");
        t76.o(expiryDate, "expiryDate");

        // The document number is passed as given, and the dates go in six-digit form.
        final InternalPassportNfcScanner scanner = new InternalPassportNfcScanner(isoDep,
                documentNumber, birthdate, expiryDate);
        // The scanner is cleaned up before the result is passed on.
        scanner.extractData(new PassportNfcLoadCallback() {
            @Override
            public void onError(@w68 PassportNfcLoadErrorType nfcLoadErrorType) {
                t76.p(nfcLoadErrorType, "nfcLoadErrorType");
                // Cleanup happens on both paths, so the caller's callback always runs after
                // clean().
                scanner.clean();
                callback.onError(nfcLoadErrorType);
            }

            @Override
            public void onSuccess(@w68 PassportNfcData data) {
                t76.p(data, "data");
                scanner.clean();
                callback.onSuccess(data);
            }
        });
    }

    /**
     * Instance field initializers run in the constructor, so this format exists before
     * readPassport can be called.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMdd", Locale.GERMAN);
}
