/*
 * Reads passport data over an IsoDep NFC connection. readPassport formats the key's birth and
 * expiry dates as six-digit yyMMdd strings and builds a scanner from the connection, the document
 * number and both dates. It then starts extraction with a wrapper callback, which forwards either
 * the error type or the extracted data to the caller's callback.
 */
package unnamed;

import androidx.annotation.WorkerThread;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.nfc.tech.IsoDep;

import io.gallero.nfcscanner.passport.InternalPassportNfcScanner;
import io.gallero.nfcscanner.passport.PassportNfcData;
import io.gallero.nfcscanner.passport.PassportNfcLoadCallback;
import io.gallero.nfcscanner.passport.PassportNfcLoadErrorType;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class PassportNfcReader {

    @Inject
    public PassportNfcReader() {
    }

    /**
     * Results come back only through callback, never as a return value; the method itself does not
     * move work to another thread.
     */
    @WorkerThread
    public final void readPassport(@NotNull IsoDep isoDep, @NotNull PassportNfcKey passportNfcKey, @NotNull final PassportNfcLoadCallback callback) {
        // A null argument fails here with an exception naming the parameter, before any NFC work
        // starts.
        Intrinsics.checkNotNullParameter(isoDep, "isoDep");
        Intrinsics.checkNotNullParameter(passportNfcKey, "passportNfcKey");
        Intrinsics.checkNotNullParameter(callback, "callback");

        final String documentNumber = passportNfcKey.getDocumentCodeValue();
        // Example: a birth date of 7 March 1990 formats as "900307"; the two-digit year drops the
        // century.
        String birthdate = dateFormat.format(passportNfcKey.getBirthDateValue());
        String expiryDate = dateFormat.format(passportNfcKey.getExpiryDateValue());
        Intrinsics.checkNotNullExpressionValue(birthdate, "birthdate");
        Intrinsics.checkNotNullExpressionValue(expiryDate, "expiryDate");

        final InternalPassportNfcScanner scanner = new InternalPassportNfcScanner(isoDep,
                documentNumber, birthdate, expiryDate);
        // The scanner is cleaned up before the result is passed on.
        scanner.extractData(new PassportNfcLoadCallback() {
            @Override
            public void onError(@NotNull PassportNfcLoadErrorType nfcLoadErrorType) {
                Intrinsics.checkNotNullParameter(nfcLoadErrorType, "nfcLoadErrorType");
                scanner.clean();
                callback.onError(nfcLoadErrorType);
            }

            @Override
            public void onSuccess(@NotNull PassportNfcData data) {
                Intrinsics.checkNotNullParameter(data, "data");
                scanner.clean();
                callback.onSuccess(data);
            }
        });
    }

    /**
     * A fixed locale keeps the formatted dates from depending on the device's default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMdd", Locale.GERMAN);
}
