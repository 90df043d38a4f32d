// Stand-in for the EJS runtime: a slider that writes its variable and runs its drag action.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean pushing;
  private int ticks;
  private String format;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (!pushing) userChange(closest(slider.getDoubleValue()), "dragaction");
    });
  }

  /** With closest true, the nearest of the ticks, evenly spread from the minimum to the maximum. */
  private double closest(double value) {
    if (ticks < 2 || !"true".equals(properties.get("closest"))) return value;
    double minimum = slider.getMinimum() / 1000.0, step = (slider.getMaximum() / 1000.0 - minimum) / (ticks - 1);
    return minimum + Math.round((value - minimum) / step) * step;
  }

  @Override
  public Object getObject() {
    return slider;
  }

  @Override
  protected void set(String property, Object value) {
    pushing = true;
    switch (property) {
      case "variable": slider.setDoubleValue(number(value)); break;
      case "minimum": slider.setMinimum(JSliderDouble.thousandths(number(value))); break;
      case "maximum": slider.setMaximum(JSliderDouble.thousandths(number(value))); break;
      case "ticks": ticks = Integer.parseInt(value.toString()); break;
      case "format": format = value.toString(); break;
    }
    pushing = false;
    if (format != null) slider.setBorder(BorderFactory.createTitledBorder(format(format, slider.getDoubleValue())));
  }
}
