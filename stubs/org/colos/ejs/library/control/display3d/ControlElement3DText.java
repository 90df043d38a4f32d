// Plain stand-in for the OSP 3D display: a text at its height z.
package org.colos.ejs.library.control.display3d;

import java.awt.Graphics2D;

import org.opensourcephysics.display3d.core.ElementText;

public class ControlElement3DText extends ControlElement3D implements ElementText {
  private double z;
  private String text = "";

  @Override
  protected void set(String property, Object value) {
    if (property.equals("z")) z = number(value);
    if (property.equals("text")) text = value.toString();
  }

  @Override
  void draw(Graphics2D g, ControlDrawingPanel3D panel) {
    g.drawString(text, panel.x(0), panel.z(z));
  }
}
