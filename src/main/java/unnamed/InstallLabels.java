/*
 * Rebuilds an installer's ordered install labels from scratch. Each labelled pre-install panel
 * writes its localized title into the slot named by its label index, then the install-progress
 * step writes its title, then each labelled post-install panel does the same. Titles come from the
 * resource key InstallLabel followed by the panel's simple class name.
 */
package unnamed;

import com.zerog.ia.installer.Installer;
import com.zerog.ia.installer.actions.InstallPanelAction;
import com.zerog.util.IAResourceBundle;

import java.util.Enumeration;
import java.util.Vector;

public class InstallLabels
{
	public static void autoPopulate(Installer installer)
	{
		Vector labels = installer.getOrderedInstallLabels();
		labels.removeAllElements();
		addPanelLabels(labels, installer.getPreInstallActions());
		setLabel(labels, installer.getInstallProgressLabelIndex(), IAResourceBundle.getValue("InstallLabel.installing"));
		addPanelLabels(labels, installer.getPostInstallActions());
	}

	private static void addPanelLabels(Vector labels, Vector actions)
	{
		Enumeration e = actions.elements();
		while (e.hasMoreElements())
		{
			Object next = e.nextElement();
			// Actions that are not panels, and panels with a negative label index such as the
			// default -1, get no label.
			if (next instanceof InstallPanelAction && ((InstallPanelAction) next).getLabelIndex() >= 0)
			{
				setLabel(labels, ((InstallPanelAction) next).getLabelIndex(), IAResourceBundle.getValue("InstallLabel." + next.getClass().getSimpleName()));
			}
		}
	}

	private static void setLabel(Vector labels, int index, String title)
	{
		// Grows the vector with nulls to reach index; e.g. an empty vector and index 4 become five
		// slots with 0 to 3 null until filled. A later write to the same index replaces the
		// earlier title, and index must not be negative.
		if (labels.size() <= index)
		{
			labels.setSize(index + 1);
		}
		labels.setElementAt(title, index);
	}
}
