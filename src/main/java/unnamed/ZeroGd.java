package unnamed;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.StringTokenizer;

public class ZeroGd
{
	private static final String OS_NAME = System.getProperty("os.name").toLowerCase();
	private static final boolean SOLARIS = OS_NAME.startsWith("sunos") || OS_NAME.startsWith("solaris");
	private static final boolean SPARC = System.getProperty("os.arch").toLowerCase().startsWith("sparc");
	public static boolean aa = OS_NAME.startsWith("mac os x");
	public static boolean ad = SOLARIS && SPARC;
	public static boolean ae = SOLARIS && !SPARC;
	public static boolean af = OS_NAME.startsWith("hp-ux");
	public static boolean ag = OS_NAME.startsWith("linux");
	public static boolean ah = OS_NAME.startsWith("aix");
	public static boolean ar = OS_NAME.startsWith("windows");
	public static boolean as = File.separatorChar == '/' && !(aa || SOLARIS || af || ag || ah);

	public static boolean k()
	{
		return GraphicsEnvironment.isHeadless();
	}

	public static boolean m(String versions, String version)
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

	public static String n()
	{
		return System.getProperty("user.dir");
	}
}
