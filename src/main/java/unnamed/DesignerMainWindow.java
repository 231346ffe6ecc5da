/*
 * Stand-in for the designer's main window: the designer itself is not part of this library.
 */
package unnamed;

import java.awt.Frame;

public class DesignerMainWindow extends Frame
{
	/**
	 * Always disposes and returns true, so a close is never refused.
	 */
	public boolean close()
	{
		dispose();
		return true;
	}
}
