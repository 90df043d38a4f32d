// Stand-in for the EJS runtime: a button that, while its variable is true, shows imageOn and runs actionOn, else imageOff and actionOff.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on;

  public ControlTwoStateButton() {
    button.addActionListener(e -> userChange(null, on ? "actionOn" : "actionOff"));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("variable")) on = (Boolean) value;
    String image = properties.get(on ? "imageOn" : "imageOff");
    if (image != null) showImage(button, image);
  }
}
