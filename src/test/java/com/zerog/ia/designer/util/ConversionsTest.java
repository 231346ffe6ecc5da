/*
 * Checks DesignerUtil's project conversion steps against fresh installers built by
 * installerNewInstaller. The steps covered are post-install panels, AWT user-interface settings,
 * VM version lists, old merge-module detection and the re-keying of legacy external properties.
 * Each test changes the installer or its settings, runs one step, and asserts the return value and
 * resulting state.
 */
package com.zerog.ia.designer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zerog.ia.installer.DynamicMergeModule;
import com.zerog.ia.installer.Installer;
import com.zerog.ia.installer.actions.InstallCompleteAction;
import com.zerog.ia.installer.actions.InstallFailedAction;
import com.zerog.ia.installer.actions.IntroAction;
import com.zerog.ia.installer.actions.Subinstaller;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConversionsTest
{
	/**
	 * JUnit gives each test a new empty folder and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * JUnit builds a new test instance per test method, so each test starts from its own fresh
	 * installer; the project file is never created on disk.
	 */
	private Installer installer = DesignerUtil.installerNewInstaller(new File("x/My.iap"), "My Product");

	/**
	 * Each action is inserted at index 0, so InstallCompleteAction ends up first and
	 * InstallFailedAction second. The conversion must leave the list equal, element by element, to
	 * the clone taken beforehand.
	 */
	@Test
	public void installCompletePanelsAreLeftAloneWithoutAScreen()
	{
		Vector post = installer.getPostInstallActions();
		post.insertElementAt(new InstallFailedAction(), 0);
		post.insertElementAt(new InstallCompleteAction(), 0);
		Vector before = (Vector) post.clone();
		DesignerUtil.maybeConvert50InstallCompletePanels(installer);
		assertEquals(before, installer.getPostInstallActions());
	}

	/**
	 * The step reports true even on a fresh installer. With AWT on, Swing off and mode 1, it must
	 * switch to Swing only and mode 2.
	 */
	@Test
	public void awtSettingsBecomeSwing()
	{
		assertTrue(DesignerUtil.maybeRemoveAWTSettings(installer));
		installer.setSupportsAWTUI(true);
		installer.setSupportsSwingUI(false);
		installer.setPreferredGUIMode(1);
		assertTrue(DesignerUtil.maybeRemoveAWTSettings(installer));
		assertFalse(installer.getSupportsAWTUI());
		assertTrue(installer.getSupportsSwingUI());
		assertEquals(2, installer.getPreferredGUIMode());
	}

	/**
	 * A valid VM list of 1.3+ is raised to 1.4+, while a Mac OS X version of 1.5 is kept. A Mac OS
	 * X version of 1.2 is raised to 1.4+.
	 */
	@Test
	public void vmVersionsBelow14BecomeAtLeast14()
	{
		Properties settings = installer.getBuildSettings();
		settings.put("com.zerog.ia.installer.options.valid.vm.list", "1.3+");
		settings.put("com.zerog.ia.installer.options.platform.macosx.vm.version", "1.5");
		assertTrue(DesignerUtil.maybeConvertValidVMList(installer));
		assertEquals("1.4+", settings.getProperty("com.zerog.ia.installer.options.valid.vm.list"));
		assertEquals("1.5", settings.getProperty("com.zerog.ia.installer.options.platform.macosx.vm.version"));
		settings.put("com.zerog.ia.installer.options.platform.macosx.vm.version", "1.2");
		DesignerUtil.maybeConvertValidVMList(installer);
		assertEquals("1.4+", settings.getProperty("com.zerog.ia.installer.options.platform.macosx.vm.version"));
	}

	/**
	 * Writes either a real ZIP with a project.iap entry or a plain file into modules under the
	 * temporary root. The returned module points at it through the project-directory token. The
	 * caller at the old-module test rebuilds its installer with its project file in that same
	 * root.
	 */
	private DynamicMergeModule mergeModule(String name, boolean current) throws Exception
	{
		File file = new File(folder.getRoot(), "modules/" + name);
		file.getParentFile().mkdirs();
		if (current)
		{
			ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file));
			zip.putNextEntry(new ZipEntry("project.iap"));
			zip.close();
		}
		else
		{
			Files.write(file.toPath(), "old".getBytes());
		}
		DynamicMergeModule module = new DynamicMergeModule();
		module.setResourcePath("$IA_PROJECT_DIR$/modules");
		module.setResourceName(name);
		return module;
	}

	/**
	 * The check returns true with only a current module, and false once an old one is first in the
	 * suite list. It must then print the old file's absolute path to standard error. Standard
	 * error is swapped back in finally, so a failing assertion cannot leave it captured.
	 */
	@Test
	public void oldMergeModulesAreAlerted() throws Exception
	{
		installer = DesignerUtil.installerNewInstaller(new File(folder.getRoot(), "My.iap"), "My Product");
		installer.getSuiteObjects().addElement(mergeModule("current.iam", true));
		assertTrue(DesignerUtil.maybeAlertContainOldMM(installer));

		installer.getSuiteObjects().insertElementAt(mergeModule("old.iam", false), 0);
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		System.setErr(new PrintStream(err, true));
		try
		{
			assertFalse(DesignerUtil.maybeAlertContainOldMM(installer));
		}
		finally
		{
			System.setErr(stderr);
		}
		assertTrue(err.toString().contains(new File(folder.getRoot(), "modules/old.iam").getAbsolutePath()));

		// An old module placed under the OS host instead of the suite list gives false until it is
		// marked for install-time use, after which the check gives true.
		installer.getSuiteObjects().clear();
		Subinstaller subinstaller = mergeModule("old.iam", false);
		installer.getOSHost().addVisualChild(subinstaller);
		assertFalse(DesignerUtil.maybeAlertContainOldMM(installer));
		subinstaller.setUsesInstallTimeSubInstaller(true);
		assertTrue(DesignerUtil.maybeAlertContainOldMM(installer));
	}

	/**
	 * The intro panel gets an external ID whose last segment is Welcome. The property
	 * Welcome.title must move to the panel's reference ID plus .title and leave the old key
	 * behind, while an unmatched key is kept.
	 */
	@Test
	public void legacyExternalPropertiesMoveToTheFullReferenceID()
	{
		IntroAction intro = (IntroAction) installer.getPreInstallActions().get(0);
		intro.setExternalID("com.acme.Welcome");
		Properties saver = installer.getExternalPropertySaver();
		saver.put("Welcome.title", "Hi");
		saver.put("Unknown.title", "Stays");
		DesignerUtil.convertLegacyExternalProperties(installer, new File("x/My.iap"));
		assertEquals("Hi", saver.getProperty(intro.getReferenceID() + ".title"));
		assertFalse(saver.containsKey("Welcome.title"));
		assertEquals("Stays", saver.getProperty("Unknown.title"));
	}
}
