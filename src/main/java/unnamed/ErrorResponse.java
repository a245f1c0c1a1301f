package unnamed;

import com.dradenix.billtobox.models.ErrorModel;

public final class ErrorResponse extends ErrorModel {

    /**
     * t76.p runs only after the superclass constructor has already received the arguments.
     */
    public ErrorResponse(int code, @w68 String message) {
        super(code, message);
        t76.p(message, "message");
    }

    public ErrorResponse(int code, @w68 String message, @w68 String rawMessage) {
        super(code, message, rawMessage);
        t76.p(message, "message");
        t76.p(rawMessage, "rawMessage");
    }
}
