import java.awt.Toolkit;

import javax.swing.JOptionPane;

/**
 * <p>Shows the current Java version in a dialog. With one argument, the
 * dialog also states the Java version that Control Center needs.</p>
 */
public class jvmcheck
{
	/**
	 * <p>Class constructor.</p>
	 */
	public jvmcheck()
	{
	}

	/**
	 * <p>Main method. Gets everything going.</p>
	 *
	 * @param args Command-line arguments; optionally the required Java version.
	 */
	public static void main(String[] args)
	{
		// Beep.
		Toolkit.getDefaultToolkit().beep();

		// Get Java version.
		final String version = System.getProperty("java.version");

		if (args.length == 0)
		{
			JOptionPane.showMessageDialog(null, "Current Java version : " + version, "Information", JOptionPane.INFORMATION_MESSAGE);
			// Exits explicitly because showing a Swing dialog starts the AWT event thread, which
			// can keep the JVM alive after main returns.
			System.exit(0);
		}

		// Two or more arguments match neither branch, so no dialog is shown and main simply
		// returns.
		if (args.length == 1)
		{
			// The argument is shown as given and is never compared with the running version.
			String result = "Control Center needs Java version " + args[0] + " or higher.";
			result += '\n' + "Current Java version : " + version;
			result += '\n';
			JOptionPane.showMessageDialog(null, result, "Information", JOptionPane.INFORMATION_MESSAGE);
			System.exit(0);
		}
	}
}
