// Plain stand-in for the OSP 3D display: a side view (x to the right, z up) of its box, scaled to fill the panel.
package org.colos.ejs.library.control.display3d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement {
  private final List<ControlElement3D> elements = new ArrayList<>();
  private double minimumX = -1, maximumX = 1, minimumZ = -1, maximumZ = 1;

  private final JPanel panel = new Panel();

  private class Panel extends JPanel implements DrawingPanel3D {
    @Override
    protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      elements.forEach(element -> element.draw((Graphics2D) g, ControlDrawingPanel3D.this));
    }
  }

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void addChild(ControlElement child) {
    elements.add((ControlElement3D) child);
  }

  @Override
  protected void set(String property, Object value) {
    // Only the x and z bounds are kept here. Camera properties such as the distance to the screen
    // are ignored, whereas the OSP panel uses them to project its scene.
    switch (property) {
      case "minimumX": minimumX = number(value); break;
      case "maximumX": maximumX = number(value); break;
      case "minimumZ": minimumZ = number(value); break;
      case "maximumZ": maximumZ = number(value); break;
    }
    panel.repaint();
  }

  double scale() {
    return Math.min(panel.getWidth() / (maximumX - minimumX), panel.getHeight() / (maximumZ - minimumZ));
  }

  int x(double x) {
    return (int) Math.round(panel.getWidth() / 2 + (x - (minimumX + maximumX) / 2) * scale());
  }

  int z(double z) {
    return (int) Math.round(panel.getHeight() / 2 - (z - (minimumZ + maximumZ) / 2) * scale());
  }
}
