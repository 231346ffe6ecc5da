package unnamed;

import java.awt.Frame;

/*
 * Stand-in for the designer's main window: the designer itself is not part of this library.
 */
public class ZeroGlw extends Frame
{
	public boolean g()
	{
		dispose();
		return true;
	}
}
