/*
 * Creates a new installer project from the project file path and product name given on the command
 * line and prints its default contents to standard output. It prints each pre-install panel with
 * its label index, the ordered install labels, and the class names of the post-install and
 * uninstall action lists. It then prints each feature with its components and the build settings
 * sorted by key.
 */
import com.zerog.ia.designer.util.DesignerUtil;
import com.zerog.ia.installer.InstallBundle;
import com.zerog.ia.installer.InstallComponent;
import com.zerog.ia.installer.Installer;
import com.zerog.ia.installer.actions.InstallPanelAction;

import java.io.File;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

public class NewProject
{
	public static void main(String[] args)
	{
		// args[0] is the project file and args[1] the product name; with fewer than two arguments
		// this throws before anything is printed.
		Installer installer = DesignerUtil.installerNewInstaller(new File(args[0]), args[1]);
		System.out.println("Pre-install panels:");
		Enumeration e = installer.getPreInstallActions().elements();
		while (e.hasMoreElements())
		{
			// The cast expects every pre-install action to be a panel; any other kind of action in
			// that list would throw ClassCastException.
			InstallPanelAction panel = (InstallPanelAction) e.nextElement();
			System.out.println("  " + panel.getLabelIndex() + " " + name(panel));
		}
		System.out.println("Install labels: " + installer.getOrderedInstallLabels());
		System.out.println("Post-install actions: " + names(installer.getPostInstallActions()));
		System.out.println("Pre-uninstall actions: " + names(installer.getPreUninstallActions()));
		System.out.println("Post-uninstall actions: " + names(installer.getPostUninstallActions()));
		e = installer.getInstallBundles();
		while (e.hasMoreElements())
		{
			InstallBundle feature = (InstallBundle) e.nextElement();
			System.out.println("Feature " + feature.getShortName() + ":");
			Enumeration children = feature.getInstallChildren();
			// A feature with no children may return null instead of an empty enumeration, so that
			// case prints only the feature line.
			while (children != null && children.hasMoreElements())
			{
				Object child = children.nextElement();
				if (child instanceof InstallComponent)
				{
					String componentName = ((InstallComponent) child).getComponentName();
					System.out.println("  " + name(child) + (componentName == null ? "" : " " + componentName));
				}
			}
		}
		System.out.println("Build settings:");
		// Copying into a TreeMap sorts the settings by key, so the output order does not depend on
		// hash order.
		Iterator settings = new TreeMap(installer.getBuildSettings()).entrySet().iterator();
		while (settings.hasNext())
		{
			System.out.println("  " + settings.next());
		}
	}

	private static String name(Object piece)
	{
		return piece.getClass().getSimpleName();
	}

	/**
	 * Vector's toString prints the result as a bracketed, comma-separated list, e.g.
	 * [InstallFinishAction, RebootAction].
	 */
	private static Vector names(Vector pieces)
	{
		Vector result = new Vector();
		for (int i = 0; i < pieces.size(); i++)
		{
			result.addElement(name(pieces.elementAt(i)));
		}
		return result;
	}
}
