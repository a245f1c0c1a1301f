package unnamed;

/**
 * Unchecked exception carrying a message, a cause, or both.
 */
public class WrappedRuntimeException2 extends RuntimeException
{

	public static final long SERIAL_VERSION = 20091223L;

	/**
	 * Create a new WrappedRuntimeException2.
	 *
	 * @param msg the string message to be displayed
	 */
	public WrappedRuntimeException2(String msg)
	{
		super(msg);
	}

	/**
	 * Create a new WrappedRuntimeException2.
	 *
	 * @param e Error to wrap.
	 */
	public WrappedRuntimeException2(Throwable e)
	{
		// With only a cause, the message becomes the cause's toString, as Throwable defines.
		super(e);
	}

	/**
	 * Create a new WrappedRuntimeException2 with a string message
	 * to display.
	 *
	 * @param msg the string message to be displayed
	 * @param e Error to wrap.
	 */
	public WrappedRuntimeException2(String msg, Throwable e)
	{
		super(msg, e);
	}

}
