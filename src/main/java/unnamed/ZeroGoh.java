/*
 * Stand-in for the designer's project window: the designer itself is not part of this library.
 */
package unnamed;

import java.awt.Frame;

public class ZeroGoh extends Frame
{
	public boolean n()
	{
		dispose();
		return true;
	}
}
