/*
 * Detects the operating system once, when the class loads, from the lowercase os.name and os.arch
 * properties. It also offers helpers for headless detection, for comparing version lists and for
 * the product directory, which is the working directory.
 */
package unnamed;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.StringTokenizer;

public class Platform
{
	private static final String OS_NAME = System.getProperty("os.name").toLowerCase();
	private static final boolean SOLARIS = OS_NAME.startsWith("sunos") || OS_NAME.startsWith("solaris");
	private static final boolean SPARC = System.getProperty("os.arch").toLowerCase().startsWith("sparc");
	public static boolean isMacOSX = OS_NAME.startsWith("mac os x");
	public static boolean isSolarisSparc = SOLARIS && SPARC;
	public static boolean isSolarisX86 = SOLARIS && !SPARC;
	public static boolean isHpUx = OS_NAME.startsWith("hp-ux");
	public static boolean isLinux = OS_NAME.startsWith("linux");
	public static boolean isAIX = OS_NAME.startsWith("aix");
	public static boolean isWindows = OS_NAME.startsWith("windows");
	/**
	 * Any slash-separator system that none of the named checks matched; both Solaris variants are
	 * excluded.
	 */
	public static boolean isOtherUnix = File.separatorChar == '/' && !(isMacOSX || SOLARIS || isHpUx || isLinux || isAIX);

	public static boolean isHeadless()
	{
		return GraphicsEnvironment.isHeadless();
	}

	/**
	 * Splits versions on commas and spaces and returns true at the first entry below version; an
	 * empty list gives false. For example, "1.3+, 1.5" against "1.4" is true because of 1.3+.
	 */
	public static boolean hasVersionBelow(String versions, String version)
	{
		StringTokenizer tokens = new StringTokenizer(versions, ", ");
		while (tokens.hasMoreTokens())
		{
			if (compareVersions(tokens.nextToken(), version) < 0)
			{
				return true;
			}
		}
		return false;
	}

	private static int compareVersions(String first, String second)
	{
		// Splits on dot, underscore, plus and star and compares parts as integers from the left,
		// with a missing part counting as zero. So 1.4 equals 1.4.0, and 1.3+ against 1.4 returns
		// -1. A non-numeric part throws NumberFormatException.
		StringTokenizer a = new StringTokenizer(first, "._+*");
		StringTokenizer b = new StringTokenizer(second, "._+*");
		while (a.hasMoreTokens() || b.hasMoreTokens())
		{
			int difference = (a.hasMoreTokens() ? Integer.parseInt(a.nextToken()) : 0) - (b.hasMoreTokens() ? Integer.parseInt(b.nextToken()) : 0);
			if (difference != 0)
			{
				return difference;
			}
		}
		return 0;
	}

	public static String getProductDirectory()
	{
		return System.getProperty("user.dir");
	}
}
