// Plain stand-in for the OSP 3D display: a sphere drawn as a circle, with a marker at (radius,0,0) turned by its transformation.
package org.colos.ejs.library.control.display3d;

import java.awt.Graphics2D;

import org.opensourcephysics.display3d.core.ElementSphere;

public class ControlElement3DSphere extends ControlElement3D implements ElementSphere {
  private double radius;
  private double[] transformation = {1, 0, 0, 0, 1, 0, 0, 0, 1};

  @Override
  public double getRadius() {
    return radius;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("radius")) radius = number(value);
    if (property.equals("transformation")) transformation = (double[]) value;
  }

  @Override
  void draw(Graphics2D g, ControlDrawingPanel3D panel) {
    int r = (int) Math.round(radius * panel.scale());
    g.drawOval(panel.x(0) - r, panel.z(0) - r, 2 * r, 2 * r);
    g.fillOval(panel.x(transformation[0] * radius) - 4, panel.z(transformation[6] * radius) - 4, 8, 8);
  }
}
