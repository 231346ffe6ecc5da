/*
 * Checks that DesignerUtil's maintenance-mode setup wraps the default install and uninstall panels
 * into action groups guarded by a running-mode rule. Each group is appended only for the modes
 * enabled in the installer's maintenance configuration. Tests run all five setup calls after
 * changing the configuration and inspect the last group of each list.
 */
package com.zerog.ia.designer.util;

import static org.junit.Assert.assertEquals;

import com.zerog.ia.installer.InstallPiece;
import com.zerog.ia.installer.Installer;
import com.zerog.ia.installer.MaintModeConfiguration;
import com.zerog.ia.installer.actions.ActionGroup;
import com.zerog.ia.installer.actions.ChooseInstallSetAction;
import com.zerog.ia.installer.actions.ChooseInstallSetActionConsole;
import com.zerog.ia.installer.actions.CustomizeBundles;
import com.zerog.ia.installer.actions.CustomizeBundlesConsole;
import com.zerog.ia.installer.actions.IntroActionAddFeature;
import com.zerog.ia.installer.actions.IntroActionAddFeatureConsole;
import com.zerog.ia.installer.actions.IntroActionRemoveFeature;
import com.zerog.ia.installer.actions.IntroActionRemoveFeatureConsole;
import com.zerog.ia.installer.actions.IntroActionRepairFeature;
import com.zerog.ia.installer.actions.IntroActionRepairFeatureConsole;
import com.zerog.ia.installer.rules.RunningModeChk;

import java.io.File;
import java.util.Vector;

import org.junit.Test;

public class MaintModePanelsTest
{
	private Installer installer = DesignerUtil.installerNewInstaller(new File("x/My.iap"), "My Product");
	/**
	 * The tests change this object and expect the installer's setup calls to see those changes.
	 */
	private MaintModeConfiguration config = installer.getMaintModeConfigs();

	/**
	 * Takes the list's last element as a group and asserts its rules hold exactly one
	 * RunningModeChk before returning it.
	 */
	private static ActionGroup lastGroup(Vector actions)
	{
		ActionGroup group = (ActionGroup) actions.lastElement();
		NewProjectTest.assertClasses(NewProjectTest.list(group.getRules()), new Class[] { RunningModeChk.class });
		return group;
	}

	private void addAllGroups()
	{
		DesignerUtil.setDefaultMaintModeEnabledDefaultInstallPanels(installer);
		DesignerUtil.setDefaultMaintModeEnabledDefaultUnInstallPanels(installer);
		DesignerUtil.setDefaultMaintModeEnabledDefaultAddFeaturesPanels(installer);
		DesignerUtil.setDefaultMaintModeEnabledDefaultRepairInstallPanels(installer);
		DesignerUtil.setDefaultMaintModeEnabledDefaultRemoveFeaturesPanels(installer);
	}

	/**
	 * With maintenance support off, both panel lists must stay as they were. Once it is on, each
	 * list must become a single group whose children equal the original panels in order.
	 */
	@Test
	public void installAndUninstallPanelsMoveIntoModeGroups()
	{
		Vector install = (Vector) installer.getPreInstallActions().clone();
		Vector uninstall = (Vector) installer.getPreUninstallActions().clone();
		addAllGroups();
		assertEquals(install, installer.getPreInstallActions());
		assertEquals(uninstall, installer.getPreUninstallActions());

		config.setMaintModeSupportEnabled(true);
		addAllGroups();
		assertEquals(1, installer.getPreInstallActions().size());
		assertEquals(install, lastGroup(installer.getPreInstallActions()).getVisualChildrenVector());
		assertEquals(1, installer.getPreUninstallActions().size());
		assertEquals(uninstall, lastGroup(installer.getPreUninstallActions()).getVisualChildrenVector());
	}

	/**
	 * With every mode enabled, the pre-install list holds the install group, then add features,
	 * then repair, and the uninstall list ends with remove features. Each group lists its
	 * graphical panels before their console versions.
	 */
	@Test
	public void addRepairAndRemoveFeaturesGetTheirGroups()
	{
		config.setMaintModeSupportEnabled(true);
		config.setAddFeaturesEnabled(true);
		config.setRepairInstallsEnabled(true);
		config.setRemoveFeaturesEnabled(true);
		addAllGroups();
		Vector install = installer.getPreInstallActions();
		assertEquals(3, install.size());
		NewProjectTest.assertClasses(lastGroup(install).getVisualChildrenVector(), new Class[] { IntroActionRepairFeature.class, IntroActionRepairFeatureConsole.class });
		// Removing the repair group at index 2 makes the add-features group the last element, so
		// lastGroup can inspect it.
		install.removeElementAt(2);
		NewProjectTest.assertClasses(lastGroup(install).getVisualChildrenVector(), new Class[] { IntroActionAddFeature.class, ChooseInstallSetAction.class, IntroActionAddFeatureConsole.class, ChooseInstallSetActionConsole.class });
		Vector uninstall = installer.getPreUninstallActions();
		assertEquals(2, uninstall.size());
		NewProjectTest.assertClasses(lastGroup(uninstall).getVisualChildrenVector(), new Class[] { IntroActionRemoveFeature.class, CustomizeBundles.class, IntroActionRemoveFeatureConsole.class, CustomizeBundlesConsole.class });
	}
}
