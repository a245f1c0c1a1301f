/*
 * Handles telnet option 3 (suppress go-ahead). The no-argument form sets all four initiate and
 * accept flags to false.
 */
package unnamed;

import org.apache.commons.net.telnet.TelnetOptionHandler;

public class DefaultConfig extends TelnetOptionHandler
{
    public DefaultConfig()
    {
        super(3, false, false, false, false);
    }


    public DefaultConfig(final boolean echo, final boolean suppressGA, final boolean newEnv, final boolean winSize)
    {
        super(3, echo, suppressGA, newEnv, winSize);
    }

}
