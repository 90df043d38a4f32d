// Stand-in for the EJS runtime: a bar that shows its variable, with the value printed in its format.
package org.colos.ejs.library.control.swing;

import javax.swing.JProgressBar;

import org.colos.ejs.library.control.ControlElement;

public class ControlBar extends ControlElement {
  private final JProgressBar bar = new JProgressBar();
  private double value;
  private String format;

  @Override
  public Object getObject() {
    return bar;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": this.value = number(value); break;
      case "minimum": bar.setMinimum(JSliderDouble.thousandths(number(value))); break;
      case "maximum": bar.setMaximum(JSliderDouble.thousandths(number(value))); break;
      case "format": format = value.toString(); break;
    }
    bar.setValue(JSliderDouble.thousandths(this.value));
    bar.setStringPainted(format != null);
    if (format != null) bar.setString(format(format, this.value));
  }
}
