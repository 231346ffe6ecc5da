package unnamed;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

public class WindowUtil
{
	/**
	 * Uses the frame's current size, so it must already be packed or sized; e.g. an 800 by 600
	 * frame on a 1920 by 1080 screen lands at 560, 240.
	 */
	public static void centerOnScreen(Frame frame)
	{
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		frame.setLocation((screen.width - frame.getWidth()) / 2, (screen.height - frame.getHeight()) / 2);
	}
}
