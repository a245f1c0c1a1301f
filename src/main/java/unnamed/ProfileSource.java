package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only profile view: three ByteString configs plus labels, a package name and status flags.
 */
public interface ProfileSource extends MessageLiteOrBuilder {

    ByteString getPrimaryConfig();

    String getSecondaryLabel();

    ByteString getFallbackConfig();

    boolean isEnabled();

    ByteString getTertiaryConfig();

    String getPackageName();

    boolean isVisible();

    String getDisplayName();

    boolean isReady();
}
