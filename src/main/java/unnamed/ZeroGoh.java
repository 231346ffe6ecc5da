package unnamed;

import java.awt.Frame;

/*
 * Stand-in for the designer's project window: the designer itself is not part of this library.
 */
public class ZeroGoh extends Frame
{
	public boolean n()
	{
		dispose();
		return true;
	}
}
