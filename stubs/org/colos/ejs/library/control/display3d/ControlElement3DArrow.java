// Plain stand-in for the OSP 3D display: an arrow drawn as a line from the origin to (sizeX, sizeZ).
package org.colos.ejs.library.control.display3d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import org.opensourcephysics.display3d.core.ElementArrow;

public class ControlElement3DArrow extends ControlElement3D implements ElementArrow {
  private double sizeX, sizeZ, lineWidth = 1;

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "sizeX": sizeX = number(value); break;
      case "sizeZ": sizeZ = number(value); break;
      case "lineWidth": lineWidth = number(value); break;
    }
  }

  @Override
  void draw(Graphics2D g, ControlDrawingPanel3D panel) {
    g.setStroke(new BasicStroke((float) lineWidth));
    g.drawLine(panel.x(0), panel.z(0), panel.x(sizeX), panel.z(sizeZ));
  }
}
