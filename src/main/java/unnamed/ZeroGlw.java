/*
 * Stand-in for the designer's main window: the designer itself is not part of this library.
 */
package unnamed;

import java.awt.Frame;

public class ZeroGlw extends Frame
{
	public boolean g()
	{
		dispose();
		return true;
	}
}
