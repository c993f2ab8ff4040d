import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.security.Permission;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.junit.Test;

/**
 * <p>Starts jvmcheck as a user does and checks the message of its dialog and its exit status.</p>
 */
public class jvmcheckTest
{
	private static final String VERSION = System.getProperty("java.version");

	@Test
	public void noArgument()
	{
		assertEquals("Current Java version : " + VERSION, run());
	}

	@Test
	public void oneArgument()
	{
		assertEquals("Control Center needs Java version 1.8 or higher.\nCurrent Java version : " + VERSION + '\n', run("1.8"));
	}

	/**
	 * <p>Runs main, closes the dialog that it shows, and returns the dialog's message if main
	 * then exits with status 0, or null if it does not exit.</p>
	 */
	private static String run(String... args)
	{
		// An array, since the lambda cannot assign a local.
		final Object[] message = new Object[1];
		// Polls every 100 ms on the event thread while main blocks on the modal dialog.
		new Timer(100, e ->
		{
			for (Window window : Window.getWindows())
			{
				if (window.isShowing())
				{
					message[0] = ((JOptionPane) ((JDialog) window).getContentPane().getComponent(0)).getMessage();
					window.dispose();
					((Timer) e.getSource()).stop();
				}
			}
		}).start();
		System.setSecurityManager(new SecurityManager()
		{
			// Allows everything else, including the later setSecurityManager(null).
			@Override
			public void checkPermission(Permission permission)
			{
			}

			@Override
			public void checkExit(int status)
			{
				// Turns System.exit into an exception carrying the status, so the test JVM keeps
				// running and the catch can check for 0.
				throw new SecurityException("" + status);
			}
		});
		try
		{
			jvmcheck.main(args);
		}
		catch (SecurityException e)
		{
			assertEquals("0", e.getMessage());
			return (String) message[0];
		}
		finally
		{
			System.setSecurityManager(null);
		}
		return null;
	}
}
