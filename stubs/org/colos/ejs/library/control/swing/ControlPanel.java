// Stand-in for the EJS runtime: a panel with a layout.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(layout(panel, value.toString()));
  }
}
