/*
 * Shows a modal AWT message with an optional header label and a read-only scrolling text area. At
 * the bottom, right-aligned, come a checkbox and a cancel button, both hidden until enabled, and
 * then the default button. The caller sets labels and visibility, then calls show, which blocks
 * because the dialog is modal. Afterwards the caller reads which button closed it and the checkbox
 * state.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AlertDialog extends Dialog implements ActionListener
{
	private Button defaultButton = new Button("OK");
	private Button cancelButton = new Button("Cancel");
	private Checkbox checkbox = new Checkbox();
	/**
	 * 0 until a button is pressed, then 1 for the default button and 2 for cancel.
	 */
	private int lastButtonPressed = 0;

	public AlertDialog(String title, String message)
	{
		// Uses a new, never shown Frame as owner so the caller needs none; no header label is
		// added.
		this(new Frame(), title, null, message);
	}

	public AlertDialog(Frame frame, String title, String header, String message)
	{
		super(frame, title, true);
		if (header != null)
		{
			add(new Label(header), BorderLayout.NORTH);
		}
		TextArea text = new TextArea(message, 6, 60, TextArea.SCROLLBARS_VERTICAL_ONLY);
		text.setEditable(false);
		add(text, BorderLayout.CENTER);
		Panel south = new Panel(new FlowLayout(FlowLayout.RIGHT));
		checkbox.setVisible(false);
		cancelButton.setVisible(false);
		south.add(checkbox);
		south.add(cancelButton);
		south.add(defaultButton);
		add(south, BorderLayout.SOUTH);
		defaultButton.addActionListener(this);
		cancelButton.addActionListener(this);
	}

	public void setDefaultButtonLabel(String label)
	{
		defaultButton.setLabel(label);
	}

	public void setCancelButtonLabel(String label)
	{
		cancelButton.setLabel(label);
	}

	public void setCancelButtonVisible(boolean visible)
	{
		cancelButton.setVisible(visible);
	}

	public void setCheckboxVisible(boolean visible)
	{
		checkbox.setVisible(visible);
	}

	public void setCheckboxLabel(String label)
	{
		checkbox.setLabel(label);
	}

	public boolean getCheckboxState()
	{
		return checkbox.getState();
	}

	public int getLastButtonPressed()
	{
		return lastButtonPressed;
	}

	public void show()
	{
		// Packing first sizes the dialog to its contents, so centering on the owner uses its real
		// size.
		pack();
		setLocationRelativeTo(getOwner());
		super.show();
	}

	public void actionPerformed(ActionEvent event)
	{
		// Any source other than the default button counts as cancel; either button disposes the
		// dialog, which ends the blocking show.
		lastButtonPressed = (event.getSource() == defaultButton) ? 1 : 2;
		dispose();
	}
}
