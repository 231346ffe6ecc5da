/*
 * Static helpers the designer uses to create new installer projects, upgrade loaded ones, and keep
 * the tree of install pieces consistent. A new project flows through installerNewInstaller, which
 * resets build settings and maintenance options before populateDefaultInstaller builds the default
 * install sets, features, components, panels and uninstaller. Conversion methods check a loaded
 * project for outdated settings and rewrite them once the user agrees, or for some of them
 * automatically when headless. The component helpers map pieces to install components named after
 * the feature sets they belong to, reusing an existing component when one with the same features
 * is found. The remaining methods walk visual trees, build maintenance-mode action groups and
 * supply cached file-name filters.
 */
package com.zerog.ia.designer.util;

import com.zerog.ia.designer.build.BuildConfiguration;
import com.zerog.ia.designer.build.BuildSettings;
import com.zerog.ia.designer.customizers.TAdvanced;
import com.zerog.ia.installer.Billboard;
import com.zerog.ia.installer.DynamicMergeModule;
import com.zerog.ia.installer.FileAction;
import com.zerog.ia.installer.InstallBundle;
import com.zerog.ia.installer.InstallComponent;
import com.zerog.ia.installer.InstallPiece;
import com.zerog.ia.installer.InstallSet;
import com.zerog.ia.installer.Installer;
import com.zerog.ia.installer.MaintModeConfiguration;
import com.zerog.ia.installer.Project;
import com.zerog.ia.installer.Tag;
import com.zerog.ia.installer.VMComponent;
import com.zerog.ia.installer.actions.ActionGroup;
import com.zerog.ia.installer.actions.AllOrFeaturesActionConsole;
import com.zerog.ia.installer.actions.ChooseInstallSetAction;
import com.zerog.ia.installer.actions.ChooseInstallSetActionConsole;
import com.zerog.ia.installer.actions.Comment;
import com.zerog.ia.installer.actions.CreateShortcut;
import com.zerog.ia.installer.actions.CustomizeBundles;
import com.zerog.ia.installer.actions.CustomizeBundlesConsole;
import com.zerog.ia.installer.actions.InstallCompleteAction;
import com.zerog.ia.installer.actions.InstallDirAction;
import com.zerog.ia.installer.actions.InstallDirectory;
import com.zerog.ia.installer.actions.InstallFailedAction;
import com.zerog.ia.installer.actions.InstallFinishAction;
import com.zerog.ia.installer.actions.InstallPanelAction;
import com.zerog.ia.installer.actions.InstallSummary;
import com.zerog.ia.installer.actions.InstallUninstaller;
import com.zerog.ia.installer.actions.IntroAction;
import com.zerog.ia.installer.actions.IntroActionAddFeature;
import com.zerog.ia.installer.actions.IntroActionAddFeatureConsole;
import com.zerog.ia.installer.actions.IntroActionRemoveFeature;
import com.zerog.ia.installer.actions.IntroActionRemoveFeatureConsole;
import com.zerog.ia.installer.actions.IntroActionRepairFeature;
import com.zerog.ia.installer.actions.IntroActionRepairFeatureConsole;
import com.zerog.ia.installer.actions.RebootAction;
import com.zerog.ia.installer.actions.ShortcutLocAction;
import com.zerog.ia.installer.actions.Subinstaller;
import com.zerog.ia.installer.actions.UninstallAllOrFeaturesAction;
import com.zerog.ia.installer.actions.UninstallCompleteAction;
import com.zerog.ia.installer.actions.UninstallCompleteActionConsole;
import com.zerog.ia.installer.actions.UninstallIntroAction;
import com.zerog.ia.installer.actions.UninstallIntroActionConsole;
import com.zerog.ia.installer.rules.RunningModeChk;
import com.zerog.ia.installer.uninstall.UninstallCategoryFactory;
import com.zerog.ia.installer.util.IAStatement;
import com.zerog.ia.installer.util.Preferences;
import com.zerog.ia.installer.util.ZGPathManager;
import com.zerog.ia.installer.util.magicfolders.MagicFolder;
import com.zerog.util.IAResourceBundle;

import java.awt.Frame;
import java.io.File;
import java.io.FilenameFilter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.AlertDialog;
import unnamed.DesignerMainWindow;
import unnamed.DesignerProjectWindow;
import unnamed.InstallLabels;
import unnamed.InstallerBuild;
import unnamed.Platform;
import unnamed.WindowUtil;
import unnamed.ZeroGah;

public class DesignerUtil
{
	private RunningModeChk runningModeChk = null;
	/**
	 * Loaded once when the class initializes; shown as the body of the yes/no dialog in
	 * maybeConvert50InstallCompletePanels.
	 */
	public static final String WARNING_ABOUT_CONVERTING_TO_IN_USE = IAResourceBundle.getValue("Designer.Util.DesignerUtil.conversionMessage");
	/**
	 * Each filter below is created lazily on first request by its getter and then shared by every
	 * later caller.
	 */
	private static FilenameFilter imageFilter = null;
	private static FilenameFilter gifFilter = null;
	private static FilenameFilter iconsFilter = null;
	private static FilenameFilter codeArchiveFilter = null;

	/**
	 * Replaces the first platform-specific shortcut word with the $SHORTCUT_NAME$ variable,
	 * matching case-insensitively. The words are tried in list order, and the first one found
	 * anywhere wins, not the one earliest in the string: "Link to Shortcut" matches "shortcut" at
	 * index 8 and becomes "Link to $SHORTCUT_NAME$". Only that one occurrence is replaced; a name
	 * containing none of the words is returned unchanged.
	 */
	public static String replacePlatformShortcutNameWithVar(String prevName)
	{
		String nuName;
		String[] matches = { "shortcut", "alias", "link" };

		int matchIndex = -1;
		int skipChars = 0;

		for (int j = 0; j < matches.length; j++)
		{
			matchIndex = prevName.toLowerCase().indexOf(matches[j]);
			if (matchIndex != -1)
			{
				// Remember the word length so the suffix resumes right after the matched word.
				skipChars = matches[j].length();
				break;

			}
		}

		if (matchIndex != -1)
		{
			// Splices from the original string, so the text around the word keeps its case even
			// though matching used the lowercase copy.
			nuName = prevName.substring(0, matchIndex);
			nuName += "$SHORTCUT_NAME$";
			nuName += prevName.substring(matchIndex + skipChars);
			prevName = nuName;
		}

		return prevName;
	}

	public static void autoPopulateInstallLabelsVector(Installer installer)
	{
		InstallLabels.autoPopulate(installer);
	}

	/**
	 * Picks a label index for a newly inserted panel by borrowing it from neighbouring
	 * InstallPanelActions in whichever list holds the panel. The nearest panel before it wins;
	 * only if none precedes it is the nearest panel after it used. Example: in [Intro(label 0),
	 * new, Summary(label 3)] the result is 0; in [new, Summary(label 3)] it is 3. The result is
	 * then clamped to the ordered install label list, so with four labels a borrowed 7 becomes 3,
	 * and no neighbour at all gives 0.
	 */
	public static int getLabelIndexOfNearestInstallPanel(Installer installer, InstallPanelAction newAction)
	{
		Vector actions = installer.getPreInstallActions();
		int idx = actions.indexOf(newAction);
		// Not in the pre-install list, so look in the post-install list; if it is absent there
		// too, idx stays -1 and only the forward scan from index 0 runs.
		if (idx == -1)
		{
			actions = installer.getPostInstallActions();
			idx = actions.indexOf(newAction);
		}

		int labelIndex = -1;

		// Keeps overwriting, so after the loop labelIndex holds the label of the last panel before
		// the new one.
		for (int i = 0; i < idx; i++)
		{
			if (actions.elementAt(i) instanceof InstallPanelAction)
			{
				labelIndex = ((InstallPanelAction) actions.elementAt(i)).getLabelIndex();
			}
		}

		// Runs only while nothing was found before the panel, and stops at the first panel after
		// it.
		for (int i = idx + 1; labelIndex == -1 && i < actions.size(); i++)
		{
			if (actions.elementAt(i) instanceof InstallPanelAction)
			{
				labelIndex = ((InstallPanelAction) actions.elementAt(i)).getLabelIndex();
			}
		}

		if (labelIndex < 0)
		{
			labelIndex = 0;
		}
		else if (labelIndex > installer.getOrderedInstallLabels().size() - 1)
		{
			labelIndex = installer.getOrderedInstallLabels().size() - 1;
		}

		return labelIndex;
	}

	/**
	 * Recursively assigns each piece in a tree to a generated install component that stands for
	 * its set of features, used when converting a project. namesUsed maps each short-name label to
	 * the feature using it, and componentsByName caches generated components by name; both must be
	 * shared across the whole conversion so that equal feature lists land in one component and
	 * each feature keeps the same label throughout. Pieces whose install parents enumeration is
	 * null go to one shared no-features component, except directories that still have visual
	 * children.
	 */
	public static void conversionHelper(Installer anInstaller, Hashtable namesUsed, Hashtable componentsByName, InstallPiece piece)
	{
		// An uninstaller piece gets its own component tied to every feature in the project, with
		// the uninstaller as key file; its children are not visited.
		if (piece instanceof InstallUninstaller)
		{
			InstallComponent uninstallComp = new InstallComponent();
			uninstallComp.setComponentName(IAResourceBundle.getValue("Designer.Util.DesignerUtil.installAnywhereUninstallComponent"));
			uninstallComp.setShortName("Uninstall_ZG-IA");
			uninstallComp.setComment(IAResourceBundle.getValue("Designer.Util.DesignerUtil.installAnywhereUninstallComponentComment"));
			uninstallComp.setKeyFile((InstallUninstaller) piece);

			Enumeration enumeration = anInstaller.getBundleListFlattened().elements();

			while (enumeration.hasMoreElements())
			{
				InstallBundle aFeature = (InstallBundle) enumeration.nextElement();
				uninstallComp.addInstallParent(aFeature);
			}
			piece.addInstallParent(uninstallComp);
			anInstaller.addVisualChild(uninstallComp);
		}
		else
		{

			Enumeration featureEnumeration = piece.getInstallParents();
			if (featureEnumeration != null)
			{
				boolean first = true;
				// The name lists the features' labels in the order the piece returns its parents,
				// so the same features in a different order produce a different name and a
				// separate component. Example: parents "App" then "Help" give "C- App, Help".
				StringBuffer newComponentName = new StringBuffer("C- ");
				while (featureEnumeration.hasMoreElements())
				{
					InstallBundle bundle = (InstallBundle) featureEnumeration.nextElement();

					if (!first)
					{
						newComponentName.append(", ");
					}
					first = false;
					String shortName = bundle.getShortName();
					String addString = shortName;
					InstallBundle bundleWithThisName = (InstallBundle) namesUsed.get(addString);
					int sequence = 0;
					// Two different features can share a short name; the later one gets a numeric
					// prefix. If "App" is already taken by another feature, this one tries
					// "1_App", then "2_App", until it finds a free label or the label it already
					// owns.
					while (bundleWithThisName != null && bundleWithThisName != bundle)
					{
						sequence++;
						addString = sequence + "_" + shortName;
						bundleWithThisName = (InstallBundle) namesUsed.get(addString);
					}
					// After the loop the lookup is either empty or this same feature, so the label
					// is registered only when it was not in use yet.
					if (bundleWithThisName == null || bundleWithThisName != bundle)
					{
						namesUsed.put(addString, bundle);
					}
					newComponentName.append(addString);
				}

				// Reuse the component built earlier for the same label list; otherwise create one
				// with a comment listing each feature's description and parent it to the same
				// features.
				InstallComponent aComponent = (InstallComponent) componentsByName.get(newComponentName.toString());
				if (aComponent == null)
				{
					// The parents enumeration was consumed above, so it is fetched again for each
					// pass.
					featureEnumeration = piece.getInstallParents();
					StringBuffer newCommentText = new StringBuffer(IAResourceBundle.getValue("Designer.Util.DesignerUtil.generatedProjectConversion") + "\n\n");
					first = true;
					while (featureEnumeration.hasMoreElements())
					{
						InstallPiece parent = (InstallBundle) featureEnumeration.nextElement();
						if (!first)
						{
							newCommentText.append("\n\n");
						}
						first = false;
						newCommentText.append("-");
						newCommentText.append(parent.getDescription());
					}
					aComponent = new InstallComponent();
					aComponent.setComponentName(newComponentName.toString());
					aComponent.setComment(newCommentText.toString());

					featureEnumeration = piece.getInstallParents();
					while (featureEnumeration.hasMoreElements())
					{
						InstallBundle bund = (InstallBundle) featureEnumeration.nextElement();
						aComponent.addInstallParent(bund);
					}
					anInstaller.addVisualChild(aComponent);
					componentsByName.put(newComponentName.toString(), aComponent);
				}
				piece.addInstallParent(aComponent);
			}
			else if (!(piece instanceof InstallDirectory) || (piece instanceof InstallDirectory && (piece.getVisualChildren() == null || !piece.getVisualChildren().hasMoreElements())))
			{

				// Shared fallback component for pieces without features; created on first need and
				// cached under its localized name.
				StringBuffer newComponentName = new StringBuffer(IAResourceBundle.getValue("Designer.Util.DesignerUtil.noFeaturesComponent"));
				InstallComponent aComponent = (InstallComponent) componentsByName.get(newComponentName.toString());
				if (aComponent == null)
				{
					String newCommentText = IAResourceBundle.getValue("Designer.Util.DesignerUtil.generatedProjectConversion");
					aComponent = new InstallComponent();
					aComponent.setComponentName(newComponentName.toString());
					aComponent.setComment(newCommentText);
					anInstaller.addVisualChild(aComponent);
					componentsByName.put(newComponentName.toString(), aComponent);
				}
				piece.addInstallParent(aComponent);
			}
			// Recurse so nested pieces are assigned too; this runs for every non-uninstaller
			// piece, including directories that got no component themselves.
			Enumeration children = piece.getVisualChildren();
			if (children != null)
			{
				while (children.hasMoreElements())
				{
					InstallPiece child = (InstallPiece) children.nextElement();
					conversionHelper(anInstaller, namesUsed, componentsByName, child);
				}
			}
		}
	}

	/**
	 * Finds or creates the install component that comp should belong to after bundle is added to,
	 * or removed from, its feature set. The current feature set is read from comp's first install
	 * parent only, cloned and then changed, so any other component parents are ignored. An
	 * existing component whose features match exactly, in any order, is returned; otherwise a new
	 * one is added to the installer. Example: if comp's component has features {App} and Help is
	 * added, a component with exactly {App, Help} is reused, or a new "AG- App, Help" is created.
	 */
	public static InstallComponent getInstallComponentForInstallPiece(InstallPiece comp, InstallPiece bundle, boolean add, Installer installer)
	{
		boolean nullFeatures = false;
		if (bundle instanceof InstallComponent)
		{
			Thread.dumpStack();
		}
		Vector oldBundles = null;
		boolean result = false;
		Vector compParents = comp.getInstallParentsVector();
		if (compParents != null && compParents.size() != 0)
		{
			InstallComponent oldSampleComponent = (InstallComponent) compParents.elementAt(0);
			oldBundles = oldSampleComponent.getInstallParentsVector();
		}
		Vector bundlesResult;
		if (oldBundles != null)
		{
			// Cloned so editing the working set does not change the sample component's own parent
			// list.
			bundlesResult = (Vector) oldBundles.clone();
		}
		else
		{
			bundlesResult = new Vector();
		}

		if (add)
		{
			if (!bundlesResult.contains(bundle))
			{
				bundlesResult.addElement(bundle);
			}
		}
		else
		{
			if (bundlesResult.contains(bundle))
			{
				bundlesResult.removeElement(bundle);
			}
			// Removing the last feature means the piece must go to a component with no features at
			// all.
			if (bundlesResult.size() == 0)
			{
				nullFeatures = true;
			}
		}

		Enumeration e = installer.getInstallComponents();
		InstallComponent retval = null;
		if (e != null)
		{
			while (e.hasMoreElements())
			{
				InstallComponent candidateComponent = (InstallComponent) e.nextElement();

				// The reserved uninstall component is matched only for an InstallUninstaller that
				// itself has uninstaller children; for any other piece it is skipped even if its
				// features match.
				if ("Uninstall_ZG-IA".equals(candidateComponent.getShortName()))
				{
					// the special uninstall component is only used for an uninstaller piece with uninstaller children
					Enumeration uninstallerChildren = comp.getChildrenOfType(InstallUninstaller.class);
					if (!(comp instanceof InstallUninstaller) || !uninstallerChildren.hasMoreElements())
					{
						continue;
					}
				}
				// With no features, the first remaining candidate without install parents wins,
				// whatever its name.
				if (nullFeatures)
				{
					if (candidateComponent.getInstallParents() != null && candidateComponent.getInstallParents().hasMoreElements())
					{
						continue;
					}
					retval = candidateComponent;
					break;
				}
				result = hasSameInstallParents(candidateComponent, bundlesResult);

				if (result == true)
				{
					retval = candidateComponent;
					break;
				}
			}
		}

		if (retval == null)
		{
			// No match: the new component is added to the installer first, then named and parented
			// below.
			retval = new InstallComponent();
			installer.addVisualChild(retval);
			StringBuffer newComponentName = null, newCommentText = null;
			if (nullFeatures)
			{
				newComponentName = new StringBuffer(IAResourceBundle.getValue("Designer.Util.DesignerUtil.noFeaturesComponent"));
				newCommentText = new StringBuffer(IAResourceBundle.getValue("Designer.Util.DesignerUtil.actionNotAssigned"));
			}
			else
			{
				newComponentName = new StringBuffer("AG- ");
				newCommentText = new StringBuffer(IAResourceBundle.getValue("Designer.Util.DesignerUtil.assignedActionsToFeatures"));

				int size = bundlesResult.size();
				for (int i = 0; i < size; i++)
				{
					InstallBundle aFeature = null;
					// Entries that are not InstallBundle instances fail the cast and are left out
					// of the name and the parents.
					try
					{
						aFeature = (InstallBundle) bundlesResult.elementAt(i);
					}
					catch (RuntimeException ex)
					{
						continue;

					}
					if (i != 0)
					{
						newComponentName.append(", ");
						newCommentText.append("\n\n");
					}
					newComponentName.append(aFeature.getShortName());
					newCommentText.append("-");
					newCommentText.append(aFeature.getDescription());
					retval.addInstallParent(aFeature);
				}
			}
			retval.setComponentName(newComponentName.toString());
			retval.setComment(newCommentText.toString());
		}

		return retval;
	}

	/**
	 * Returns true only when every visual descendant of piece belongs, through the first component
	 * in its install parents, to bundle. A child with no install parents, or whose first component
	 * lacks bundle, fails the check; other components of the same child are not looked at. A piece
	 * without visual children passes.
	 */
	public static boolean checkAllChildrenHaveFeature(InstallPiece piece, InstallBundle bundle)
	{
		Enumeration visualChildren = piece.getVisualChildren();
		if (visualChildren != null)
		{
			while (visualChildren.hasMoreElements())
			{
				InstallPiece child = (InstallPiece) visualChildren.nextElement();
				if (child.installParents == null || child.installParents.size() == 0)
				{
					return false;
				}

				InstallPiece componentHandlingChild = (InstallPiece) child.installParents.elementAt(0);
				if (componentHandlingChild.installParents == null || !componentHandlingChild.installParents.contains(bundle))
				{
					return false;
				}

				if (!checkAllChildrenHaveFeature(child, bundle))
				{
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Set equality by size plus containment: true when testComponent has exactly as many install
	 * parents as bundlesF and contains each of them, regardless of order. A component whose parent
	 * list is null never matches, even against an empty set.
	 */
	private static boolean hasSameInstallParents(InstallComponent testComponent, Vector bundlesF)
	{
		boolean result = false;
		Vector installParentsOfTestComp = testComponent.getInstallParentsVector();
		if (installParentsOfTestComp != null)
		{
			int size = bundlesF.size();
			if (size == installParentsOfTestComp.size())
			{
				result = true;
				for (int j = 0; j < size; j++)
				{
					if (!installParentsOfTestComp.contains(bundlesF.elementAt(j)))
					{
						result = false;
						return result;
					}
				}
			}
		}

		return result;
	}

	/**
	 * Returns the first direct visual child of the installer that carries the reserved uninstall
	 * short name, or null; deeper levels are not searched.
	 */
	public static InstallComponent getSpecialUninstallComponent(Installer anInstaller)
	{
		Enumeration visuals = anInstaller.getVisualChildren();
		if (visuals != null)
		{
			while (visuals.hasMoreElements())
			{
				Object next = visuals.nextElement();
				if (isSpecialIAUninstallComponent(next))
				{
					return (InstallComponent) next;
				}
			}
		}
		return null;
	}

	/**
	 * Accepts any object; anything that is not an InstallComponent gives false.
	 */
	public static boolean isSpecialIAUninstallComponent(Object next)
	{
		return (next instanceof InstallComponent && "Uninstall_ZG-IA".equals(((InstallComponent) next).getShortName()));
	}

	/**
	 * Removes from the project every install component that has no install children, except VM
	 * components, which are kept even when empty.
	 */
	public static void cleanUnassignedComponents(Installer anInstaller)
	{
		InstallComponent component = null;
		Vector components = anInstaller.installComponents;
		if (components != null)
		{
			final int size = components.size();
			// Walks from the end so that, if removeFromTrees shrinks this vector, entries not yet
			// visited keep their indices.
			for (int i = size; i > 0; i--)
			{
				component = (InstallComponent) components.elementAt(i - 1);
				Enumeration childrn = component.getInstallChildren();
				if (!(component instanceof VMComponent) && (childrn == null || !childrn.hasMoreElements()))
				{
					component.removeFromTrees();
				}
			}
		}
	}

	/**
	 * Upgrades post-install actions where an unconditional InstallCompleteAction is directly
	 * followed by an unconditional InstallFailedAction, replacing each such pair with one
	 * InstallFinishAction at the pair's position. Headless runs return at once and change nothing.
	 * The user is asked once, at the first pair found; answering no returns before anything is
	 * changed. Example: [A, Complete, Failed] becomes [A, Finish], and then a restart-when-needed
	 * RebootAction is appended.
	 */
	public static void maybeConvert50InstallCompletePanels(Installer anInstaller)
	{
		if (Platform.isHeadless())
		{
			return;
		}
		Vector postActions = anInstaller.getPostInstallActions();
		int size = postActions.size();
		boolean doneCheckingWithUser = false;
		boolean doConversion = false;
		// Scans backwards so that the edits at i and i-1 do not disturb pairs still to be checked
		// at lower indices.
		for (int i = size - 1; i >= 0; i--)
		{
			Object next = postActions.elementAt(i);
			if ((next instanceof InstallFailedAction) && i > 0 && postActions.elementAt(i - 1) instanceof InstallCompleteAction)
			{
				InstallFailedAction failedAction = (InstallFailedAction) next;
				InstallCompleteAction successAction = (InstallCompleteAction) postActions.elementAt(i - 1);
				if (successAction.isUnconditional() && failedAction.isUnconditional())
				{
					if (!doneCheckingWithUser)
					{
						AlertDialog dialog = new AlertDialog(IAResourceBundle.getValue("Designer.Util.DesignerUtil.conversionAlert"), WARNING_ABOUT_CONVERTING_TO_IN_USE);
						dialog.setCancelButtonVisible(true);
						dialog.setDefaultButtonLabel(IAResourceBundle.getValue("Designer.Customizer.yes"));
						dialog.setCancelButtonLabel(IAResourceBundle.getValue("Designer.Customizer.no"));
						dialog.show();
						// Only a getLastButtonPressed of 1 counts as consent.
						doConversion = (dialog.getLastButtonPressed() == 1);
						doneCheckingWithUser = true;
						if (!doConversion)
						{
							return;
						}
					}
					postActions.remove(failedAction);
					postActions.remove(successAction);
					InstallPanelAction panel = new InstallFinishAction();
					panel.setInstaller(anInstaller);
					// Inserting at i-1 puts the finish panel where the complete panel stood; the
					// loop then continues from that index.
					postActions.insertElementAt(panel, i - 1);
				}
			}
		}
		// doneCheckingWithUser is true only if at least one pair was converted, since refusing
		// returns earlier.
		if (doneCheckingWithUser)
		{

			RebootAction alwaysReboot = new RebootAction();
			alwaysReboot.setInstaller(anInstaller);
			alwaysReboot.setRestartWhenNeeded();
			postActions.add(alwaysReboot);
		}
		else
		{

			// No pair matched, so the installer is flagged as never rebooting instead of getting a
			// RebootAction.
			anInstaller.setNeverReboots(true);
		}
	}

	/**
	 * Switches a project that supports the AWT interface, or whose preferred GUI mode is 1, over
	 * to Swing support and mode 2. Returns false only when a user declines in the dialog; returns
	 * true when nothing needed changing or the change was made. Headless runs convert without
	 * asking and print a notice to standard error instead.
	 */
	public static boolean maybeRemoveAWTSettings(Installer i)
	{
		boolean doConversion = true;
		boolean awtIsSet = (i.getSupportsAWTUI() || i.getPreferredGUIMode() == 1);
		if (awtIsSet)
		{
			doConversion = false;
			boolean ask = !Platform.isHeadless();
			if (ask)
			{
				// Skips the dialog when the named preference was saved as true; see
				// confirmConversion.
				doConversion = confirmConversion(IAResourceBundle.getValue("Designer.Util.DesignerUtil.conversionMessage.ask.awtRemoval"), "designer.loadinstaller.convertprojects.always.remove.awt");
			}
			else
			{
				System.err.println(IAResourceBundle.getValue("Designer.Util.DesignerUtil.conversionMessage.awtRemoval"));
				doConversion = true;
			}
			if (doConversion)
			{
				if (i.getSupportsAWTUI())
				{
					i.setSupportsAWTUI(false);
					i.setSupportsSwingUI(true);
				}
				if (i.getPreferredGUIMode() == 1)
				{
					i.setPreferredGUIMode(2);
				}
				// Marked dirty so the converted settings are written on the next save.
				i.setSaveDirty(true);
				doConversion = true;
			}
		}

		return doConversion;
	}

	/**
	 * Raises the valid VM list and the Mac OS X VM version build properties to "1.4+" when
	 * Platform.hasVersionBelow reports either of them below 1.4. Each property is rewritten only
	 * if it was itself flagged, and a missing property is left alone. The return value follows
	 * maybeRemoveAWTSettings: false only when a user declines.
	 */
	public static boolean maybeConvertValidVMList(Installer i)
	{
		boolean doConversion = true;
		String vmValues = i.getBuildSettings().getProperty("com.zerog.ia.installer.options.valid.vm.list");
		String macOSXVMValue = i.getBuildSettings().getProperty("com.zerog.ia.installer.options.platform.macosx.vm.version");

		boolean winVMIsBad = vmValues != null && Platform.hasVersionBelow(vmValues, "1.4");
		boolean macOSXVMIsBad = macOSXVMValue != null && Platform.hasVersionBelow(macOSXVMValue, "1.4");
		boolean needToFix = winVMIsBad || macOSXVMIsBad;
		if (needToFix)
		{
			doConversion = false;
			boolean ask = !Platform.isHeadless();
			if (ask)
			{
				doConversion = confirmConversion(IAResourceBundle.getValue("Designer.Util.DesignerUtil.conversionMessage.ask.validVMList"), "designer.loadinstaller.convertprojects.always.convert.vm.list");
			}
			else
			{
				System.err.println(IAResourceBundle.getValue("Designer.Util.DesignerUtil.conversionMessage.validVMList"));
				doConversion = true;
			}

			if (doConversion)
			{
				if (winVMIsBad)
				{
					vmValues = "1.4+";
					i.getBuildSettings().put("com.zerog.ia.installer.options.valid.vm.list", vmValues);
				}
				if (macOSXVMIsBad)
				{
					macOSXVMValue = "1.4+";
					i.getBuildSettings().put("com.zerog.ia.installer.options.platform.macosx.vm.version", macOSXVMValue);
				}
				i.setSaveDirty(true);
				doConversion = true;
			}

		}

		return doConversion;
	}

	/**
	 * Asks the user to continue or quit a project conversion, unless the preference named
	 * preferenceName already holds true, in which case the dialog is skipped and true is returned.
	 * The dialog is parented to a new Frame that is made displayable and centered on screen. The
	 * always-convert checkbox is stored, and the preferences saved, only when the user chose to
	 * continue; quitting leaves the preference untouched.
	 */
	private static boolean confirmConversion(String message, String preferenceName)
	{
		Preferences prefs = Preferences.getInstance();
		boolean doConversion = prefs.getBoolean(preferenceName, false);
		if (!doConversion)
		{
			Frame frame = new Frame();
			frame.addNotify();
			WindowUtil.centerOnScreen(frame);
			AlertDialog dialog = new AlertDialog(frame, IAResourceBundle.getValue("Designer.Util.IA35ProjectConverter.iaConverter"), IAResourceBundle.getValue("Designer.Util.DesignerUtil.continueProjectConversion"), message);
			dialog.setDefaultButtonLabel(IAResourceBundle.getValue("Designer.Designer.continue"));
			dialog.setCancelButtonLabel(IAResourceBundle.getValue("Designer.Customizer.quit"));
			dialog.setCancelButtonVisible(true);
			dialog.setCheckboxVisible(true);
			dialog.setCheckboxLabel(IAResourceBundle.getValue("Designer.Build.BuildInstaller.alwaysConvertProjectFiles"));
			dialog.setVisible(true);
			doConversion = (dialog.getLastButtonPressed() == 1);
			if (doConversion)
			{
				System.err.println(IAResourceBundle.getValue("Designer.Util.DesignerUtil.conversionMessage.approved"));
				if (dialog.getCheckboxState())
				{
					prefs.setBoolean(preferenceName, true);
					prefs.save();
				}
			}
			else
			{
				System.err.println(IAResourceBundle.getValue("Designer.Util.DesignerUtil.conversionMessage.canceled"));
			}
		}

		return doConversion;
	}

	/**
	 * Warns about every old-format merge module the project references and returns true only when
	 * none was found. Suite objects that are DynamicMergeModules are checked first; subinstallers
	 * are checked only if none of those was old. Subinstallers that use install-time
	 * subinstalling, or lack a resource path or name, are skipped.
	 */
	public static boolean maybeAlertContainOldMM(Installer i)
	{
		boolean gotOne = false;
		Enumeration myenum = i.getSuiteObjects().elements();
		while (myenum.hasMoreElements())
		{
			Object suiteObj = myenum.nextElement();
			if (suiteObj instanceof DynamicMergeModule)
			{
				DynamicMergeModule mm = (DynamicMergeModule) suiteObj;
				String mmDirName = mm.getResourcePath();
				String mmFileName = mm.getResourceName();
				String mmPath = ZGPathManager.getInstance().getSubstitutedFilePath(mmDirName);
				// The call sits before the || so it runs, and shows its warning, for every module
				// even after one has already been found.
				gotOne = showOldMergeModuleAlert(mmPath, mmFileName) || gotOne;
			}
		}
		if (!gotOne)
		{
			Enumeration subinstallers = getAllSubinstallersInInstaller(i).elements();
			while (subinstallers.hasMoreElements())
			{
				Subinstaller subinstaller = (Subinstaller) subinstallers.nextElement();
				String mmDirName = ZGPathManager.getInstance().getSubstitutedFilePath(subinstaller.getResourcePath());
				if (!subinstaller.getUsesInstallTimeSubInstaller() && subinstaller.getResourcePath() != null && subinstaller.getResourceName() != null)
				{
					gotOne = showOldMergeModuleAlert(mmDirName, subinstaller.getResourceName()) || gotOne;
				}
			}
		}

		return !gotOne;
	}

	/**
	 * Resolves the directory through the path manager and, if the file there is an old merge
	 * module, reports its absolute path through the #MM_FILE# token, on standard error when
	 * headless or in a dialog otherwise. Returns whether an old module was found.
	 */
	private static boolean showOldMergeModuleAlert(String mmDirName, String mmFileName)
	{
		mmDirName = ZGPathManager.getInstance().getSubstitutedFilePath(mmDirName);
		File file = new File(mmDirName, mmFileName);
		if (Subinstaller.isOldMergeModule(file))
		{
			IAStatement theMessage = new IAStatement(IAResourceBundle.getValue("Designer.Util.DesignerUtil.conversionMessage.containOldMM"));
			theMessage.replaceToken("#MM_FILE#", file.getAbsolutePath());
			String message = theMessage.toString();
			if (Platform.isHeadless())
			{
				System.err.println(message);
			}
			else
			{
				AlertDialog dialog = new AlertDialog(new Frame(), IAResourceBundle.getValue("Designer.Build.BuildInstaller.iaBuilder"), IAResourceBundle.getValue("Designer.Build.BuildInstaller.iaProjectLoadString"), message);
				dialog.setVisible(true);
			}
			return true;
		}

		return false;
	}

	/**
	 * Same as the three-argument version with a null build configuration.
	 */
	public static void convertLegacyExternalProperties(Installer installer, File IAPFile)
	{
		convertLegacyExternalProperties(installer, IAPFile, null);
	}

	/**
	 * Builds a table from short external IDs to reference IDs across the installer tree, the
	 * custom install set and both install action lists, then has the installer's
	 * ExternalPropertySaver update its properties with it. The installer entry covers its visual
	 * descendants; the action lists are walked separately.
	 */
	public static void convertLegacyExternalProperties(Installer installer, File IAPFile, BuildConfiguration buildConfiguration)
	{
		Hashtable shortExtKeyToFullExtKey = new Hashtable();
		Vector allEnums = new Vector();
		allEnums.addElement(installer);
		allEnums.addElement(installer.getCustomInstallSet());
		collectExternalIds(allEnums.elements(), shortExtKeyToFullExtKey);
		collectExternalIds(installer.getPreInstallActions().elements(), shortExtKeyToFullExtKey);
		collectExternalIds(installer.getPostInstallActions().elements(), shortExtKeyToFullExtKey);
		ExternalPropertySaver saver = installer.getExternalPropertySaver();
		saver.updatePropertiesForRedirection(shortExtKeyToFullExtKey, buildConfiguration);
	}

	/**
	 * Records, for each InstallPiece in the enumeration and recursively in its visual children,
	 * the part of its external ID after the last dot mapped to its reference ID. Example: external
	 * ID "a.b.Intro" adds the key "Intro". IDs that are null, blank or contain no dot are skipped,
	 * and a later piece with the same short ID replaces the earlier entry. Non-InstallPiece
	 * elements and null enumerations are ignored.
	 */
	private static void collectExternalIds(Enumeration enumeration, Hashtable hashtable)
	{
		if (enumeration != null)
		{
			while (enumeration.hasMoreElements())
			{
				Object next = enumeration.nextElement();
				if (next instanceof InstallPiece)
				{
					InstallPiece piece = (InstallPiece) next;
					String extId = piece.getExternalID();

					if (extId != null && !extId.trim().equals(""))
					{
						int extDotIdx = extId.lastIndexOf(".");
						if (extDotIdx != -1)
						{

							String shortId = extId.substring(extDotIdx + 1);
							hashtable.put(shortId, piece.getReferenceID());
						}
					}

					collectExternalIds(piece.getVisualChildren(), hashtable);
				}
			}
		}
	}

	/**
	 * Same as the two-argument version, always adding a fresh default build configuration.
	 */
	public static void setInstallerDefaultBuildSettings(Installer installer)
	{
		setInstallerDefaultBuildSettings(installer, true);
	}

	/**
	 * Resets build settings to defaults for a new project: the platform targets listed are first
	 * turned off, then only the host platform's targets are turned back on. On an unrecognized
	 * host all those targets except pure Java are enabled. Existing build configurations are
	 * discarded and replaced with a default one associated with every tag in the project.
	 */
	public static void setInstallerDefaultBuildSettings(Installer installer, boolean addBuildConfiguration)
	{
		BuildSettings buildSettings = installer.getBuildSettings();
		buildSettings.setWantAIX(false);
		buildSettings.setWantAIXNoVM(false);
		buildSettings.setWantHpUx(false);
		buildSettings.setWantHpUxNoVM(false);
		buildSettings.setWantSolaris(false);
		buildSettings.setWantSolarisNoVM(false);
		buildSettings.setWantLinux(false);
		buildSettings.setWantLinuxNoVM(false);
		buildSettings.setWantUnixNoVM(false);
		buildSettings.setWantMacOSXNoVM(false);
		buildSettings.setWantWindows(false);
		buildSettings.setWantWindowsNoVM(false);
		// Cleared first so each branch below only has to turn on its own targets.
		buildSettings.setWantPureJava(false);

		if (Platform.isAIX)
		{
			buildSettings.setWantAIX(true);
			buildSettings.setWantAIXNoVM(true);
		}
		else if (Platform.isHpUx)
		{
			buildSettings.setWantHpUx(true);
			buildSettings.setWantHpUxNoVM(true);
		}
		else if (Platform.isSolarisSparc || Platform.isSolarisX86)
		{
			buildSettings.setWantSolaris(true);
			buildSettings.setWantSolarisNoVM(true);
		}
		else if (Platform.isLinux)
		{
			buildSettings.setWantLinux(true);
			buildSettings.setWantLinuxNoVM(true);
		}
		else if (Platform.isMacOSX)
		{
			buildSettings.setWantMacOSXNoVM(true);
		}
		else if (Platform.isOtherUnix)
		{
			buildSettings.setWantUnixNoVM(true);
		}
		else if (Platform.isWindows)
		{
			buildSettings.setWantWindows(true);
			buildSettings.setWantWindowsNoVM(true);
		}
		else
		{
			buildSettings.setWantAIX(true);
			buildSettings.setWantAIXNoVM(true);
			buildSettings.setWantHpUx(true);
			buildSettings.setWantHpUxNoVM(true);
			buildSettings.setWantSolaris(true);
			buildSettings.setWantSolarisNoVM(true);
			buildSettings.setWantLinux(true);
			buildSettings.setWantLinuxNoVM(true);
			buildSettings.setWantUnixNoVM(true);
			buildSettings.setWantMacOSXNoVM(true);
			buildSettings.setWantWindows(true);
			buildSettings.setWantWindowsNoVM(true);
		}
		buildSettings.setWantWeb(true);
		buildSettings.setWantCdRom(false);
		buildSettings.setWantOptimizationByPlatformWeb(false);
		buildSettings.setWantOptimizationByPlatformCdRom(false);
		buildSettings.setWantOptimizationByPlatformMerge(false);
		buildSettings.setWantNamedUnixVM(false);
		buildSettings.setWantNamedUnixNoVM(false);
		buildSettings.setWantMerge(false);
		buildSettings.setMergeReadOnly(true);
		buildSettings.setMacOSXPlatformVMVersion("1.4+");

		installer.setAdvertisedVariables(new Vector());
		buildSettings.setWantAuthenticationMacOSX(false);
		buildSettings.setWantAuthenticationMacOSXShowGUI(true);
		// The list is cleared before the default is generated, so old configurations do not
		// survive this reset.
		installer.getBuildConfigurations().clear();
		BuildConfiguration nuBuildConfig = BuildConfiguration.generateDefaultBuildConfiguration();
		Enumeration e = installer.getTagsEnumeration();

		if (e != null)
		{
			while (e.hasMoreElements())
			{
				Tag t = (Tag) e.nextElement();
				nuBuildConfig.associateTagToConfiguration(t);
			}
		}
		if (addBuildConfiguration || installer.getBuildConfigurations().isEmpty())
		{
			installer.getBuildConfigurations().add(nuBuildConfig);
		}
		// Flags the project as already moved to build configurations.
		buildSettings.setProjectHasImportedToBuildConfiguration(true);
	}

	/**
	 * Builds a complete new project saved at savedFile. The order matters: the path manager learns
	 * the project file before the Installer is constructed, and default build settings run before
	 * populateDefaultInstaller because that method may read the first build configuration, which
	 * setInstallerDefaultBuildSettings adds. Install labels are auto-populated only after all
	 * panels exist.
	 */
	public static Installer installerNewInstaller(File savedFile, String productName)
	{
		Installer newInstaller = newEmptyInstaller(savedFile);
		setInstallerDefaultBuildSettings(newInstaller);
		setProjectInfo(newInstaller, savedFile, productName);
		setMaintModeConfigurations(newInstaller);
		populateDefaultInstaller(newInstaller);
		newInstaller.setBuildDirty(true);
		newInstaller.addDefaultProject();
		autoPopulateInstallLabelsVector(newInstaller);
		newInstaller.getInstanceDefinition().setInstanceType(2);
		return newInstaller;
	}

	/**
	 * Points the path manager at the project file before constructing the Installer, then
	 * initializes the customizable magic folders.
	 */
	public static Installer newEmptyInstaller(File file)
	{
		ZGPathManager.getInstance().setProjectFile(file);
		Installer newInstaller = new Installer();
		MagicFolder.initCustomizableMagicFolders();

		return newInstaller;
	}

	/**
	 * Records the project file and product name and sets the installer name to "install".
	 */
	public static void setProjectInfo(Installer installer, File file, String productName)
	{
		installer.setFileModificationTimestampBehavior(1);
		installer.setProjectFile(file);
		installer.getInstallerInfoData().setProductName(productName);
		installer.getInstallerInfoData().setInstallerName("install");
	}

	/**
	 * Populates a new installer with its default structure. Two install sets are created: typical
	 * holds the application and help features, minimal holds only application. Both features hold
	 * the billboard, the common component, the uninstall component and the VM component. The
	 * uninstaller goes into an uninstall directory inside a magic folder, with a shortcut to it in
	 * another magic folder, all owned by the uninstall component; the note comment in that
	 * directory belongs to the common component instead.
	 */
	private static void populateDefaultInstaller(Installer installer)
	{
		installer.getOSHost().getMagicFolderDirectory(MagicFolder.get(155));
		Billboard banner = new Billboard();
		installer.addVisualChild(banner);

		UninstallCategoryFactory uninstallCategoryFactory = new UninstallCategoryFactory();
		uninstallCategoryFactory.createDefaultUninstallCategories(installer);

		InstallSet typical, minimal;
		InstallBundle application, help;
		minimal = new InstallSet();
		typical = createTypicalInstallSet();
		minimal.setPreferredLocalizationVariant("minimal");
		minimal.setInstallSetName(IAResourceBundle.getValue("InstallSet.minimal.installSetName"));
		minimal.setDescription(IAResourceBundle.getValue("InstallSet.minimal.description"));
		minimal.setImagePath("com/zerog/ia/installer/images/");
		minimal.setImageName("minimal.png");
		// Each set and feature is added both as a visual child of the installer and as an install
		// child of its containing set or feature; the two trees are kept separately.
		installer.addVisualChild(typical);
		installer.addVisualChild(minimal);
		installer.addInstallChild(typical);
		installer.addInstallChild(minimal);

		application = createApplicationFeature();
		help = new InstallBundle();
		help.setPreferredLocalizationVariant("help");
		help.setBundleName(IAResourceBundle.getValue("InstallBundle.help.bundleName"));
		help.setDescription(IAResourceBundle.getValue("InstallBundle.help.description"));
		installer.addVisualChild(application);
		installer.addVisualChild(help);
		typical.addInstallChild(application);
		typical.addInstallChild(help);
		minimal.addInstallChild(application);
		application.addInstallChild(banner);
		help.addInstallChild(banner);
		InstallComponent commonComponent = createCommonComponent();
		InstallComponent uninstallComponent = createUninstallComponent();
		VMComponent vmComponent = new VMComponent();
		installer.addVisualChild(commonComponent);
		installer.addVisualChild(uninstallComponent);
		installer.addVisualChild(vmComponent);
		application.addInstallChild(commonComponent);
		help.addInstallChild(commonComponent);
		application.addInstallChild(uninstallComponent);
		help.addInstallChild(uninstallComponent);
		application.addInstallChild(vmComponent);
		help.addInstallChild(vmComponent);

		addDefaultUninstallPanels(installer);
		installer.setUnixPermissions("775");
		installer.setDefaultTargetCheckKind(4);

		setDefaultInstallPanels(installer);

		if (installer.getInstallFrameConfigurator() != null)
		{
			installer.getInstallFrameConfigurator().setUseSystemTitleTextColorRGB(true);
		}

		// Reads the first build configuration, so one must already exist; installerNewInstaller
		// ensures this by calling setInstallerDefaultBuildSettings first. When the check passes,
		// only the designer locale's language is set to build.
		if (ZeroGah.c(ZeroGah.t))
		{
			Vector list = new Vector();
			list.addElement(IAResourceBundle.getDesignerLocale().getLanguage());
			((BuildConfiguration) installer.getBuildConfigurations().get(0)).getRelatedProjectSettings().setLocalesToBuild(list);
		}

		FileAction destination = createUninstallDir(installer);
		uninstallComponent.addInstallChild(destination);
		Comment uninstallCmt = new Comment();
		uninstallCmt.setCommentStr(IAResourceBundle.getValue("Designer.Util.DesignerUtil.nonUninstallerResources"));
		destination.addVisualChild(uninstallCmt);
		commonComponent.addInstallChild(uninstallCmt);

		// Passes the $PRODUCT_NAME$ variable rather than a fixed name, so the uninstaller's name
		// follows whatever product name the variable resolves to.
		InstallUninstaller uninstaller = createUninstallUninstallerAction(installer, "$PRODUCT_NAME$");
		destination.addVisualChild(uninstaller);
		uninstallComponent.addInstallChild(uninstaller);
		// The uninstaller is also the component's key file.
		uninstallComponent.setKeyFile(uninstaller);

		// The shortcut targets the installed uninstaller file and is removed again on uninstall.
		CreateShortcut shortcut = new CreateShortcut();
		shortcut.setTargetAction(uninstaller);
		shortcut.setUseInstalledFile(true);
		shortcut.setShouldUninstall(true);
		uninstallComponent.addInstallChild(shortcut);
		installer.getOSHost().getMagicFolderDirectory(MagicFolder.get(158)).addVisualChild(shortcut);

		installer.getInstallFrameConfigurator().setUninstallerTitle("Change $PRODUCT_NAME$ Installation");
	}

	/**
	 * Adds the default install panels with consecutive label indices: intro 0, choose install
	 * folder 1, shortcut location 2, summary 3, the install progress step 4 and install complete
	 * 5, then a reboot action with no label. The progress step has no panel of its own; it only
	 * takes index 4 on the installer.
	 */
	public static void setDefaultInstallPanels(Installer installer)
	{
		int labelIndex = 0;
		addIntroPanel(installer, labelIndex);

		labelIndex++;
		addChooseInstallFolderPanel(installer, labelIndex);

		labelIndex++;
		addShortcutLocationPanel(installer, labelIndex);

		labelIndex++;
		addInstallSummaryPanel(installer, labelIndex);

		labelIndex++;
		installer.setInstallProgressLabelIndex(labelIndex);

		labelIndex++;
		addInstallCompletePanel(installer, labelIndex);

		addRebootPanel(installer);
	}

	/**
	 * Each add...Panel helper creates the panel, ties it to the installer, gives it labelIndex
	 * with label option 2 and appends it to the pre-install actions; addInstallCompletePanel
	 * appends to the post-install actions instead.
	 */
	private static void addIntroPanel(Installer installer, int labelIndex)
	{
		InstallPanelAction panel = new IntroAction();
		panel.setInstaller(installer);
		panel.setLabelIndex(labelIndex);
		panel.setLabelOption(2);
		installer.getPreInstallActions().addElement(panel);
	}

	public static void addChooseInstallFolderPanel(Installer installer, int labelIndex)
	{
		InstallPanelAction panel = new InstallDirAction();
		panel.setInstaller(installer);
		panel.setLabelIndex(labelIndex);
		panel.setLabelOption(2);
		installer.getPreInstallActions().addElement(panel);
	}

	private static void addShortcutLocationPanel(Installer installer, int labelIndex)
	{
		InstallPanelAction panel = new ShortcutLocAction();
		panel.setInstaller(installer);
		panel.setLabelIndex(labelIndex);
		panel.setLabelOption(2);
		installer.getPreInstallActions().addElement(panel);
	}

	/**
	 * Returns the panel so callers can adjust it after it has been appended.
	 */
	public static InstallSummary addInstallSummaryPanel(Installer installer, int labelIndex)
	{
		InstallSummary panel = new InstallSummary();
		panel.setInstaller(installer);
		panel.setLabelIndex(labelIndex);
		panel.setLabelOption(2);
		installer.getPreInstallActions().addElement(panel);
		return panel;
	}

	public static void addInstallCompletePanel(Installer installer, int labelIndex)
	{
		InstallPanelAction panel = new InstallFinishAction();
		panel.setInstaller(installer);
		panel.setLabelIndex(labelIndex);
		panel.setLabelOption(2);
		installer.getPostInstallActions().addElement(panel);
	}

	/**
	 * The reboot action gets no label and is set to restart only when needed.
	 */
	private static void addRebootPanel(Installer installer)
	{
		RebootAction panel = new RebootAction();
		panel.setInstaller(installer);
		installer.getPostInstallActions().addElement(panel);
		panel.setRestartWhenNeeded();
	}

	/**
	 * Creates a directory named after the installer's default uninstaller directory and attaches
	 * it to a magic folder; the caller adds it to a component.
	 */
	public static InstallDirectory createUninstallDir(Installer installer)
	{
		InstallDirectory uninstallDir = new InstallDirectory();
		uninstallDir.setDestinationName(installer.getDefaultUninstallerDirectoryName());
		installer.getOSHost().getMagicFolderDirectory(MagicFolder.get(155)).addVisualChild(uninstallDir);
		return uninstallDir;
	}

	/**
	 * The uninstaller is named "Change <productName> Installation".
	 */
	public static InstallUninstaller createUninstallUninstallerAction(Installer anInstaller, String productName)
	{
		InstallUninstaller uninstaller = new InstallUninstaller(true);
		uninstaller.setDestinationName("Change " + productName + " Installation");
		return uninstaller;
	}

	public static InstallSet createTypicalInstallSet()
	{
		InstallSet typical = new InstallSet();
		typical.setPreferredLocalizationVariant("typical");
		typical.setInstallSetName(IAResourceBundle.getValue("InstallSet.typical.installSetName"));
		typical.setDescription(IAResourceBundle.getValue("InstallSet.typical.description"));
		typical.setImagePath("com/zerog/ia/installer/images/");
		typical.setImageName("typical.png");
		return typical;
	}

	public static InstallBundle createApplicationFeature()
	{
		InstallBundle appFeature = new InstallBundle();
		appFeature.setPreferredLocalizationVariant("application");
		appFeature.setBundleName(IAResourceBundle.getValue("InstallBundle.application.bundleName"));
		appFeature.setDescription(IAResourceBundle.getValue("InstallBundle.application.description"));
		return appFeature;
	}

	/**
	 * The localized common name serves as both the display name and the short name.
	 */
	public static InstallComponent createCommonComponent()
	{
		InstallComponent commonComponent = new InstallComponent();
		commonComponent.setComponentName(IAResourceBundle.getValue("Designer.Util.DesignerUtil.common"));
		commonComponent.setComment(IAResourceBundle.getValue("Designer.Util.DesignerUtil.commonComment"));
		commonComponent.setShortName(IAResourceBundle.getValue("Designer.Util.DesignerUtil.common"));
		return commonComponent;
	}

	/**
	 * The reserved short name set here is what isSpecialIAUninstallComponent and
	 * getInstallComponentForInstallPiece use to recognize this component.
	 */
	public static InstallComponent createUninstallComponent()
	{
		InstallComponent uninstallComponent;
		uninstallComponent = new InstallComponent();
		uninstallComponent.setComponentName(IAResourceBundle.getValue("Designer.Util.DesignerUtil.installAnywhereUninstallComponent"));
		uninstallComponent.setShortName("Uninstall_ZG-IA");
		uninstallComponent.setComment(IAResourceBundle.getValue("Designer.Util.DesignerUtil.installAnywhereUninstallComponentComment"));
		return uninstallComponent;
	}

	/**
	 * Replaces the uninstall action lists with defaults. Pre-uninstall gets the intro panel and,
	 * when the ZeroGah.c(20L) check passes and the uninstaller removes all or features (or none
	 * exists yet), the all-or-features and customize-bundles panels. Each GUI panel is followed by
	 * its console twin when b is true, which needs console UI support. Post-uninstall gets the
	 * complete panel, its console twin, then a restart-when-needed reboot action.
	 */
	public static void addDefaultUninstallPanels(Installer installer)
	{
		boolean b = (!ZeroGah.a(15) && installer.getSupportsConsoleUI());
		InstallPanelAction allOrFeatures = null, customBundles = null;
		InstallPiece consoleAllOrFeatures = null, consoleCustomBundles = null;
		// A project without an uninstaller is treated as removing all.
		boolean removeAll = installer.getUninstaller() == null || installer.getUninstaller().getAllOrFeatures();
		InstallPanelAction uninstallIntroAction = new UninstallIntroAction();
		uninstallIntroAction.setInstaller(installer);
		InstallPiece consoleUninstallIntroAction = new UninstallIntroActionConsole();
		consoleUninstallIntroAction.setInstaller(installer);
		if (ZeroGah.c(20L))
		{
			allOrFeatures = new UninstallAllOrFeaturesAction();
			allOrFeatures.setInstaller(installer);
			consoleAllOrFeatures = new AllOrFeaturesActionConsole();
			consoleAllOrFeatures.setInstaller(installer);
			customBundles = new CustomizeBundles();
			customBundles.setInstaller(installer);
			consoleCustomBundles = new CustomizeBundlesConsole();
			consoleCustomBundles.setInstaller(installer);
		}

		InstallPanelAction uninstallCompleteAction = new UninstallCompleteAction();
		uninstallCompleteAction.setInstaller(installer);
		InstallPiece uninstallCompleteConsole = new UninstallCompleteActionConsole();
		uninstallCompleteConsole.setInstaller(installer);

		RebootAction uninstallRebootAction = new RebootAction();
		uninstallRebootAction.setInstaller(installer);
		uninstallRebootAction.setRestartWhenNeeded();

		Vector preUActions = new Vector();
		Vector postUActions = new Vector();
		preUActions.addElement(uninstallIntroAction);
		if (b)
		{
			preUActions.addElement(consoleUninstallIntroAction);
		}
		if (ZeroGah.c(20L))
		{
			if (removeAll)
			{
				preUActions.addElement(allOrFeatures);
			}
			if (b && removeAll)
			{
				preUActions.addElement(consoleAllOrFeatures);
			}
			if (removeAll)
			{
				preUActions.addElement(customBundles);
			}
			if (b && removeAll)
			{
				preUActions.addElement(consoleCustomBundles);
			}
		}
		postUActions.addElement(uninstallCompleteAction);
		if (b)
		{
			postUActions.addElement(uninstallCompleteConsole);
		}
		postUActions.addElement(uninstallRebootAction);
		// The same post-uninstall vector is handed to both setUninstallActions and
		// setPostUninstallActions.
		installer.setUninstallActions(postUActions);
		installer.setPreUninstallActions(preUActions);
		installer.setPostUninstallActions(postUActions);
	}

	/**
	 * Returns the subtree of piece in post-order: each child's whole subtree comes before the next
	 * child, and piece itself comes last. Example: root R with children A (which has A1) and B
	 * gives [A1, A, B, R].
	 */
	public static Vector getDepthFirstVisualTreeForInstallPiece(InstallPiece piece)
	{
		Vector result = new Vector();
		Enumeration enumeration = piece.getVisualChildren();
		Vector vec;
		while (enumeration != null && enumeration.hasMoreElements())
		{
			InstallPiece visualChild = (InstallPiece) enumeration.nextElement();
			vec = getDepthFirstVisualTreeForInstallPiece(visualChild);
			Enumeration enumeration2 = vec.elements();
			while (enumeration2.hasMoreElements())
			{
				result.addElement(enumeration2.nextElement());
			}
		}
		result.addElement(piece);
		return result;
	}

	/**
	 * Every Subinstaller anywhere in the installer's visual tree, in the same post-order.
	 */
	public static Vector getAllSubinstallersInInstaller(Installer installer)
	{
		Enumeration myenum = getDepthFirstVisualTreeForInstallPiece(installer).elements();
		Vector subinstallers = new Vector();
		Object next;
		while (myenum.hasMoreElements())
		{
			next = myenum.nextElement();
			if (next instanceof Subinstaller)
			{
				subinstallers.addElement(next);
			}
		}
		return subinstallers;
	}

	/**
	 * True as soon as one subinstaller in the tree uses install-time subinstalling.
	 */
	public static boolean installerHasInstallTimeSubinstallers(Installer i)
	{
		Vector subs = getAllSubinstallersInInstaller(i);
		Enumeration subinstallers = subs.elements();
		while (subinstallers.hasMoreElements())
		{
			Subinstaller subinstaller = (Subinstaller) subinstallers.nextElement();
			if (subinstaller.getUsesInstallTimeSubInstaller())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes every piece belonging to project from the installer: pre- and post-install actions
	 * are filtered by identity into new lists, then the installer's visual tree and each install
	 * bundle's visual tree are pruned. Each removed action is detached from its visual parent
	 * before being dropped.
	 */
	public static void recursivelyDestroyProjectInInstaller(Installer anInstaller, Project project)
	{
		Enumeration enumeration;
		Vector newPreInstallActions;
		Vector newPostInstallActions;
		InstallPiece child;
		enumeration = anInstaller.getPreInstallActions().elements();
		newPreInstallActions = new Vector();
		while (enumeration.hasMoreElements())
		{
			child = (InstallPiece) enumeration.nextElement();
			if (child.getProject() == project)
			{
				child.setVisualParent(null);
				anInstaller.removeVisualChild(child);
			}
			else
			{
				newPreInstallActions.addElement(child);
			}
		}
		anInstaller.setPreInstallActions(newPreInstallActions);

		enumeration = anInstaller.getPostInstallActions().elements();
		newPostInstallActions = new Vector();
		while (enumeration.hasMoreElements())
		{
			child = (InstallPiece) enumeration.nextElement();
			if (child.getProject() == project)
			{
				child.setVisualParent(null);
				anInstaller.removeVisualChild(child);
			}
			else
			{
				newPostInstallActions.addElement(child);
			}
		}
		anInstaller.setPostInstallActions(newPostInstallActions);

		recursivelyDestroyProjectInInstallPiece(anInstaller, project);

		Enumeration bundles = anInstaller.getInstallBundles();
		while (bundles.hasMoreElements())
		{
			recursivelyDestroyProjectInInstallPiece((InstallBundle) bundles.nextElement(), project);
		}

	}

	/**
	 * Prunes bottom-up: children are processed first, so a piece of project is removed only if
	 * none of its visual children remain afterwards. A removed piece first notifies its target
	 * listeners, then is detached from its visual parent and from every install parent. Such a
	 * piece must have a visual parent at that point.
	 */
	public static void recursivelyDestroyProjectInInstallPiece(InstallPiece piece, Project p)
	{
		Vector children = piece.getVisualChildrenVector();

		if (children != null)
		{
			// Walking backwards keeps unvisited indices valid when a child removes itself from
			// this vector.
			for (int i = children.size() - 1; i >= 0; i--)
			{
				recursivelyDestroyProjectInInstallPiece((InstallPiece) children.elementAt(i), p);
			}
		}

		if (piece.getProject() == p && (piece.getVisualChildrenVector() == null || piece.getVisualChildrenVector().size() == 0))
		{
			piece.notifyAllTargetListeners();
			piece.getVisualParent().removeVisualChild(piece);
			piece.setVisualParent(null);

			Vector parents = piece.getInstallParentsVector();
			if (parents != null)
			{
				// Same reverse walk, so unvisited parents keep their indices if removeInstallChild
				// shrinks the vector.
				for (int i = parents.size() - 1; i >= 0; i--)
				{
					InstallPiece parentPiece = (InstallPiece) parents.elementAt(i);
					parentPiece.removeInstallChild(piece);
				}
			}
		}
	}

	/**
	 * Stamps installer and project onto piece, its rules, its visual children and its install
	 * children, recursively. A piece reachable along several of these paths is simply set again.
	 */
	public static void recursivelySetProject(InstallPiece piece, Installer installer, Project p)
	{
		Enumeration enumeration;

		piece.setInstaller(installer);
		piece.setProject(p);

		enumeration = piece.getRules();
		if (enumeration != null)
		{
			while (enumeration.hasMoreElements())
			{
				recursivelySetProject((InstallPiece) enumeration.nextElement(), installer, p);
			}
		}
		enumeration = piece.getVisualChildren();
		if (enumeration != null)
		{
			while (enumeration.hasMoreElements())
			{
				recursivelySetProject((InstallPiece) enumeration.nextElement(), installer, p);
			}
		}
		enumeration = piece.getInstallChildren();
		if (enumeration != null)
		{
			while (enumeration.hasMoreElements())
			{
				recursivelySetProject((InstallPiece) enumeration.nextElement(), installer, p);
			}
		}
	}

	/**
	 * Accepts .jpeg, .jpg, .gif and .png names through isImage; the directory argument is ignored.
	 */
	public static FilenameFilter getImageFilenameFilter()
	{
		if (imageFilter == null)
		{
			imageFilter = new FilenameFilter()
			{
				public boolean accept(File file, String name)
				{
					return isImage(name);
				}
			};
		}
		return imageFilter;
	}

	/**
	 * Case-insensitive, so "LOGO.GIF" is accepted as well.
	 */
	public static FilenameFilter getGifFilenameFilter()
	{
		if (gifFilter == null)
		{
			gifFilter = new FilenameFilter()
			{
				public boolean accept(File file, String name)
				{
					return name.toLowerCase().endsWith(".gif");
				}
			};
		}
		return gifFilter;
	}

	public static FilenameFilter getIconsFilenameFilter()
	{
		if (iconsFilter == null)
		{
			iconsFilter = new FilenameFilter()
			{
				public boolean accept(File file, String name)
				{
					return name.toLowerCase().endsWith(".icns");
				}
			};
		}
		return iconsFilter;
	}

	public static FilenameFilter getCodeArchiveFilenameFilter()
	{
		if (codeArchiveFilter == null)
		{
			codeArchiveFilter = new FilenameFilter()
			{
				public boolean accept(File file, String name)
				{
					return isCodeArchive(name);
				}
			};
		}
		return codeArchiveFilter;
	}

	/**
	 * Case-insensitive extension test for .jar, .zip, .ear and .war; null gives false.
	 */
	public static boolean isCodeArchive(String filename)
	{
		if (filename != null)
		{
			String lowercaseFilename = filename.toLowerCase();
			return (lowercaseFilename.endsWith(".jar") || lowercaseFilename.endsWith(".zip") || lowercaseFilename.endsWith(".ear") || lowercaseFilename.endsWith(".war"));
		}

		return false;
	}

	/**
	 * Case-insensitive extension test for .jpeg, .jpg, .gif and .png; null gives false.
	 */
	public static boolean isImage(String name)
	{
		if (name != null)
		{
			String filename = name.toLowerCase();
			return (filename.endsWith(".jpeg") || filename.endsWith(".jpg") || filename.endsWith(".gif") || filename.endsWith(".png"));
		}
		return false;
	}

	/**
	 * Strips everything from the last ".iap" onward, then one leading dot. Examples: "Setup.iap"
	 * gives "Setup", ".hidden.iap" gives "hidden", and "a.iap.bak" gives "a" because the
	 * case-sensitive search finds ".iap" anywhere in the name.
	 */
	public static String formatProjectFilename(String newFileName)
	{
		int suffixIndex = newFileName.lastIndexOf(".iap");
		if (suffixIndex != -1)
		{
			newFileName = newFileName.substring(0, suffixIndex);
		}

		if (newFileName.length() > 0 && newFileName.charAt(0) == '.')
		{
			newFileName = newFileName.substring(1);
		}

		return newFileName;
	}

	/**
	 * Located inside the product directory reported by Platform.
	 */
	public static File getResourceExtrasDirectory()
	{
		return new File(Platform.getProductDirectory(), "extras");
	}

	/**
	 * Picks the updater executable under the product's "update" directory: a launcher stub inside
	 * an application bundle on Mac OS X, update.exe on Windows, and a plain "update" file
	 * elsewhere.
	 */
	public static File getUpdateFile()
	{
		File result;
		File parent = new File(Platform.getProductDirectory(), "update");
		if (Platform.isMacOSX)
		{
			result = new File(parent, "PowerUpdate Client.app/Contents/MacOS/JavaApplicationStub");
		}
		else if (Platform.isWindows)
		{
			result = new File(parent, "update.exe");
		}
		else
		{
			result = new File(parent, "update");
		}

		return result;
	}

	/**
	 * Asks the build registered for this installer whether it is currently running.
	 */
	public static boolean getBuildingNow(Installer anInstaller)
	{
		return InstallerBuild.getBuild(anInstaller).isBuilding();
	}

	/**
	 * First open frame that is a designer main or project window, or null if there is none.
	 */
	private static Frame findIAFrame()
	{
		Frame theFrame = null;
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length && theFrame == null; i++)
		{
			if (frames[i] instanceof DesignerMainWindow || frames[i] instanceof DesignerProjectWindow)
			{
				theFrame = frames[i];
			}
		}
		return theFrame;
	}

	/**
	 * Closes the first designer window found and returns what its close reports. With no designer
	 * window the JVM exits with status 0, so the method does not return in that case.
	 */
	public static boolean shutdownIA()
	{
		int exitValue = 0;
		Frame frame = findIAFrame();
		boolean result = true;
		if (frame instanceof DesignerMainWindow)
		{
			result = ((DesignerMainWindow) frame).close();
		}
		else if (frame instanceof DesignerProjectWindow)
		{
			result = ((DesignerProjectWindow) frame).close();
		}
		else
		{
			result = true;
			System.exit(exitValue);
		}
		return result;
	}

	/**
	 * Once maintenance mode is enabled and its first auto-population has not happened, wraps all
	 * existing pre-install actions in one action group that runs only in install mode, then sets
	 * the install progress label index to one past the number of wrapped actions. Example: four
	 * pre-install actions make the progress index 5.
	 */
	public static void setDefaultMaintModeEnabledDefaultInstallPanels(Installer anInstaller)
	{
		if (!anInstaller.getMaintModeConfigs().isMaintModeSupportEnabled())
		{
			return;
		}

		if (anInstaller.getMaintModeConfigs().isFirstTimeMaintModeAutoPopulateDone())
		{
			return;
		}

		Vector preActions = anInstaller.getPreInstallActions();

		int labelIndex = 0;
		ActionGroup actionGroup = new ActionGroup();

		RunningModeChk modeCheck = new RunningModeChk();
		modeCheck.setInstall(true);
		actionGroup.addRule(modeCheck);
		actionGroup.setInstaller(anInstaller);
		actionGroup.setGroupName(IAResourceBundle.getValue("Designer.Customizer.TMaintenance.installActionGroup"));

		if (preActions != null)
		{
			Enumeration enumeration = preActions.elements();
			while (enumeration.hasMoreElements())
			{
				InstallPiece obj = (InstallPiece) enumeration.nextElement();
				// Only counts the wrapped actions; the panels' own label indices are not changed.
				labelIndex = labelIndex + 1;
				actionGroup.addVisualChild(obj);
			}
		}

		// The actions were moved into the group above, so the list can be emptied and the group
		// added as its only entry.
		preActions.clear();
		anInstaller.getPreInstallActions().addElement(actionGroup);

		labelIndex = labelIndex + 1;
		anInstaller.setInstallProgressLabelIndex(labelIndex);

	}

	/**
	 * Same wrapping for the pre-uninstall actions, with a group that runs only in uninstall mode;
	 * no label index changes.
	 */
	public static void setDefaultMaintModeEnabledDefaultUnInstallPanels(Installer anInstaller)
	{
		if (!anInstaller.getMaintModeConfigs().isMaintModeSupportEnabled())
		{
			return;
		}

		if (anInstaller.getMaintModeConfigs().isFirstTimeMaintModeAutoPopulateDone())
		{
			return;
		}

		Vector preUninstallActions = anInstaller.getPreUninstallActions();
		ActionGroup actionGroup = new ActionGroup();
		RunningModeChk modeCheck = new RunningModeChk();
		modeCheck.setUninstall(true);
		actionGroup.addRule(modeCheck);
		actionGroup.setInstaller(anInstaller);
		actionGroup.setGroupName(IAResourceBundle.getValue("Designer.Customizer.TMaintenance.uninstallActionGroup"));

		if (preUninstallActions != null)
		{
			Enumeration enumeration = preUninstallActions.elements();
			while (enumeration.hasMoreElements())
			{
				InstallPiece obj = (InstallPiece) enumeration.nextElement();
				actionGroup.addVisualChild(obj);
			}
		}

		preUninstallActions.clear();
		anInstaller.getPreUninstallActions().addElement(actionGroup);
	}

	/**
	 * When maintenance mode and add-features are enabled and not yet populated, appends an
	 * add-features group after the existing pre-install actions, holding an intro and a
	 * choose-install-set panel for each supported UI: Swing, console, or both. The progress label
	 * index is reset to 0.
	 */
	public static void setDefaultMaintModeEnabledDefaultAddFeaturesPanels(Installer anInstaller)
	{
		if (!anInstaller.getMaintModeConfigs().isMaintModeSupportEnabled())
		{
			return;
		}

		if (!anInstaller.getMaintModeConfigs().isAddFeaturesEnabled())
		{
			return;
		}

		if (anInstaller.getMaintModeConfigs().isFirstTimeAddFeaturesPopulationDone())
		{
			return;
		}

		ActionGroup actionGroup = new ActionGroup();
		actionGroup.setInstaller(anInstaller);
		RunningModeChk modeCheck = new RunningModeChk();
		modeCheck.setAddFeatures(true);
		actionGroup.addRule(modeCheck);
		actionGroup.setGroupName(IAResourceBundle.getValue("Designer.Customizer.TMaintenance.addFeatures"));

		if (anInstaller.getSupportsSwingUI())
		{
			IntroActionAddFeature AddFeatureUIPanel = new IntroActionAddFeature();
			ChooseInstallSetAction ChooseInstallSetUIPanel = addChooseInstallSetActionPanel(anInstaller, 0);
			actionGroup.addVisualChild(AddFeatureUIPanel);
			actionGroup.addVisualChild(ChooseInstallSetUIPanel);
		}

		if (anInstaller.getSupportsConsoleUI())
		{
			IntroActionAddFeatureConsole AddFeatureConsolePanel = new IntroActionAddFeatureConsole();
			ChooseInstallSetActionConsole ChooseInstallSetConsolePanel = addChooseInstallSetActionConsolePanel(anInstaller, 0);
			actionGroup.addVisualChild(AddFeatureConsolePanel);
			actionGroup.addVisualChild(ChooseInstallSetConsolePanel);
		}

		anInstaller.getPreInstallActions().addElement(actionGroup);
		anInstaller.setInstallProgressLabelIndex(0);
	}

	/**
	 * Repair counterpart: appends a repair-mode group with a repair intro panel per supported UI
	 * and resets the progress label index to 0.
	 */
	public static void setDefaultMaintModeEnabledDefaultRepairInstallPanels(Installer anInstaller)
	{
		if (!anInstaller.getMaintModeConfigs().isMaintModeSupportEnabled())
		{
			return;
		}

		if (!anInstaller.getMaintModeConfigs().isRepairInstallsEnabled())
		{
			return;
		}

		if (anInstaller.getMaintModeConfigs().isFirstTimeRepairProductPopulationDone())
		{
			return;
		}

		ActionGroup actionGroup = new ActionGroup();

		RunningModeChk modeCheck = new RunningModeChk();
		modeCheck.setRepair(true);
		actionGroup.addRule(modeCheck);
		actionGroup.setInstaller(anInstaller);
		actionGroup.setGroupName(IAResourceBundle.getValue("Designer.Customizer.TMaintenance.repairInstallation"));

		if (anInstaller.getSupportsSwingUI())
		{
			IntroActionRepairFeature RepairUIPanel = new IntroActionRepairFeature();
			actionGroup.addVisualChild(RepairUIPanel);
		}

		if (anInstaller.getSupportsConsoleUI())
		{
			IntroActionRepairFeatureConsole RepairConsolePanel = new IntroActionRepairFeatureConsole();
			actionGroup.addVisualChild(RepairConsolePanel);
		}

		anInstaller.getPreInstallActions().addElement(actionGroup);
		anInstaller.setInstallProgressLabelIndex(0);

	}

	/**
	 * Remove-features counterpart: appends to the pre-uninstall actions a group holding, per
	 * supported UI, a remove-feature intro panel followed by a customize-bundles panel.
	 */
	public static void setDefaultMaintModeEnabledDefaultRemoveFeaturesPanels(Installer anInstaller)
	{
		if (!anInstaller.getMaintModeConfigs().isMaintModeSupportEnabled())
		{
			return;
		}

		if (!anInstaller.getMaintModeConfigs().isRemoveFeaturesEnabled())
		{
			return;
		}

		if (anInstaller.getMaintModeConfigs().isFirstTimeRemoveFeaturesPopulationDone())
		{
			return;
		}

		ActionGroup actionGroup = new ActionGroup();

		RunningModeChk modeCheck = new RunningModeChk();
		modeCheck.setRemoveFeatures(true);
		actionGroup.addRule(modeCheck);
		actionGroup.setInstaller(anInstaller);
		actionGroup.setGroupName(IAResourceBundle.getValue("Designer.Customizer.TMaintenance.removeFeatures"));

		if (anInstaller.getSupportsSwingUI())
		{
			InstallPanelAction bundleUIAction = new CustomizeBundles();
			bundleUIAction.setInstaller(anInstaller);
			IntroActionRemoveFeature RemoveUIPanel = new IntroActionRemoveFeature();
			actionGroup.addVisualChild(RemoveUIPanel);
			actionGroup.addVisualChild(bundleUIAction);
		}

		if (anInstaller.getSupportsConsoleUI())
		{
			InstallPiece bundleConsoleAction = new CustomizeBundlesConsole();
			bundleConsoleAction.setInstaller(anInstaller);
			IntroActionRemoveFeatureConsole RemoveConsolePanel = new IntroActionRemoveFeatureConsole();
			actionGroup.addVisualChild(RemoveConsolePanel);
			actionGroup.addVisualChild(bundleConsoleAction);
		}

		anInstaller.getPreUninstallActions().addElement(actionGroup);

	}

	/**
	 * Creates and configures the panel but adds it to no list; the caller places it, as the
	 * add-features method does.
	 */
	public static ChooseInstallSetAction addChooseInstallSetActionPanel(Installer installer, int labelIndex)
	{
		ChooseInstallSetAction panel = new ChooseInstallSetAction();
		panel.setInstaller(installer);
		panel.setLabelIndex(labelIndex);
		panel.setLabelOption(2);
		return panel;
	}

	/**
	 * Console counterpart; only the installer is set on it.
	 */
	public static ChooseInstallSetActionConsole addChooseInstallSetActionConsolePanel(Installer installer, int labelIndex)
	{
		ChooseInstallSetActionConsole panel = new ChooseInstallSetActionConsole();
		panel.setInstaller(installer);

		return panel;
	}

	/**
	 * Turns maintenance mode and all its sub-features off for a new project.
	 */
	public static void setMaintModeConfigurations(Installer installer)
	{
		MaintModeConfiguration config = installer.getMaintModeConfigs();

		config.setMaintModeSupportEnabled(false);

		config.setAddFeaturesEnabled(false);
		config.setRepairInstallsEnabled(false);
		config.setRemoveFeaturesEnabled(false);
		config.setUninstProductEnabled(false);

		TAdvanced.x = false;
		TAdvanced.y = false;
		TAdvanced.aa = false;
		TAdvanced.z = false;
	}
}
