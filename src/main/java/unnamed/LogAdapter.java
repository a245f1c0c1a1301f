/*
 * Forwards a log call to a MessageLogger taken from the factory. The level and two flags choose
 * the logger method, and the argument count then chooses the log overload.
 */
package unnamed;

import java.util.List;

public final class LogAdapter implements LogSink {

    public final LogFactory logger;

    public LogAdapter(LogFactory logger) {
        this.logger = logger;
    }

    @Override
    public final void log(LogLevel logLevel, String message, List<String> arguments, boolean withCause, boolean full) {
        MessageLogger error;
        // For WARN and ERROR, withCause wins over full, so ERROR with both flags true uses
        // errorWithCause. Any level without its own case goes to info. A fresh getMessageLogger()
        // call is made on every log.
        switch (logLevel) {
            case DEBUG:
                error = this.logger.getMessageLogger().debug();
                break;
            case WARN:
                if (withCause) {
                    error = this.logger.getMessageLogger().warnWithCause();
                    break;
                } else if (full) {
                    error = this.logger.getMessageLogger().warnFull();
                    break;
                } else {
                    error = this.logger.getMessageLogger().warnShort();
                    break;
                }
            case ERROR:
                if (withCause) {
                    error = this.logger.getMessageLogger().errorWithCause();
                    break;
                } else if (full) {
                    error = this.logger.getMessageLogger().errorFull();
                    break;
                } else {
                    error = this.logger.getMessageLogger().errorShort();
                    break;
                }
            case VERBOSE:
                error = this.logger.getMessageLogger().verbose();
                break;
            default:
                error = this.logger.getMessageLogger().info();
                break;
        }
        // Only one to three arguments are passed on. With none, or with more than three, the
        // message is logged alone, so four arguments log just the message.
        int size = arguments.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    error.log(message);
                    return;
                } else {
                    error.log(message, arguments.get(0), arguments.get(1), arguments.get(2));
                    return;
                }
            }
            error.log(message, arguments.get(0), arguments.get(1));
            return;
        }
        error.log(message, arguments.get(0));
    }
}
