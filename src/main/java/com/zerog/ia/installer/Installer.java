/*
 * Root of an installer model: an install piece that owns the action lists, build settings,
 * configuration objects and UI flags for one installer. Its visual tree holds the OS host node
 * from construction on. It overrides visual add and remove to keep a separate list of install
 * components in step with the tree. Bundles are found by scanning visual children by type, either
 * one level deep or recursively, and most getters hand out the live Vectors and objects for
 * callers to edit in place.
 */
package com.zerog.ia.installer;

import com.zerog.ia.designer.build.BuildSettings;
import com.zerog.ia.designer.util.DesignerUtil;
import com.zerog.ia.designer.util.ExternalPropertySaver;
import com.zerog.ia.installer.actions.InstallUninstaller;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

public class Installer extends InstallPiece
{
	/**
	 * Public list of InstallComponent children, kept in step by the addVisualChild and
	 * removeVisualChild overrides; adding to it directly bypasses the visual tree.
	 */
	public Vector installComponents = new Vector();
	private Vector preInstallActions = new Vector();
	private Vector postInstallActions = new Vector();
	private Vector preUninstallActions = new Vector();
	private Vector postUninstallActions = new Vector();
	private Vector orderedInstallLabels = new Vector();
	private Vector buildConfigurations = new Vector();
	private Vector suiteObjects = new Vector();
	/**
	 * Unlike the other lists, tags start null and are created on the first addTag, so
	 * getTagsEnumeration returns null until then.
	 */
	private Vector tags = null;
	private Vector advertisedVariables = new Vector();
	private Vector uninstallCategories = new Vector();
	private BuildSettings buildSettings = new BuildSettings();
	private MaintModeConfiguration maintModeConfigs = new MaintModeConfiguration();
	private InstallerInfoData installerInfoData = new InstallerInfoData();
	private InstanceDefinition instanceDefinition = new InstanceDefinition();
	private InstallFrameConfigurator installFrameConfigurator = new InstallFrameConfigurator();
	private InstallSet customInstallSet = new InstallSet();
	private OSHost osHost = new OSHost();
	private ExternalPropertySaver externalPropertySaver = new ExternalPropertySaver();
	private boolean supportsAWTUI = false;
	private boolean supportsSwingUI = true;
	private boolean supportsConsoleUI = true;
	private int preferredGUIMode = 2;
	private boolean neverReboots = false;
	private boolean saveDirty = false;
	private boolean buildDirty = false;
	private int fileModificationTimestampBehavior = 0;
	private File projectFile = null;
	private String unixPermissions = null;
	private int defaultTargetCheckKind = 0;
	private int installProgressLabelIndex = 0;

	/**
	 * Adds the OS host through the overriding addVisualChild, so it becomes the first visual child
	 * and its visual parent is this installer.
	 */
	public Installer()
	{
		addVisualChild(osHost);
	}

	/**
	 * Runs the base add first, which sets the child's visual parent, and then also records
	 * components; a VMComponent counts too, being a subclass.
	 */
	public void addVisualChild(InstallPiece child)
	{
		super.addVisualChild(child);
		if (child instanceof InstallComponent)
		{
			installComponents.addElement(child);
		}
	}

	/**
	 * Removes from the component list every time; for a child that is not a component, this finds
	 * nothing and changes nothing.
	 */
	public void removeVisualChild(InstallPiece child)
	{
		super.removeVisualChild(child);
		installComponents.removeElement(child);
	}

	public Enumeration getInstallComponents()
	{
		return installComponents.elements();
	}

	public Enumeration getInstallBundles()
	{
		return getChildrenOfType(InstallBundle.class);
	}

	/**
	 * Returns a new Vector in pre-order: each bundle is followed by its nested bundles before its
	 * next sibling. For example, children A (holding A1) and B give A, A1, B.
	 */
	public Vector getBundleListFlattened()
	{
		Vector bundles = new Vector();
		addBundles(this, bundles);
		return bundles;
	}

	/**
	 * Descends only into visual children that are bundles, so a bundle nested under a non-bundle
	 * piece is not collected.
	 */
	private static void addBundles(InstallPiece piece, Vector bundles)
	{
		Enumeration e = piece.getChildrenOfType(InstallBundle.class);
		while (e.hasMoreElements())
		{
			InstallPiece bundle = (InstallPiece) e.nextElement();
			bundles.addElement(bundle);
			addBundles(bundle, bundles);
		}
	}

	/**
	 * Returns the first InstallUninstaller in the order of the Vector that DesignerUtil builds for
	 * this installer, or null if there is none.
	 */
	public InstallUninstaller getUninstaller()
	{
		Enumeration e = DesignerUtil.getDepthFirstVisualTreeForInstallPiece(this).elements();
		while (e.hasMoreElements())
		{
			Object next = e.nextElement();
			if (next instanceof InstallUninstaller)
			{
				return (InstallUninstaller) next;
			}
		}
		return null;
	}

	/**
	 * Returns a fixed literal; the $PRODUCT_NAME$ token is left unreplaced here.
	 */
	public String getDefaultUninstallerDirectoryName()
	{
		return "Uninstall_$PRODUCT_NAME$";
	}

	/**
	 * Replaces any existing project with a fresh one.
	 */
	public void addDefaultProject()
	{
		setProject(new Project());
	}

	public void addTag(Tag tag)
	{
		if (tags == null)
		{
			tags = new Vector();
		}
		tags.addElement(tag);
	}

	public Enumeration getTagsEnumeration()
	{
		return (tags == null) ? null : tags.elements();
	}

	public Vector getPreInstallActions()
	{
		return preInstallActions;
	}

	/**
	 * Setters for the action lists store the given Vector itself, so later edits by the caller
	 * show up here.
	 */
	public void setPreInstallActions(Vector preInstallActions)
	{
		this.preInstallActions = preInstallActions;
	}

	public Vector getPostInstallActions()
	{
		return postInstallActions;
	}

	public void setPostInstallActions(Vector postInstallActions)
	{
		this.postInstallActions = postInstallActions;
	}

	public Vector getPreUninstallActions()
	{
		return preUninstallActions;
	}

	public void setPreUninstallActions(Vector preUninstallActions)
	{
		this.preUninstallActions = preUninstallActions;
	}

	public Vector getPostUninstallActions()
	{
		return postUninstallActions;
	}

	public void setPostUninstallActions(Vector postUninstallActions)
	{
		this.postUninstallActions = postUninstallActions;
	}

	/**
	 * Writes the post-uninstall list; the pre-uninstall actions are left unchanged.
	 */
	public void setUninstallActions(Vector uninstallActions)
	{
		setPostUninstallActions(uninstallActions);
	}

	public Vector getOrderedInstallLabels()
	{
		return orderedInstallLabels;
	}

	public Vector getBuildConfigurations()
	{
		return buildConfigurations;
	}

	public Vector getSuiteObjects()
	{
		return suiteObjects;
	}

	public void setAdvertisedVariables(Vector advertisedVariables)
	{
		this.advertisedVariables = advertisedVariables;
	}

	public void setUninstallCategories(Vector uninstallCategories)
	{
		this.uninstallCategories = uninstallCategories;
	}

	/**
	 * Returns the live settings object, so its setters write straight into this installer's build
	 * properties.
	 */
	public BuildSettings getBuildSettings()
	{
		return buildSettings;
	}

	public MaintModeConfiguration getMaintModeConfigs()
	{
		return maintModeConfigs;
	}

	public InstallerInfoData getInstallerInfoData()
	{
		return installerInfoData;
	}

	public InstanceDefinition getInstanceDefinition()
	{
		return instanceDefinition;
	}

	public InstallFrameConfigurator getInstallFrameConfigurator()
	{
		return installFrameConfigurator;
	}

	public InstallSet getCustomInstallSet()
	{
		return customInstallSet;
	}

	public OSHost getOSHost()
	{
		return osHost;
	}

	public ExternalPropertySaver getExternalPropertySaver()
	{
		return externalPropertySaver;
	}

	public boolean getSupportsAWTUI()
	{
		return supportsAWTUI;
	}

	public void setSupportsAWTUI(boolean supportsAWTUI)
	{
		this.supportsAWTUI = supportsAWTUI;
	}

	public boolean getSupportsSwingUI()
	{
		return supportsSwingUI;
	}

	public void setSupportsSwingUI(boolean supportsSwingUI)
	{
		this.supportsSwingUI = supportsSwingUI;
	}

	public boolean getSupportsConsoleUI()
	{
		return supportsConsoleUI;
	}

	public int getPreferredGUIMode()
	{
		return preferredGUIMode;
	}

	public void setPreferredGUIMode(int preferredGUIMode)
	{
		this.preferredGUIMode = preferredGUIMode;
	}

	public void setNeverReboots(boolean neverReboots)
	{
		this.neverReboots = neverReboots;
	}

	public void setSaveDirty(boolean saveDirty)
	{
		this.saveDirty = saveDirty;
	}

	public void setBuildDirty(boolean buildDirty)
	{
		this.buildDirty = buildDirty;
	}

	public void setFileModificationTimestampBehavior(int fileModificationTimestampBehavior)
	{
		this.fileModificationTimestampBehavior = fileModificationTimestampBehavior;
	}

	public void setProjectFile(File projectFile)
	{
		this.projectFile = projectFile;
	}

	public void setUnixPermissions(String unixPermissions)
	{
		this.unixPermissions = unixPermissions;
	}

	public void setDefaultTargetCheckKind(int defaultTargetCheckKind)
	{
		this.defaultTargetCheckKind = defaultTargetCheckKind;
	}

	public int getInstallProgressLabelIndex()
	{
		return installProgressLabelIndex;
	}

	public void setInstallProgressLabelIndex(int installProgressLabelIndex)
	{
		this.installProgressLabelIndex = installProgressLabelIndex;
	}
}
