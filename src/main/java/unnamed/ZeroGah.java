/*
 * Stand-in for the product's edition and licence check. No licence is held here,
 * so every answer is the unlicensed one. Nothing may make it answer otherwise.
 */
package unnamed;

public class ZeroGah
{
	public static final long t = 1L;

	public static boolean c(long feature)
	{
		return false;
	}

	public static boolean a(int feature)
	{
		return false;
	}
}
