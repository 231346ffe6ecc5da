/*
 * Checks DesignerUtil's project-tree operations against a default installer built from scratch:
 * finding the nearest panel label, grouping legacy feature-parented pieces into components,
 * finding or making the component for a feature set, removing empty components, walking the visual
 * tree, and setting or removing a project across a subtree. JUnit makes a new instance for each
 * test, so every test gets its own installer and the fields read from it, and no test sees
 * another's changes. Most tests add pieces to this tree, call one DesignerUtil method, then check
 * both the result and what happened to the tree.
 */
package com.zerog.ia.designer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zerog.ia.installer.FileAction;
import com.zerog.ia.installer.InstallBundle;
import com.zerog.ia.installer.InstallComponent;
import com.zerog.ia.installer.InstallPiece;
import com.zerog.ia.installer.Installer;
import com.zerog.ia.installer.Project;
import com.zerog.ia.installer.actions.CreateShortcut;
import com.zerog.ia.installer.actions.InstallDirectory;
import com.zerog.ia.installer.actions.InstallPanelAction;
import com.zerog.ia.installer.actions.InstallUninstaller;
import com.zerog.ia.installer.actions.IntroAction;
import com.zerog.ia.installer.actions.Subinstaller;
import com.zerog.ia.installer.rules.RunningModeChk;
import com.zerog.ia.installer.util.magicfolders.MagicFolder;

import java.io.File;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class ProjectTreeTest
{
	/**
	 * The field initializers run in order, so the component and feature fields below all read from
	 * this one installer.
	 */
	private Installer installer = DesignerUtil.installerNewInstaller(new File("x/My.iap"), "My Product");
	/**
	 * The default installer's first component; tests hang new pieces on it as its install
	 * children.
	 */
	private InstallComponent common = (InstallComponent) installer.installComponents.get(0);
	/**
	 * The first two entries of the flattened bundle list; the assignment test expects a piece in
	 * common with help turned off to land in a component with only application as a parent.
	 */
	private InstallBundle application = (InstallBundle) installer.getBundleListFlattened().get(0);
	private InstallBundle help = (InstallBundle) installer.getBundleListFlattened().get(1);

	/**
	 * Takes the last install parent, which these tests treat as the component the piece was given;
	 * a piece with no parents would make lastElement throw.
	 */
	private static InstallComponent componentOf(InstallPiece piece)
	{
		Vector parents = piece.getInstallParentsVector();
		return (InstallComponent) parents.lastElement();
	}

	/**
	 * The directory the OS host returns for magic folder 155; tests add folders under it and later
	 * count its visual children.
	 */
	private InstallPiece installDir()
	{
		return installer.getOSHost().getMagicFolderDirectory(MagicFolder.get(155));
	}

	@Test
	public void nearestPanelLabelIsTheOneBeforeElseAfterClampedToLabels()
	{
		InstallPanelAction panel = new InstallPanelAction();
		installer.getPreInstallActions().insertElementAt(panel, 2);
		// The panel sits at pre-install index 2, so the panel before it supplies the label.
		assertEquals(1, DesignerUtil.getLabelIndexOfNearestInstallPanel(installer, panel));
		((InstallPanelAction) installer.getPreInstallActions().get(1)).setLabelIndex(9);
		// Label 9 on the earlier panel comes back as 5, the clamped value the test name describes.
		assertEquals(5, DesignerUtil.getLabelIndexOfNearestInstallPanel(installer, panel));
		installer.getPreInstallActions().remove(panel);
		installer.getPostInstallActions().insertElementAt(panel, 0);
		// Moved to the start of the post-install list, the panel still gets 5 from the panel
		// before it.
		assertEquals(5, DesignerUtil.getLabelIndexOfNearestInstallPanel(installer, panel));
	}

	/**
	 * Adds a top-level feature to the legacy installer; names need not be unique, as the second
	 * "A" below shows.
	 */
	private InstallBundle feature(Installer legacy, String name)
	{
		InstallBundle feature = new InstallBundle();
		feature.setBundleName(name);
		legacy.addVisualChild(feature);
		return feature;
	}

	@Test
	public void legacyPiecesGetOneComponentPerSetOfFeatures()
	{
		Installer legacy = DesignerUtil.newEmptyInstaller(new File("x/Legacy.iap"));
		InstallBundle a = feature(legacy, "A");
		InstallBundle b = feature(legacy, "B");
		InstallBundle otherA = feature(legacy, "A");
		FileAction first = new FileAction();
		FileAction second = new FileAction();
		FileAction child = new FileAction();
		FileAction loose = new FileAction();
		FileAction sameName = new FileAction();
		InstallUninstaller uninstaller = new InstallUninstaller(true);
		first.addInstallParent(a);
		first.addInstallParent(b);
		second.addInstallParent(a);
		second.addInstallParent(b);
		first.addVisualChild(child);
		child.addInstallParent(a);
		sameName.addInstallParent(a);
		sameName.addInstallParent(otherA);
		// Both tables are shared by every conversion call, so pieces with the same feature set
		// share a component, and a name already used is not given to a different feature set.
		Hashtable namesUsed = new Hashtable();
		Hashtable componentsByName = new Hashtable();
		List pieces = Arrays.asList(new InstallPiece[] { first, second, loose, sameName, uninstaller });
		for (int i = 0; i < pieces.size(); i++)
		{
			// Pieces are converted in list order, so first makes the "A, B" component and second
			// reuses it.
			DesignerUtil.conversionHelper(legacy, namesUsed, componentsByName, (InstallPiece) pieces.get(i));
		}

		InstallComponent ab = componentOf(first);
		assertEquals("C- A, B", ab.getComponentName());
		assertEquals(Arrays.asList(a, b), ab.getInstallParentsVector());
		assertTrue(legacy.installComponents.contains(ab));
		assertSame(ab, componentOf(second));
		// child's only install parent is A, so it gets its own component, apart from its visual
		// parent first.
		assertEquals("C- A", componentOf(child).getComponentName());
		// The second feature named A appears as 1_A, which keeps this component's name apart from
		// the one for the first A alone.
		assertEquals("C- A, 1_A", componentOf(sameName).getComponentName());
		assertEquals("No Features", componentOf(loose).getComponentName());
		InstallComponent uninstall = componentOf(uninstaller);
		assertEquals("Uninstall_ZG-IA", uninstall.getShortName());
		// The uninstaller's component takes every feature of the legacy installer, in creation
		// order.
		assertEquals(Arrays.asList(a, b, otherA), uninstall.getInstallParentsVector());
	}

	@Test
	public void assigningAFeatureFindsOrMakesTheComponentWithThoseFeatures() throws Throwable
	{
		FileAction piece = new FileAction();
		common.addInstallChild(piece);
		// Turning help off for a piece in common finds or makes the component with the remaining
		// features, named "AG-" plus those feature names, and adds it to the installer.
		InstallComponent applicationOnly = DesignerUtil.getInstallComponentForInstallPiece(piece, help, false, installer);
		assertEquals("AG- Application", applicationOnly.getComponentName());
		assertEquals(Arrays.asList(application), applicationOnly.getInstallParentsVector());
		assertTrue(installer.installComponents.contains(applicationOnly));
		// Asking a second time returns the same component rather than making another.
		assertSame(applicationOnly, DesignerUtil.getInstallComponentForInstallPiece(piece, help, false, installer));
		// Turning help on is already true of common, so common itself comes back.
		assertSame(common, DesignerUtil.getInstallComponentForInstallPiece(piece, help, true, installer));

		FileAction moved = new FileAction();
		applicationOnly.addInstallChild(moved);
		InstallComponent none = DesignerUtil.getInstallComponentForInstallPiece(moved, application, false, installer);
		assertEquals("No Features", none.getComponentName());
		// Once its last feature is removed, the piece's component reports null install parents,
		// not an empty vector.
		assertNull(none.getInstallParents());

		InstallDirectory folder = new InstallDirectory();
		folder.addVisualChild(piece);
		assertTrue(DesignerUtil.checkAllChildrenHaveFeature(folder, help));
		folder.addVisualChild(moved);
		// moved is only in an application-only component, so one child without help makes the
		// folder check fail.
		assertFalse(DesignerUtil.checkAllChildrenHaveFeature(folder, help));
		assertTrue(DesignerUtil.checkAllChildrenHaveFeature(folder, application));
	}

	@Test
	public void specialUninstallComponentIsFound()
	{
		InstallComponent uninstall = DesignerUtil.getSpecialUninstallComponent(installer);
		assertEquals("Uninstall_ZG-IA", uninstall.getShortName());
		assertFalse(DesignerUtil.isSpecialIAUninstallComponent(common));
	}

	@Test
	public void componentsWithoutInstallChildrenAreRemovedExceptTheVMComponent()
	{
		InstallComponent empty = new InstallComponent();
		installer.addVisualChild(empty);
		application.addInstallChild(empty);
		DesignerUtil.cleanUnassignedComponents(installer);
		// After cleanup three components remain: the added empty one is gone and the default ones
		// stay.
		assertEquals(3, installer.installComponents.size());
		assertFalse(installer.getVisualChildrenVector().contains(empty));
		assertFalse(installer.installComponents.contains(empty));
		assertNull(empty.getVisualParent());
		// Removal also clears the component's visual parent and install parents, not just its list
		// entries.
		assertTrue(empty.getInstallParentsVector().isEmpty());
	}

	@Test
	public void visualTreeIsWalkedDepthFirstAndSubinstallersAreFound()
	{
		InstallDirectory folder = new InstallDirectory();
		Subinstaller merged = new Subinstaller();
		Subinstaller installTime = new Subinstaller();
		folder.addVisualChild(merged);
		installDir().addVisualChild(folder);
		// Depth-first order lists children before their parent, so merged comes before folder.
		assertEquals(Arrays.asList(merged, folder), DesignerUtil.getDepthFirstVisualTreeForInstallPiece(folder));
		// A subinstaller only counts as install-time once its flag is set, as the next lines show.
		assertFalse(DesignerUtil.installerHasInstallTimeSubinstallers(installer));
		installTime.setUsesInstallTimeSubInstaller(true);
		folder.addVisualChild(installTime);
		// Both subinstallers are found, in visual order, whatever their install-time flag.
		assertEquals(Arrays.asList(merged, installTime), DesignerUtil.getAllSubinstallersInInstaller(installer));
		assertTrue(DesignerUtil.installerHasInstallTimeSubinstallers(installer));
	}

	@Test
	public void projectIsSetOnRulesVisualAndInstallChildren()
	{
		Project project = new Project();
		InstallPiece piece = new InstallPiece();
		RunningModeChk rule = new RunningModeChk();
		FileAction visualChild = new FileAction();
		FileAction installChild = new FileAction();
		piece.addRule(rule);
		piece.addVisualChild(visualChild);
		piece.addInstallChild(installChild);
		// One call reaches the piece, its rules, its visual children and its install children.
		DesignerUtil.recursivelySetProject(piece, installer, project);
		for (InstallPiece each : new InstallPiece[] { piece, rule, visualChild, installChild })
		{
			assertSame(project, each.getProject());
		}
	}

	@Test
	public void mergedProjectIsRemovedAndItsShortcutTargetsCleared()
	{
		Project merged = new Project();
		InstallDirectory folder = new InstallDirectory();
		FileAction file = new FileAction();
		IntroAction panel = new IntroAction();
		InstallBundle feature = new InstallBundle();
		installer.addVisualChild(feature);
		DesignerUtil.recursivelySetProject(feature, installer, merged);
		installDir().addVisualChild(folder);
		folder.addVisualChild(file);
		common.addInstallChild(folder);
		common.addInstallChild(file);
		installer.getPreInstallActions().addElement(panel);
		DesignerUtil.recursivelySetProject(folder, installer, merged);
		DesignerUtil.recursivelySetProject(panel, installer, merged);
		CreateShortcut shortcut = new CreateShortcut();
		shortcut.setTargetAction(file);
		// The shortcut itself is not marked with the merged project; it only points at a file that
		// is.
		installer.getOSHost().getMagicFolderDirectory(MagicFolder.get(158)).addVisualChild(shortcut);

		DesignerUtil.recursivelyDestroyProjectInInstaller(installer, merged);
		// The merged folder is removed, leaving one visual child under the directory.
		assertEquals(1, installDir().getVisualChildrenVector().size());
		assertFalse(installer.getVisualChildrenVector().contains(feature));
		assertFalse(installer.getPreInstallActions().contains(panel));
		// Removing the merged panel brings the pre-install list back to four actions.
		assertEquals(4, installer.getPreInstallActions().size());
		assertTrue(file.getInstallParentsVector().isEmpty());
		assertTrue(folder.getInstallParentsVector().isEmpty());
		// The shortcut stays in place but loses its target, since that file was removed.
		assertNull(shortcut.getTargetAction());
		CreateShortcut uninstallerShortcut = (CreateShortcut) installer.getOSHost().getMagicFolderDirectory(MagicFolder.get(158)).getVisualChildrenVector().get(0);
		// The shortcut at index 0 of that folder still targets the uninstaller, so pieces outside
		// the merged project keep their links.
		assertTrue(uninstallerShortcut.getTargetAction() instanceof InstallUninstaller);
	}
}
