/*
 * Checks the default contents of a new project built by installerNewInstaller. It covers panels
 * and label indexes, install sets, features and components, the uninstaller and its shortcut under
 * the OS host, build settings and uninstall actions. The list and assertClasses helpers are shared
 * with the maintenance-mode test.
 */
package com.zerog.ia.designer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zerog.ia.designer.build.BuildSettings;
import com.zerog.ia.installer.InstallBundle;
import com.zerog.ia.installer.InstallComponent;
import com.zerog.ia.installer.InstallPiece;
import com.zerog.ia.installer.Installer;
import com.zerog.ia.installer.VMComponent;
import com.zerog.ia.installer.actions.Comment;
import com.zerog.ia.installer.actions.CreateShortcut;
import com.zerog.ia.installer.actions.InstallDirAction;
import com.zerog.ia.installer.actions.InstallDirectory;
import com.zerog.ia.installer.actions.InstallFinishAction;
import com.zerog.ia.installer.actions.InstallPanelAction;
import com.zerog.ia.installer.actions.InstallSummary;
import com.zerog.ia.installer.actions.InstallUninstaller;
import com.zerog.ia.installer.actions.IntroAction;
import com.zerog.ia.installer.actions.RebootAction;
import com.zerog.ia.installer.actions.ShortcutLocAction;
import com.zerog.ia.installer.actions.UninstallCompleteAction;
import com.zerog.ia.installer.actions.UninstallCompleteActionConsole;
import com.zerog.ia.installer.actions.UninstallIntroAction;
import com.zerog.ia.installer.actions.UninstallIntroActionConsole;
import com.zerog.ia.installer.util.magicfolders.MagicFolder;

import java.io.File;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class NewProjectTest
{
	/**
	 * Copies the enumeration's remaining elements into a list, which uses up the enumeration.
	 */
	static List list(Enumeration e)
	{
		return Collections.list(e);
	}

	/**
	 * Requires the same count and the exact class at each position, so a subclass in place of the
	 * expected class fails.
	 */
	static void assertClasses(List pieces, Class[] classes)
	{
		assertEquals(classes.length, pieces.size());
		for (int i = 0; i < classes.length; i++)
		{
			assertSame(classes[i], pieces.get(i).getClass());
		}
	}

	/**
	 * The four pre-install panels take label indexes 0 to 3 and the progress step takes 4. The
	 * finish panel takes 5, so six labels exist and slot 4 reads Installing....
	 */
	@Test
	public void newProjectHasDefaultPanelsFeaturesComponentsAndBuildSettings()
	{
		Installer installer = DesignerUtil.installerNewInstaller(new File("x/My.iap"), "My Product");

		Vector pre = installer.getPreInstallActions();
		assertClasses(pre, new Class[] { IntroAction.class, InstallDirAction.class, ShortcutLocAction.class, InstallSummary.class });
		for (int i = 0; i < 4; i++)
		{
			assertEquals(i, ((InstallPanelAction) pre.get(i)).getLabelIndex());
		}
		assertEquals(4, installer.getInstallProgressLabelIndex());
		assertClasses(installer.getPostInstallActions(), new Class[] { InstallFinishAction.class, RebootAction.class });
		assertEquals(5, ((InstallPanelAction) installer.getPostInstallActions().get(0)).getLabelIndex());
		assertEquals(6, installer.getOrderedInstallLabels().size());
		assertEquals("Installing...", installer.getOrderedInstallLabels().get(4));

		// The first install set must hold every feature in order, and the second only the first
		// feature.
		List sets = list(installer.getInstallChildren());
		assertEquals(2, sets.size());
		List typical = list(((InstallPiece) sets.get(0)).getInstallChildren());
		List minimal = list(((InstallPiece) sets.get(1)).getInstallChildren());
		List features = list(installer.getInstallBundles());
		assertEquals(features, typical);
		assertEquals(features.subList(0, 1), minimal);
		assertEquals("Application", ((InstallBundle) features.get(0)).getShortName());
		assertEquals("Help", ((InstallBundle) features.get(1)).getShortName());
		// Each of the three components must list both features as its parents, in feature order.
		List components = installer.installComponents;
		assertEquals(3, components.size());
		assertEquals("Common", ((InstallComponent) components.get(0)).getShortName());
		assertEquals("Uninstall_ZG-IA", ((InstallComponent) components.get(1)).getShortName());
		assertTrue(components.get(2) instanceof VMComponent);
		for (int i = 0; i < 3; i++)
		{
			assertEquals(features, ((InstallPiece) components.get(i)).getInstallParentsVector());
		}

		// The folder's one directory holds a comment and then the uninstaller action.
		List installDirChildren = list(installer.getOSHost().getMagicFolderDirectory(MagicFolder.get(155)).getVisualChildren());
		assertClasses(installDirChildren, new Class[] { InstallDirectory.class });
		List uninstallDir = list(((InstallPiece) installDirChildren.get(0)).getVisualChildren());
		assertClasses(uninstallDir, new Class[] { Comment.class, InstallUninstaller.class });
		// assertSame requires the shortcut to target that very uninstaller object, not an equal
		// copy.
		CreateShortcut shortcut = (CreateShortcut) installer.getOSHost().getMagicFolderDirectory(MagicFolder.get(158)).getVisualChildren().nextElement();
		assertSame(uninstallDir.get(1), shortcut.getTargetAction());

		// The expected defaults turn Linux builds on, with and without a VM, turn Windows and the
		// Mac OS X no-VM build off, enable web builds, and set a Mac OS X VM version of 1.4+.
		BuildSettings settings = installer.getBuildSettings();
		assertEquals("true", settings.getProperty("com.zerog.ia.installer.options.platform.linux"));
		assertEquals("true", settings.getProperty("com.zerog.ia.installer.options.platform.linux.novm"));
		assertEquals("false", settings.getProperty("com.zerog.ia.installer.options.platform.windows"));
		assertEquals("false", settings.getProperty("com.zerog.ia.installer.options.platform.macosx.novm"));
		assertEquals("true", settings.getProperty("com.zerog.ia.installer.options.build.web"));
		assertEquals("1.4+", settings.getProperty("com.zerog.ia.installer.options.platform.macosx.vm.version"));
		assertEquals(1, installer.getBuildConfigurations().size());

		assertClasses(installer.getPreUninstallActions(), new Class[] { UninstallIntroAction.class, UninstallIntroActionConsole.class });
		assertClasses(installer.getPostUninstallActions(), new Class[] { UninstallCompleteAction.class, UninstallCompleteActionConsole.class, RebootAction.class });
	}
}
