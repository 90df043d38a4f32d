// Plain stand-in for the OSP 3D display: an element drawn by its panel.
package org.colos.ejs.library.control.display3d;

import java.awt.Graphics2D;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlElement3D extends ControlElement {
  @Override
  public Object getObject() {
    return this;
  }

  abstract void draw(Graphics2D g, ControlDrawingPanel3D panel);
}
